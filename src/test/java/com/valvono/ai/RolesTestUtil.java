package com.valvono.ai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.utils.SharePreferenceUtils;

import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Waiting helpers for the role tests: the role database is written off the main thread. */
public final class RolesTestUtil {
    private RolesTestUtil() {
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Until the app's start has seeded the built-in roles. */
    public static void waitForBuiltInRoles() {
        waitFor(() -> SharePreferenceUtils.getInnerRoleStatus(MyApplication.getmInstance()));
    }

    /** A database query off the main thread, which Room refuses. */
    public static <T> T io(Supplier<T> query) {
        return CompletableFuture.supplyAsync(query).join();
    }
}
