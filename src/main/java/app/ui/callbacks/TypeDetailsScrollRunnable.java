package app.ui.callbacks;

import com.valvono.ai.activity.TypeDetailsActivity$1;

// Scrolls the details view down by the given offset
public final class TypeDetailsScrollRunnable implements Runnable {

    public final TypeDetailsActivity$1 listener;
    public final int offset;

    public TypeDetailsScrollRunnable(TypeDetailsActivity$1 listener, int offset) {
        this.listener = listener;
        this.offset = offset;
    }

    @Override
    public final void run() {
        final TypeDetailsActivity$1 layoutListener = listener;
        final int offset = this.offset;
        // Horizontal position is kept and offset adds to the current vertical scroll. For example,
        // at 200 with offset 50 it goes to 250; a negative offset moves up.
        layoutListener.activity.nsvScroll.scrollTo(
                layoutListener.activity.nsvScroll.getScrollX(),
                layoutListener.activity.nsvScroll.getScrollY() + offset
        );
    }
}
