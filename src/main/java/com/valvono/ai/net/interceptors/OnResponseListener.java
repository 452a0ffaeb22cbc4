package com.valvono.ai.net.interceptors;

/**
 * The answer of a ServerApi call, on the main thread.
 */
public interface OnResponseListener {
    /**
     * @param data the response's data, in the form the ServerApi method names
     */
    void onSuccess(Object data);

    /**
     * @param code      the server's error code, the HTTP status, or "-1" when the server could not
     *                  be reached
     * @param message   the server's message, or the failure's
     * @param timestamp when the failure was seen (epoch ms)
     */
    void onError(String code, String message, String timestamp);
}
