package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter$1;

public final class CreativeAdapterRefreshRunnable implements Runnable {

    public final CreativeResultAdapter$1 listener;

    public CreativeAdapterRefreshRunnable(CreativeResultAdapter$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        CreativeResultAdapter$1 task = this.listener;
        // Expects at least one item in contentList; only the last one is rebound.
        task.adapter.notifyItemChanged(task.adapter.contentList.size() - 1);
        if (task.adapter.onDisplayListener != null) {
            // The display listener is optional; the rebind happens even when none is set.
            task.adapter.onDisplayListener.onPartEnd();
        }
    }
}
