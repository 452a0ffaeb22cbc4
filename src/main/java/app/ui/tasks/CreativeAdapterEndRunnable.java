package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter;
import com.valvono.ai.bean.CreativeResultBean;

public final class CreativeAdapterEndRunnable implements Runnable {

    public final CreativeResultAdapter listener;
    public final CreativeResultBean result;

    public CreativeAdapterEndRunnable(CreativeResultAdapter listener, CreativeResultBean result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        final CreativeResultAdapter task = this.listener;
        CreativeResultBean result = this.result;
        // Only the last item is rebound; contentList must not be empty here.
        task.notifyItemChanged(task.contentList.size() - 1);
        if (task.onDisplayListener != null) {
            // The listener gets the result only after the change is passed to the adapter. Without
            // a listener, only the rebind happens.
            task.onDisplayListener.onEnd(result);
        }
    }
}
