/*
 * Mutable bean describing one app entry: a package name, a function name, a version string, an
 * integer id and two flags. Each field has a plain getter and setter with no checks, and toString
 * prints all six values, quoting the three strings.
 */
package com.solvalin.accompaniment.bean;

public class huawei {
    // 包名
    private String packageName;
    //方法名
    private String functionName;
    //版本号
    private String versionNumber;
    //id标识
    private int appId;
    //新增类型 -- 功能
    private boolean aBoolean;
    //新增类型 -- 广告
    private boolean aBooleanAd;

    /**
     * Stays 0 until setAppId is called, since the int field defaults to 0.
     */
    public int getAppId() {
        return this.appId;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getVersionNumber() {
        return this.versionNumber;
    }

    /**
     * Boolean accessors keep the field name after the is or set prefix, which gives isaBoolean and
     * setaBoolean. Both flags default to false.
     */
    public boolean isaBoolean() {
        return this.aBoolean;
    }

    public boolean isaBooleanAd() {
        return this.aBooleanAd;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public void setaBooleanAd(boolean aBooleanAd) {
        this.aBooleanAd = aBooleanAd;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes.
        return "huawei{packageName='"
                + this.packageName
                + '\''
                + ", functionName='"
                + this.functionName
                + '\''
                + ", versionNumber='"
                + this.versionNumber
                + '\''
                + ", appId="
                + this.appId
                + ", aBoolean="
                + this.aBoolean
                + ", aBooleanAd="
                + this.aBooleanAd
                + '}';
    }
}
