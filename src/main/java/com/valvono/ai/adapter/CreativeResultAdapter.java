/*
 * Shows generated texts in a RecyclerView in which only the newest item is live, revealed a few
 * characters at a time. A caller runs prepare() to add a placeholder item, then start() with the
 * first text to schedule a Timer task, append() as more text arrives, and end() or error() to
 * finish. Each tick moves endIndex forward and redraws the last item on the UI thread. When the
 * reveal has caught up and a flag is set, the task writes the final title and buttons, stops
 * itself and calls the OnDisplayListener. lastTitle, lastWordsAmount, endIndex and showOperaButton
 * are shared between the timer thread and binding, and they describe only the last item.
 */
package com.valvono.ai.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.CreativeResultBean;
import com.valvono.ai.dialog.FeedbackDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CreativeResultAdapter extends RecyclerView.Adapter<CreativeResultAdapter.CreativeResultViewHolder> {
    /**
     * The last element is the item being generated; earlier ones are finished results.
     */
    public final ArrayList<CreativeResultBean> contentList = new ArrayList<>();
    /**
     * One Timer serves the adapter, and each start() schedules a new task on it.
     */
    private final Timer timer;
    private final String itemTitle;
    private final FeedbackDialog feedbackDialog;
    private final Activity activity;
    /**
     * Reveal speed is displayLenPer characters per period, so 5 characters every 200 ms, or 25 per
     * second.
     */
    private final int displayLenPer = 5;
    private final long period = 200;
    private String lastTitle = "";
    private int lastWordsAmount = 0;
    /**
     * Gates start(): prepare() clears it and start() sets it again, so one prepare allows one
     * start, and a start without prepare does nothing.
     */
    private boolean notPrepared = true;
    /**
     * Count of characters of the last item that are shown; binding takes subSequence(0, endIndex),
     * so it must stay within the content length.
     */
    private volatile int endIndex = 0;
    /**
     * True while no reveal task is active; error() reads it to decide whether to show the error
     * itself or leave that to the task.
     */
    private volatile boolean timerIsNotRunning = true;
    // 标记是否已结束
    private volatile boolean alreadyEnd = false;
    // 标记是否已出错
    private volatile boolean alreadyError = false;
    private boolean showOperaButton = false;
    public OnDisplayListener onDisplayListener = null;

    public CreativeResultAdapter(Activity activity, String itemTitle) {
        timer = new Timer();
        this.activity = activity;
        this.itemTitle = itemTitle;
        feedbackDialog = new FeedbackDialog(this.activity);
    }

    /**
     * Throws on an empty list, so prepare() or addHistory() must add an item before append, error
     * or start use it.
     */
    private CreativeResultBean lastResult() {
        return contentList.get(contentList.size() - 1);
    }

    /**
     * Adds a finished record as the newest item, fully shown: endIndex equals its length and the
     * action buttons are visible.
     */
    public void addHistory(CreativeHistoryBean creativeHistoryBean) {
        CreativeResultBean resultBean = new CreativeResultBean(creativeHistoryBean);
        lastTitle = itemTitle;
        lastWordsAmount = resultBean.getContent().length();
        endIndex = lastWordsAmount;
        showOperaButton = true;
        contentList.add(new CreativeResultBean(creativeHistoryBean));
        notifyDataSetChanged();
    }

    /**
     * Only grows the text; the running task sees the new length on its next tick and reveals it,
     * with no redraw here.
     */
    public void append(String data) {
        lastResult().getContent().append(data);
    }

    // 标记接收结果结束后调用，采用该标记，保证开始创作到结束创作，在此期间均属创作中
    // end和error均会引起创作结束的结果
    public void end() {
        alreadyEnd = true;
    }

    /**
     * With no task running, the error text is set and redrawn at once, and onEnd receives null;
     * while a task runs, only the flag is set and the task shows the error once the reveal catches
     * up.
     */
    public void error() {
        alreadyError = true;
        if (timerIsNotRunning) {
            lastTitle = "请稍后重新创作";
            CreativeResultBean creativeBean = lastResult();
            creativeBean.replaceContent("服务器提出了一个问题，暂时无响应～");
            creativeBean.notNormal();
            // 顺便更新界面，防止定时任务不进行更新
            endIndex = creativeBean.getContent().length();
            showOperaButton = false;
            activity.runOnUiThread(() -> {
                notifyItemChanged(contentList.size() - 1);
                if (onDisplayListener != null) {
                    onDisplayListener.onEnd(null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * Adds a placeholder item and resets the flags of the previous run; endIndex equals the
     * placeholder's length, so it shows in full.
     */
    public void prepare() {
        lastTitle = "思考中，请稍后...";
        lastWordsAmount = 0;
        alreadyEnd = false;
        alreadyError = false;
        showOperaButton = false;
        int insertIndex = contentList.size();
        CreativeResultBean creativeBean = new CreativeResultBean("......");
        contentList.add(creativeBean);
        endIndex = creativeBean.getContent().length();
        // insertIndex was read before the add, so it is the new item's position.
        activity.runOnUiThread(() -> notifyItemInserted(insertIndex));
        notPrepared = false;
    }

    public void setOnDisplayListener(OnDisplayListener onDisplayListener) {
        this.onDisplayListener = onDisplayListener;
    }

    /**
     * Replaces the placeholder with the first text and restarts the reveal from character 0; the
     * task runs at once and then every period.
     */
    public void start(String content) {
        if (notPrepared) {
            return;
        }
        notPrepared = true;
        lastTitle = "生成中，请稍后...";
        lastWordsAmount = 0;
        endIndex = 0;
        lastResult().replaceContent(content);
        timerIsNotRunning = false;
        // 定时逐段显示内容，直到结束或出错
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CreativeResultBean creativeBean = lastResult();
                int totalLen = creativeBean.getContent().length();
                Log.v("TAG", "Timer任务 => 总: " + totalLen + "  当前: " + endIndex);
                // The reveal has caught up with the text received so far, so the task either
                // finishes or waits.
                if (endIndex >= totalLen) {
                    // End is checked before error, so when both flags are set the normal result is
                    // kept.
                    if (alreadyEnd) {
                        lastTitle = itemTitle;
                        lastWordsAmount = creativeBean.getContent().length();
                        creativeBean.initTimeForNow();
                        endIndex = creativeBean.getContent().length();
                        showOperaButton = true;
                    } else if (alreadyError) {
                        lastTitle = "请稍后重新创作";
                        // Lowered before the content shrinks, so a bind in between stays in range.
                        endIndex = 0;
                        creativeBean.replaceContent("服务器提出了一个问题，暂时无响应～");
                        creativeBean.notNormal();
                        endIndex = creativeBean.getContent().length();
                        showOperaButton = false;
                    } else {
                        Log.v("TAG", "Timer任务 => 等待追加...");
                        return;
                    }
                    // cancel() stops only this TimerTask, so the Timer can take the next start().
                    cancel();
                    timerIsNotRunning = true;
                    // onEnd gets the finished bean on success and null after an error.
                    CreativeResultBean collectContent = alreadyError ? null : creativeBean;
                    activity.runOnUiThread(() -> {
                        notifyItemChanged(contentList.size() - 1);
                        if (onDisplayListener != null) {
                            onDisplayListener.onEnd(collectContent);
                        }
                    });
                } else {
                    // Example: with 12 characters and endIndex 10, it becomes 15, is clamped to
                    // 12, and the next tick takes the caught-up branch.
                    endIndex += displayLenPer;
                    if (totalLen < endIndex) {
                        endIndex = totalLen;
                    }
                    activity.runOnUiThread(() -> {
                        notifyItemChanged(contentList.size() - 1);
                        if (onDisplayListener != null) {
                            onDisplayListener.onPartEnd();
                        }
                    });
                }
                Log.v("TAG", "Timer任务 => 本次: " + endIndex);
            }
        }, 0, period);
    }

    @NonNull
    @Override
    public CreativeResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.listitem_creative_content, null);
        CreativeResultViewHolder holder = new CreativeResultViewHolder(view);
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvWordsAmount = view.findViewById(R.id.tv_wordsAmount);
        holder.tvTime = view.findViewById(R.id.tv_time);
        holder.tvContent = view.findViewById(R.id.tv_content);
        holder.llCopyResult = view.findViewById(R.id.ll_copyResult);
        holder.llLike = view.findViewById(R.id.ll_Like);
        holder.llNotLike = view.findViewById(R.id.ll_notLike);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CreativeResultViewHolder holder, int position) {
        CreativeResultBean creativeResultBean = contentList.get(position);
        // Only the last row reads the shared live state; every other row is drawn from its own
        // bean.
        if (position >= getItemCount() - 1) {
            holder.tvTitle.setText(lastTitle);
            if (lastWordsAmount > 0) {
                holder.tvWordsAmount.setText(lastWordsAmount + "字");
            } else {
                holder.tvWordsAmount.setText("");
            }
            holder.tvTime.setText(creativeResultBean.getTime());
            // Shows just the revealed prefix of the text.
            holder.tvContent.setText(creativeResultBean.getContent().subSequence(0, endIndex));
            holder.llCopyResult.setOnClickListener((view) -> {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole content, including any part not yet revealed.
                ClipData mClipData = ClipData.newPlainText("AI_Write", creativeResultBean.getContent().toString());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
            });
            holder.llLike.setOnClickListener((view) -> feedbackDialog.showLike());
            holder.llNotLike.setOnClickListener((view) -> feedbackDialog.showNotLike());
        } else {
            // Earlier rows show their full text under itemTitle; rows marked not normal get an
            // empty count and time.
            StringBuilder content = creativeResultBean.getContent();
            holder.tvTitle.setText(itemTitle);
            if (creativeResultBean.isNormal()) {
                holder.tvWordsAmount.setText(content.length() + "字");
                holder.tvTime.setText(creativeResultBean.getTime());
            } else {
                holder.tvWordsAmount.setText("");
                holder.tvTime.setText("");
            }
            holder.tvContent.setText(content);
            // Listeners are cleared so that a holder reused from the last row keeps no old
            // actions.
            holder.llCopyResult.setOnClickListener(null);
            holder.llLike.setOnClickListener(null);
            holder.llNotLike.setOnClickListener(null);
        }
        // This one flag sets button visibility on every row bound, older rows included.
        int visibility = showOperaButton ? View.VISIBLE : View.GONE;
        holder.llCopyResult.setVisibility(visibility);
        holder.llLike.setVisibility(visibility);
        holder.llNotLike.setVisibility(visibility);
    }

    /**
     * Both callbacks run on the UI thread: onPartEnd after each reveal step, and onEnd once per
     * finished run.
     */
    public interface OnDisplayListener {
        void onEnd(@Nullable CreativeResultBean creativeBean);

        void onPartEnd();
    }

    public static class CreativeResultViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvWordsAmount;
        private TextView tvTime;
        private TextView tvContent;
        private View llCopyResult;
        private View llLike;
        private View llNotLike;

        public CreativeResultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
