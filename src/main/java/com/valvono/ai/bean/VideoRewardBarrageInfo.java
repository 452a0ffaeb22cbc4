package com.valvono.ai.bean;

/**
 * A line of the members' barrage (member/getBulletScreens).
 */
public class VideoRewardBarrageInfo {
    private String nikeName;
    private String iconPath;

    public String getNikeName() {
        return nikeName;
    }

    public String getIconPath() {
        return iconPath;
    }
}
