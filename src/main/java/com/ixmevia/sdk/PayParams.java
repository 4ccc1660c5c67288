/*
 * Plain mutable holder for one purchase request. The game fills it through setters, and the pay
 * plugin reads it. Nothing is validated, so unset strings stay null and unset ints stay 0. The
 * tests show SYSDKPay turning it into a string map: orderID fills both productId and extendInfo,
 * serverId becomes zoneId, coinNum becomes balance, and the int fields become decimal text, so a
 * price of 6 is sent as "6".
 */
package com.ixmevia.sdk;

/**
 * 支付参数：由游戏填写，SYSDKPay 交给渠道
 */
public class PayParams {

    private String orderID;
    private String productName;
    private String productDesc;
    /**
     * Stored exactly as given, with no unit conversion or range check in this class.
     */
    private int price;
    private String roleId;
    private String roleName;
    /**
     * An int here but a String in UserExtraData; the tests expect a level of 12 to reach the order
     * as "12".
     */
    private int roleLevel;
    private String serverId;
    private String serverName;
    private String vip;
    private int coinNum;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }
}
