package com.valvono.ai.interceptors;

/**
 * Outcome of a rewarded video: watched to the reward, failed (no ad or a play error), or closed
 * before the reward.
 */
public interface ADSDKListener {
    void success();

    void error();

    void skip();
}
