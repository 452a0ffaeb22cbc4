/*
 * Runnable that moves the activity's nsvScroll view vertically relative to where it is now and
 * keeps the horizontal position.
 */
package app.ui.callbacks;

import com.valvono.ai.activity.TypeDetailsActivity;

// Scrolls the details view down by the given offset
public final class TypeDetailsScrollRunnable implements Runnable {

    public final TypeDetailsActivity activity;
    public final int offset;

    public TypeDetailsScrollRunnable(TypeDetailsActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // The target is the current Y plus the offset, e.g. at 120 with offset 80 it moves to 200;
        // a negative offset scrolls up.
        activity.nsvScroll.scrollTo(
                activity.nsvScroll.getScrollX(),
                activity.nsvScroll.getScrollY() + offset
        );
    }
}
