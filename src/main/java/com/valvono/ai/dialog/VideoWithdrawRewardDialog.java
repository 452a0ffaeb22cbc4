package com.valvono.ai.dialog;

import android.content.Context;

import com.valvono.ai.interceptors.AgreeListener;

/**
 * The cash reward dialog of another version of the app. In this one only MainActivity's seeAd
 * path, which nothing calls, makes one, so it is just the constructor that path calls.
 */
public class VideoWithdrawRewardDialog {
    public VideoWithdrawRewardDialog(Context context, double money, int todayCorrectAdCount, AgreeListener agreeListener) {
    }
}
