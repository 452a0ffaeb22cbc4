package com.valvono.ai.bean;

/**
 * EventBus: battery state from the battery broadcast
 */
public class EB_BatteryInfo {
    public String action;
    public int currentLevel;
    public int maxLevel;
    // °C
    public double temperature;
    // V
    public double voltage;
    public boolean isConnection;
}
