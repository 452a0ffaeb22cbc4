package app.ui.callbacks;

import com.valvono.ai.activity.TypeDetailsActivity;

// Scrolls the details view down by the given offset
public final class TypeDetailsScrollRunnable implements Runnable {

    public final TypeDetailsActivity listener;
    public final int offset;

    public TypeDetailsScrollRunnable(TypeDetailsActivity listener, int offset) {
        this.listener = listener;
        this.offset = offset;
    }

    @Override
    public final void run() {
        final TypeDetailsActivity layoutListener = listener;
        final int offset = this.offset;
        // Horizontal position is kept and offset adds to the current vertical scroll. For example,
        // at 200 with offset 50 it goes to 250; a negative offset moves up.
        layoutListener.nsvScroll.scrollTo(
                layoutListener.nsvScroll.getScrollX(),
                layoutListener.nsvScroll.getScrollY() + offset
        );
    }
}
