package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter$1;
import com.valvono.ai.bean.CreativeResultBean;

public final class CreativeAdapterEndRunnable implements Runnable {

    public final CreativeResultAdapter$1 listener;
    public final CreativeResultBean result;

    public CreativeAdapterEndRunnable(CreativeResultAdapter$1 listener, CreativeResultBean result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        final CreativeResultAdapter$1 task = this.listener;
        CreativeResultBean result = this.result;
        // Only the last item is rebound; contentList must not be empty here.
        task.adapter.notifyItemChanged(task.adapter.contentList.size() - 1);
        if (task.adapter.onDisplayListener != null) {
            // The listener gets the result only after the change is passed to the adapter. Without
            // a listener, only the rebind happens.
            task.adapter.onDisplayListener.onEnd(result);
        }
    }
}
