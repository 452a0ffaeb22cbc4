// Stand-in for the OAID reader (Android_CN_OAID) under its obfuscated name: a.d(Context, c) is
// DeviceID.getOAID. No phone maker's OAID service exists on this device, so it reports the error
// callback, posted on the main thread.
package g.g.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a {
    private a() {
    }

    public static void d(Context context, c getter) {
        new Handler(Looper.getMainLooper()).post(() ->
                getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device")));
    }
}
