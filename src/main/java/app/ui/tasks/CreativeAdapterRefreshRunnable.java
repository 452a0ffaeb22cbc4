package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter;

public final class CreativeAdapterRefreshRunnable implements Runnable {

    public final CreativeResultAdapter listener;

    public CreativeAdapterRefreshRunnable(CreativeResultAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        CreativeResultAdapter task = this.listener;
        // Expects at least one item in contentList; only the last one is rebound.
        task.notifyItemChanged(task.contentList.size() - 1);
        if (task.onDisplayListener != null) {
            // The display listener is optional; the rebind happens even when none is set.
            task.onDisplayListener.onPartEnd();
        }
    }
}
