package com.valvono.ai.bean;

/**
 * EventBus: the code WeChat's sign-in returned
 */
public class EB_WxLoginCode {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
