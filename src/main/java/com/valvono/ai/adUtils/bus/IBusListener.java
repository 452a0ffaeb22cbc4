package com.valvono.ai.adUtils.bus;

/**
 * 事件总线监听器接口
 */
public interface IBusListener {
    /**
     * 事件通知
     *
     * @param event 事件信息
     */
    void onBusEvent(BusEvent event);
}
