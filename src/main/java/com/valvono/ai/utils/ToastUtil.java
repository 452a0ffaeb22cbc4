package com.valvono.ai.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Runnable show = () -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        // A toast needs a Looper thread: from any other thread it goes through the main one
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
