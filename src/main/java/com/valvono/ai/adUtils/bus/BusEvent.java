package com.valvono.ai.adUtils.bus;

/**
 * 事件总线上的事件基类
 */
public class BusEvent {
}
