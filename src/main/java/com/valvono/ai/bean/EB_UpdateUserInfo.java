package com.valvono.ai.bean;

/**
 * EventBus: the user info changed (e.g. after paying) and should be fetched again
 */
public class EB_UpdateUserInfo {
    public boolean isUpdate;

    public EB_UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
