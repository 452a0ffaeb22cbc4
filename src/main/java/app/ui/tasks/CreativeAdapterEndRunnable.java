/*
 * Runnable that redraws the last entry of the adapter's contentList. If a display listener is set,
 * it then passes the finished result to that listener's onEnd.
 */
package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter;
import com.valvono.ai.bean.CreativeResultBean;

public final class CreativeAdapterEndRunnable implements Runnable {

    public final CreativeResultAdapter adapter;
    public final CreativeResultBean result;

    public CreativeAdapterEndRunnable(CreativeResultAdapter adapter, CreativeResultBean result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void run() {
        // The index is size minus one, i.e. the last entry; e.g. five entries give index 4.
        adapter.notifyItemChanged(adapter.contentList.size() - 1);
        // The listener is optional, so when it is null only the redraw happens.
        if (adapter.onDisplayListener != null) {
            adapter.onDisplayListener.onEnd(result);
        }
    }
}
