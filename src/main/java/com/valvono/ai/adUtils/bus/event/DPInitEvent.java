/*
 * Carries whether initialization succeeded, as an event object for bus listeners to read.
 */
package com.valvono.ai.adUtils.bus.event;

import com.valvono.ai.adUtils.bus.BusEvent;

/**
 * 初始化完成的事件通知
 */
public class DPInitEvent extends BusEvent {
    /**
     * 初始化是否成功
     */
    public boolean isSuccess;

    public DPInitEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
