/*
 * Lists saved writing results from the database in a RecyclerView and deletes the ones whose box
 * is ticked. Every database read and delete runs on one single-thread executor owned by the
 * fragment, so they run one at a time in the order queued. Results go back to the UI thread
 * through the activity. onResume queues a refresh, a delete queues a refresh after it removes
 * rows, and each refresh replaces the adapter's data and clears the ticked set.
 */
package com.valvono.ai.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.activity.CreativeHistoryActivity;
import com.valvono.ai.activity.CreativeResultsActivity;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.CreativeHistoryDao;
import com.valvono.ai.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.listener.HistoryBackClickListener;
import app.ui.listener.HistoryBackOrWriteClickListener;
import app.ui.listener.HistoryRefreshClickListener;
import app.ui.listener.ShowDeleteHintRunnable;

/**
 * The writing history, newest first: in CreativeHistoryActivity (with its title bar) and as a tab
 * of the Mine tab. An entry opens on the result screen; ticked entries can be deleted.
 */
public class AIWriteHistoryFragment extends Fragment {
    /**
     * With one thread, a delete always finishes before the refresh it triggers reads the table.
     */
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private final HistoryAdapter adapter = new HistoryAdapter();
    private View llEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai_write_history, container, false);
        // The header with the back button shows only when the host is CreativeHistoryActivity; in
        // any other host it stays gone.
        view.findViewById(R.id.cl_head).setVisibility(getContext() instanceof CreativeHistoryActivity ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.img_back).setOnClickListener(new HistoryBackClickListener(this));
        view.findViewById(R.id.tv_refresh).setOnClickListener(new HistoryRefreshClickListener(this));
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> deleteSelected());
        // Kept in a field because refreshHistory shows it when the list comes back empty.
        llEmpty = view.findViewById(R.id.ll_empty);
        view.findViewById(R.id.tv_goWrite).setOnClickListener(new HistoryBackOrWriteClickListener(this));
        RecyclerView rlHistory = view.findViewById(R.id.rl_history);
        rlHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rlHistory.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns, picking up entries saved while it was away.
        threadPool.execute(this::refreshHistory);
    }

    private CreativeHistoryDao dao() {
        // Uses the application instance instead of the fragment's context, so the worker thread
        // can call it while the fragment is detached.
        return AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).creativeHistoryDao();
    }

    /** Reads the history (not on the main thread) and shows it. */
    public void refreshHistory() {
        // This is a blocking Room query, and the database is built without main-thread queries
        // allowed, so it must run on the executor.
        List<CreativeHistoryBean> list = dao().getAll();
        Activity activity = getActivity();
        // A detached fragment has no activity; the loaded list is then dropped.
        if (activity != null) {
            activity.runOnUiThread(() -> {
                adapter.setData(list);
                if (llEmpty != null) {
                    llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    private void deleteSelected() {
        // Copies the ticked set on the UI thread, so the worker never reads the adapter's list
        // while taps change it.
        List<CreativeHistoryBean> selected = new ArrayList<>(adapter.selected);
        threadPool.execute(() -> {
            Activity activity = getActivity();
            // Nothing is ticked, so a hint is shown and the database is not touched.
            if (selected.isEmpty()) {
                if (activity != null) {
                    activity.runOnUiThread(new ShowDeleteHintRunnable(this));
                }
                return;
            }
            // @Delete removes the rows matching each bean's primary key; the reload that follows
            // also clears the ticks.
            dao().delete(selected);
            refreshHistory();
        });
    }

    private static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CreativeHistoryBean> data = new ArrayList<>();
        /**
         * Ticked entries, matched through contains and remove, so a match depends on
         * CreativeHistoryBean's equals.
         */
        private final List<CreativeHistoryBean> selected = new ArrayList<>();

        void setData(List<CreativeHistoryBean> list) {
            data.clear();
            data.addAll(list);
            // Clears the ticks because the old beans are no longer in data.
            selected.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_creative_history, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the views
            // are looked up again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CreativeHistoryBean bean = data.get(position);
            View item = holder.itemView;
            // A null type shows an empty name.
            TypeBean type = DataUtils.getType(bean.getTypeId());
            ((TextView) item.findViewById(R.id.tv_typeName)).setText(type == null ? "" : type.name);
            ((TextView) item.findViewById(R.id.tv_time)).setText(bean.getTime());
            ((TextView) item.findViewById(R.id.tv_content)).setText(bean.getContent());
            CheckBox cbSelect = item.findViewById(R.id.cb_select);
            // Detaches the old listener first; otherwise setChecked on a recycled row would fire
            // it and add or remove the previous row's bean.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(selected.contains(bean));
            item.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), CreativeResultsActivity.class);
                // CreativeResultsActivity receives the type and the history id of the tapped
                // entry.
                intent.putExtra("type_id", bean.getTypeId());
                intent.putExtra("history_id", bean.getId());
                v.getContext().startActivity(intent);
            });
            cbSelect.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selected.add(bean);
                } else {
                    selected.remove(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
