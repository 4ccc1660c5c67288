/*
 * Mutable holder for one role report, which the game passes to the user plugin's submitExtraData.
 * The tests show that a type 0 or type 2 report refreshes the stored role info, including partyID,
 * which later pay orders carry as partyName. A type 1 report only updates the level, and a type 3
 * report changes nothing the tests observe.
 */
package com.ixmevia.sdk;

/**
 * 角色上报数据；dataType 0 登录，1 升级，2 创建角色，3 退出
 */
public class UserExtraData {

    private int dataType;
    private String roleID;
    private String roleName;
    /**
     * Text, unlike PayParams.roleLevel; the tests expect a level-up report to turn "31" into the
     * int 31.
     */
    private String roleLevel;
    /**
     * An int here but a String in PayParams.serverId; the tests see server 7 reported as zoneId
     * "7".
     */
    private int serverID;
    private String serverName;
    /**
     * Kept by the plugin from the last full role report and copied into later orders as partyName.
     */
    private String partyID;
    private String vip;
    /**
     * Reported as balance; 100 becomes "100" in the tests.
     */
    private int moneyNum;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getPartyID() {
        return partyID;
    }

    public void setPartyID(String partyID) {
        this.partyID = partyID;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }
}
