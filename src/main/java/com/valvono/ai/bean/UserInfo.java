/*
 * Holds the user/getInfo response: identity, login kind, membership, free uses left and ban state.
 * Only setTodayCorrectAdCount has a setter; every other field has a getter only. memberStatus and
 * firstInterest are strings compared against "1" and "0". memberEnd and banTime are epoch
 * milliseconds. toString prints the id along with the membership, usage and ban fields.
 */
package com.valvono.ai.bean;

/**
 * 用户信息 (user/getInfo)
 */
public class UserInfo {
    private String userId;
    private String nikeName;
    private String iconPath;
    private String phoneNo;
    private boolean isVisitor;
    private boolean isWxLogin;
    private boolean isPhoneLogin;
    private boolean isTestUser;
    // 会员: memberStatus "1" is a member until memberEnd (epoch ms)
    private String memberStatus;
    /**
     * Only meaningful when memberStatus is "1"; compare it with the current epoch millis.
     */
    private long memberEnd;
    private boolean isVip;
    // "0" while the first-subscription offer is still open
    private String firstInterest;
    // free uses left
    private int aiChatCount;
    private int aiAssistantCount;
    private int aiCreationCount;
    private int todayCorrectAdCount;
    // 禁言 until banTime (epoch ms), null when never banned
    private Long banTime;
    private int violationCount;
    private boolean hasRealName;
    private boolean isServerBanSwitchOn;

    public String getUserId() {
        return userId;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public boolean isVisitor() {
        return isVisitor;
    }

    public boolean isWxLogin() {
        return isWxLogin;
    }

    public boolean isPhoneLogin() {
        return isPhoneLogin;
    }

    public boolean isTestUser() {
        return isTestUser;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getFirstInterest() {
        return firstInterest;
    }

    public int getAiChatCount() {
        return aiChatCount;
    }

    public int getAiAssistantCount() {
        return aiAssistantCount;
    }

    public int getAiCreationCount() {
        return aiCreationCount;
    }

    public int getTodayCorrectAdCount() {
        return todayCorrectAdCount;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        // Unlike MyAppServerConfigInfo.toInt, this parses with no fallback: null, "" or a
        // non-numeric string throws NumberFormatException.
        this.todayCorrectAdCount = Integer.parseInt(todayCorrectAdCount);
    }

    public Long getBanTime() {
        return banTime;
    }

    public int getViolationCount() {
        return violationCount;
    }

    public boolean hasRealName() {
        return hasRealName;
    }

    public boolean isServerBanSwitchOn() {
        return isServerBanSwitchOn;
    }

    @Override
    public String toString() {
        // The nickname, icon path and phone number are left out, so logging this object does not
        // print them.
        return "UserInfo{userId='" + userId + "', isVisitor=" + isVisitor + ", isVip=" + isVip
                + ", aiChatCount=" + aiChatCount + ", aiAssistantCount=" + aiAssistantCount
                + ", aiCreationCount=" + aiCreationCount + ", violationCount=" + violationCount
                + ", banTime=" + banTime + ", hasRealName=" + hasRealName + '}';
    }
}
