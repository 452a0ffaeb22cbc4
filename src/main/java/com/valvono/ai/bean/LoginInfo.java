package com.valvono.ai.bean;

/**
 * 登录返回: the token and the user it belongs to
 */
public class LoginInfo {
    private String authorization;
    private String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getUserId() {
        return userId;
    }
}
