package com.valvono.ai.interceptors;

/**
 * Choices of the watch-an-ad-or-become-VIP dialogs.
 */
public interface SeeAdOrVipListener {
    void seeAdSuccess();

    void toVipAction();
}
