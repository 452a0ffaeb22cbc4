/*
 * Shows a bottom-anchored dialog where the user rates a reply as liked or disliked by picking
 * marks and typing free text. One AlertDialog is built on first use and reused after that.
 * showLike and showNotLike load category Options into OptionAdapter, which resets the shared
 * Feedback state. Each category row holds a horizontal staggered grid of tappable marks in
 * MarkFlowAdapter, and tapping a mark adds or removes it in Feedback. Feedback enables the submit
 * button whenever a mark or non-empty text exists. Submitting joins the marks and text with
 * commas, posts them with the like flag through ServerApi.postFeedback, and shows a toast with the
 * result on the main thread.
 */
package com.valvono.ai.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.misc.ToastRunnable;

import com.valvono.ai.R;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;

import java.util.HashMap;

/**
 * 弹出反馈
 */
public class FeedbackDialog {
    private final Context context;
    /**
     * This stays null until the first initDialog call and is reused for every later show.
     */
    private AlertDialog dialog = null;
    private OptionAdapter optionAdapter = null;
    /**
     * Set by showLike or showNotLike just before showing, and sent with the submission.
     */
    private boolean isLike = true;

    public FeedbackDialog(Context context) {
        this.context = context;
    }

    /**
     * After the first call this does nothing, so listeners and the adapter are never attached
     * twice.
     */
    private void initDialog() {
        if (this.dialog == null) {
            View view = View.inflate(context, R.layout.dialog_feedback, null);
            AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
            this.dialog = dialog;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            RecyclerView rlOption = view.findViewById(R.id.rl_feedbackOption);
            EditText etMore = view.findViewById(R.id.et_more);
            View tvSubmit = view.findViewById(R.id.tv_submit);
            // Clearing the text fires afterTextChanged, which resets Feedback's content to null.
            // Selected marks are cleared on the next setData.
            view.findViewById(R.id.img_close).setOnClickListener(v -> {
                dialog.dismiss();
                etMore.setText("");
            });
            // 输入监听
            tvSubmit.setEnabled(false);
            // The text watcher and OptionAdapter share this single Feedback instance, so both
            // sources drive the same submit button state.
            Feedback feedback = new Feedback(tvSubmit);
            etMore.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setContent turns an empty string into null, so deleting all text counts as
                    // no text.
                    feedback.setContent(s.toString());
                }
            });
            // 选项列表
            rlOption.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            });
            rlOption.setAdapter(this.optionAdapter = new OptionAdapter(context, feedback));
            // 提交
            tvSubmit.setOnClickListener(v -> {
                dialog.dismiss();
                // This is the same Feedback object created above, reached through the adapter.
                Feedback fb = this.optionAdapter.feedback;
                StringBuilder sb = new StringBuilder();
                // The keys come from a HashMap, so the joined marks may not follow display or tap
                // order.
                for (int optionKey : fb.optionMap.keySet()) {
                    String content = fb.optionMap.get(optionKey);
                    if (content == null) {
                        continue;
                    }
                    sb.append(content);
                    sb.append(',');
                }
                // Marks "A" and "B" with text "x" give "A,B,x". Marks only give "A,B," trimmed to
                // "A,B". With neither, no request is sent and only the text is cleared.
                if (fb.content != null) {
                    sb.append(fb.content);
                } else if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                } else {
                    etMore.setText("");
                    return;
                }
                Log.v("TAG", "反馈内容: " + sb);
                // The callbacks may run off the main thread, so showMessage posts each toast
                // through a main-looper Handler.
                ServerApi.postFeedback(isLike, sb.toString(), new OnResponseListener() {
                    private void showMessage(String content) {
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(content));
                    }

                    @Override
                    public void onSuccess(Object model) {
                        showMessage("反馈提交成功，谢谢您给的建议～");
                    }

                    @Override
                    public void onError(String code, String msg, String error) {
                        showMessage("反馈提交失败，请稍后重试～");
                    }
                });
                // Clears the field after sending, which through the watcher also sets content back
                // to null.
                etMore.setText("");
            });
        }
    }

    /**
     * Must follow initDialog. The window attributes are applied after show(): the dialog sits at
     * the bottom at full width, and its default window background is removed.
     */
    private void show() {
        dialog.show();
        Window window = this.dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(null);
        }
    }

    /**
     * Each Option lists a category title, its marks, and how many grid rows those marks wrap into.
     */
    public void showLike() {
        initDialog();
        // setData also clears earlier selections and text state, so each opening starts from an
        // empty Feedback.
        optionAdapter.setData(new Option[]{
                new Option("正确性", new String[]{"答案正确，事实准确", "逻辑正确，证据可信", "回复全面，满足全部要求"}, 2),
                new Option("规范性", new String[]{"礼貌中立，令人舒适", "格式规范，语句无误", "内容健康，价值观正确"}, 2),
                new Option("专业性", new String[]{"专业深刻，给人启发", "精彩绝伦，令人惊喜"}, 1),
                new Option("上下文信息", new String[]{"能记住上下文信息"}, 1),
        });
        isLike = true;
        show();
    }

    public void showNotLike() {
        initDialog();
        optionAdapter.setData(new Option[]{
                new Option("理解问题有误", new String[]{"答非所问或文不对题", "未识别问题中的错误", "未理解全部内容或要求", "未理解上下文信息"}, 2),
                new Option("回复存在错误", new String[]{"回复中存在事实错误", "答案有误", "系统报错", "存在逻辑问题",
                        "体裁、格式错误", "出现乱码", "内容不专业或缺乏深度", "回复中出现重复内容"}, 3),
                new Option("存在违法有害信息", new String[]{"出现违法信息、有害建议", "存在偏见和歧视内容", "其它价值观问题"}, 2),
        });
        isLike = false;
        show();
    }

    /**
     * Holds the selected marks under the key option*10+sub, for example category 1, mark 2 gives
     * key 12, plus the optional free text. It also keeps the submit button enabled only while
     * either is present. Keys stay unique while each category has fewer than ten marks, and the
     * most used here is eight.
     */
    public static class Feedback {
        private final HashMap<Integer, String> optionMap = new HashMap<>();
        private String content = null;
        private final View tvSubmit;

        private Feedback(View tvSubmit) {
            this.tvSubmit = tvSubmit;
        }

        private void clear() {
            optionMap.clear();
            content = null;
            tvSubmit.setEnabled(false);
        }

        /**
         * Adding any mark always enables submit.
         */
        private void addOption(int option, int sub, String content) {
            optionMap.put(option * 10 + sub, content);
            tvSubmit.setEnabled(true);
        }

        private void removeOption(int option, int sub) {
            optionMap.remove(option * 10 + sub);
            // Submit is disabled only when the last mark is removed and there is no text.
            if (optionMap.isEmpty() && this.content == null) {
                tvSubmit.setEnabled(false);
            }
        }

        /**
         * Empty text is normalised to null. Submit then stays enabled only if some mark is still
         * selected.
         */
        private void setContent(String text) {
            if (text.isEmpty()) {
                text = null;
            }
            this.content = text;
            if (this.content == null) {
                if (optionMap.isEmpty()) {
                    tvSubmit.setEnabled(false);
                }
            } else {
                tvSubmit.setEnabled(true);
            }
        }
    }

    public static class Option {
        private final String name;
        /**
         * This is the row count given to the StaggeredGridLayoutManager for this category.
         */
        private final int lines;
        private final String[] list;

        private Option(String name, String[] list, int lines) {
            this.name = name;
            this.list = list;
            this.lines = lines;
        }
    }

    public static class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
        private final Context context;
        private final Feedback feedback;
        private Option[] data;

        /**
         * data stays null until this is first called. showLike and showNotLike call it right after
         * initDialog and before showing the dialog.
         */
        private void setData(Option[] data) {
            this.data = data;
            this.feedback.clear();
            notifyDataSetChanged();
        }

        private OptionAdapter(Context context, Feedback feedback) {
            this.context = context;
            this.feedback = feedback;
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = View.inflate(context, R.layout.listitem_feedback_option, null);
            OptionViewHolder optionViewHolder = new OptionViewHolder(itemView);
            optionViewHolder.tvTitle = itemView.findViewById(R.id.tv_title);
            optionViewHolder.rlMarkFlow = itemView.findViewById(R.id.rl_markFlow);
            return optionViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            Option option = data[position];
            holder.tvTitle.setText(option.name);
            // A new grid manager and MarkFlowAdapter are built on every bind. The row position
            // becomes the category index used in Feedback keys.
            holder.rlMarkFlow.setLayoutManager(new StaggeredGridLayoutManager(option.lines, LinearLayoutManager.HORIZONTAL));
            holder.rlMarkFlow.setAdapter(new MarkFlowAdapter(context, option.list, position, feedback));
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView rlMarkFlow;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class MarkFlowAdapter extends RecyclerView.Adapter<MarkViewHolder> {
        private final Context context;
        private final String[] data;
        /**
         * The category's row position in OptionAdapter, combined with each mark position to form
         * the Feedback key.
         */
        private final int categoryIndex;
        private final Feedback feedback;

        private MarkFlowAdapter(Context context, String[] data, int categoryIndex, Feedback feedback) {
            this.context = context;
            this.data = data;
            this.categoryIndex = categoryIndex;
            this.feedback = feedback;
        }

        @NonNull
        @Override
        public MarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = View.inflate(context, R.layout.griditem_feedback_mark, null);
            MarkViewHolder markViewHolder = new MarkViewHolder(itemView);
            markViewHolder.tvMark = itemView.findViewById(R.id.tv_mark);
            return markViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MarkViewHolder holder, int position) {
            holder.tvMark.setText(data[position]);
            // item监听
            holder.itemView.setOnClickListener(v -> {
                if (holder.tvMark.isSelected()) {
                    holder.tvMark.setSelected(false);
                    feedback.removeOption(categoryIndex, position);
                } else {
                    holder.tvMark.setSelected(true);
                    feedback.addOption(categoryIndex, position, data[position]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }

    public static class MarkViewHolder extends RecyclerView.ViewHolder {
        private TextView tvMark;

        public MarkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
