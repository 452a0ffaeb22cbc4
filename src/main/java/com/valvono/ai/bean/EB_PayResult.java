package com.valvono.ai.bean;

/**
 * EventBus: WeChat Pay's answer, code 0 = paid
 */
public class EB_PayResult {
    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
