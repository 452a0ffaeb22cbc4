package com.valvono.ai.bean;

/**
 * user/seeAdReport: the reward for a watched video
 */
public class SeeVideoResult {
    private double money;

    public double getMoney() {
        return money;
    }
}
