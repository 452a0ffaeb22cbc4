/*
 * Runnable that tells a CreativeResultAdapter an item was inserted at the given position and also
 * redraws the item just before it.
 */
package app.ui.tasks;

import com.valvono.ai.adapter.CreativeResultAdapter;

public final class AdapterInsertRunnable implements Runnable {

    public final CreativeResultAdapter adapter;
    public final int position;

    public AdapterInsertRunnable(CreativeResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        adapter.notifyItemInserted(position);
        // refresh the previous item as well
        if (position > 0) {
            // Runs only for positions above 0, since position 0 has no earlier item; e.g. an
            // insert at 3 also refreshes 2.
            adapter.notifyItemChanged(position - 1);
        }
    }
}
