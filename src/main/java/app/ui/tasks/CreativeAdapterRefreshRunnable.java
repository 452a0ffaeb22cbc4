/*
 * Runnable that redraws the last entry of the adapter's contentList and then calls onPartEnd on
 * the display listener, if one is set, without passing a result.
 */
package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter;

public final class CreativeAdapterRefreshRunnable implements Runnable {

    public final CreativeResultAdapter adapter;

    public CreativeAdapterRefreshRunnable(CreativeResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Size minus one addresses the last entry, e.g. three entries refresh index 2.
        adapter.notifyItemChanged(adapter.contentList.size() - 1);
        if (adapter.onDisplayListener != null) {
            adapter.onDisplayListener.onPartEnd();
        }
    }
}
