package com.valvono.ai.bean;

/**
 * EventBus: the app came back to the front (launcherType as HomeSplashActivity got it)
 */
public class EB_BackToFront {
    public int launcherType;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
