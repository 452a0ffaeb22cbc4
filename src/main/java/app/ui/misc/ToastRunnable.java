/*
 * Runnable that shows its stored message as a short toast, using the application instance as
 * context so no activity is needed.
 */
package app.ui.misc;

import android.widget.Toast;

import com.valvono.ai.MyApplication;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(MyApplication.getmInstance(), this.message, Toast.LENGTH_SHORT).show();
    }
}
