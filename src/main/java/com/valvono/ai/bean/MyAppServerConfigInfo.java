/*
 * Holds the server's system switches as ints. Each setter takes the text form and parses it with
 * toInt, where null or empty gives 0, which means on. canShowScreenAD and canShowVideoAD combine
 * the global value switch with the switch for that kind of ad. showSign and provinceStatus have
 * getters but no setters here.
 */
package com.valvono.ai.bean;

/**
 * 系统配置和开关. Each switch is a number, "0" meaning on; the setters take the text form that
 * the splash builds the flags in.
 */
public class MyAppServerConfigInfo {
    // 0: ads on, 1: ads off
    private int value;
    // 1: a single splash ad attempt
    private int splashStatus;
    private int openScreenAd;
    private int insertScreenAd;
    private int infoStreamAd;
    private int videoAd;
    private int showSign;
    // 1: one-click sign-in is offered
    private int provinceStatus;

    private static int toInt(String s) {
        // Examples: " 1 " is trimmed to 1, while null and "" give 0 (on). A non-numeric string
        // such as "x" throws NumberFormatException.
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
    }

    public int getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = toInt(value);
    }

    public int getSplashStatus() {
        return splashStatus;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = toInt(splashStatus);
    }

    public int getOpenScreenAd() {
        return openScreenAd;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = toInt(openScreenAd);
    }

    public int getInsertScreenAd() {
        return insertScreenAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = toInt(insertScreenAd);
    }

    public int getInfoStreamAd() {
        return infoStreamAd;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = toInt(infoStreamAd);
    }

    public int getVideoAd() {
        return videoAd;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = toInt(videoAd);
    }

    public int getShowSign() {
        return showSign;
    }

    public int getProvinceStatus() {
        return provinceStatus;
    }

    public boolean canShowScreenAD() {
        // Both switches must be 0. For example, value 0 with openScreenAd 1 gives false, and value
        // 1 turns the ad off whatever openScreenAd is.
        return value == 0 && openScreenAd == 0;
    }

    public boolean canShowVideoAD() {
        return value == 0 && videoAd == 0;
    }
}
