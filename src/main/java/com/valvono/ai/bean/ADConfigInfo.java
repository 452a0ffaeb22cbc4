/*
 * Holds the ad unit ids as plain strings: one app id plus the screenId, insertId, infoStreamId and
 * encourageId slots. Each field has a plain getter and setter with no checks, so any field not set
 * stays null.
 */
package com.valvono.ai.bean;

/**
 * 广告位配置 (ad unit ids)
 */
public class ADConfigInfo {
    private String appId;
    private String screenId;
    private String insertId;
    private String infoStreamId;
    private String encourageId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getInsertId() {
        return insertId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public String getInfoStreamId() {
        return infoStreamId;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public String getEncourageId() {
        return encourageId;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }
}
