package com.valvono.ai.interceptors;

/**
 * The two answers of a dialog.
 */
public interface AgreeListener {
    void agree();

    void disAgree();
}
