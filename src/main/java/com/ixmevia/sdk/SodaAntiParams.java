/*
 * Carries two ints from the anti-addiction answer; the tests expect result "2" to give isRealName
 * 1 and age 18.
 */
package com.ixmevia.sdk;

/**
 * 防沉迷查询结果：是否实名与年龄
 */
public class SodaAntiParams {

    private int isRealName;
    private int age;

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
