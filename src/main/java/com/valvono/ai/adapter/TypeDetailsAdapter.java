/*
 * Builds a form for one TypeBean, one row per attr, each with an input limited to the attr's
 * maxLength plus tappable tags. The typed text of each row lives in the values array, parallel to
 * type.attrs. The rows' text watchers write to it and binds read it back, so rows that scroll away
 * keep their input. getAttrMap turns values into either an error to show or the title-to-value
 * maps for sending, plus the values that would become new custom tags. clearInputContent,
 * fillExample and setCustomMark change the data and rebind all rows.
 */
package com.valvono.ai.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.bean.CustomMarkBean;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.utils.SensitiveWordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form of a writing type: one row a field, with its input and the tags to pick from (the
 * field's options, then the user's own earlier entries).
 */
public class TypeDetailsAdapter extends RecyclerView.Adapter<TypeDetailsAdapter.AttrViewHolder> {
    private final Activity activity;
    private final TypeBean type;
    private final String[] values;
    /** The user's own tags by field title. */
    private final Map<String, List<String>> customMarks = new HashMap<>();

    public TypeDetailsAdapter(Activity activity, TypeBean type) {
        this.activity = activity;
        this.type = type;
        values = new String[type.attrs.length];
        // Each field starts empty, so getAttrMap reports the first field as missing until
        // something is typed.
        Arrays.fill(values, "");
    }

    /** The form's values by title, or the reason it can't be sent. */
    public static class AttrMapResult {
        /** null when the form can be sent */
        public String errMessage;
        public final Map<String, String> attrMap = new HashMap<>();
        /** values of fields with tags that are not a tag yet, by title: the user's new tags */
        public final Map<String, String> customMap = new HashMap<>();
        public boolean existsSensitiveWords;
    }

    public AttrMapResult getAttrMap() {
        AttrMapResult result = new AttrMapResult();
        for (int i = 0; i < values.length; i++) {
            TypeBean.Attr attr = type.attrs[i];
            // Leading and trailing spaces are dropped, so a value of only spaces counts as empty.
            String value = values[i].trim();
            if (value.isEmpty()) {
                // The message names only the first empty field; later fields are still checked and
                // collected.
                if (result.errMessage == null) {
                    result.errMessage = "请填写" + attr.title;
                }
                continue;
            }
            // A sensitive word counts only while the user's server ban switch is on.
            if (SensitiveWordUtil.contains(value) && MyApplication.getUserInfo().isServerBanSwitchOn()) {
                result.existsSensitiveWords = true;
            }
            // Values are keyed by title, so two attrs with the same title keep the later value.
            result.attrMap.put(attr.title, value);
            // Only fields that offer options can yield a new tag, and only with a value that is
            // not already an option or an earlier custom tag. For example, with options x and y,
            // typing " z " puts z for that title into both attrMap and customMap.
            if (attr.options.length > 0 && !marksOf(attr).contains(value)) {
                result.customMap.put(attr.title, value);
            }
        }
        if (result.existsSensitiveWords) {
            // This replaces any empty-field message, so sensitive words take priority.
            result.errMessage = "您输入的内容中包含敏感词，请检查修改后尝试～";
        }
        return result;
    }

    public void clearInputContent() {
        Arrays.fill(values, "");
        notifyDataSetChanged();
    }

    public void fillExample(int index) {
        String[] example = type.examples[index].values;
        // Copies as many values as both arrays hold; any extra fields keep their input. An index
        // past type.examples throws.
        System.arraycopy(example, 0, values, 0, Math.min(example.length, values.length));
        notifyDataSetChanged();
    }

    public void setCustomMark(List<CustomMarkBean> list) {
        customMarks.clear();
        for (CustomMarkBean bean : list) {
            // Each bean gives one title's tags, split on commas; a repeated key keeps the last
            // bean's list.
            customMarks.put(bean.key, Arrays.asList(bean.markListString.split(",")));
        }
        notifyDataSetChanged();
    }

    private List<String> marksOf(TypeBean.Attr attr) {
        // Options come first, in their own order, followed by custom tags that are not empty and
        // not already present.
        List<String> marks = new ArrayList<>(Arrays.asList(attr.options));
        List<String> custom = customMarks.get(attr.title);
        if (custom != null) {
            for (String mark : custom) {
                if (!mark.isEmpty() && !marks.contains(mark)) {
                    marks.add(mark);
                }
            }
        }
        return marks;
    }

    @Override
    public int getItemCount() {
        return type.attrs.length;
    }

    @NonNull
    @Override
    public AttrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so it gets its layout params here to fill the
        // list's width.
        View view = View.inflate(activity, R.layout.listitem_type_details, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AttrViewHolder holder = new AttrViewHolder(view);
        // There is one watcher per holder, added at creation, so rebinding never stacks watchers.
        holder.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bind sets position to -1 before calling setText, so the text set for the new
                // field is not written into the slot of the field this recycled row showed before.
                if (holder.position >= 0) {
                    values[holder.position] = s.toString();
                    holder.selectMark(s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttrViewHolder holder, int position) {
        TypeBean.Attr attr = type.attrs[position];
        holder.position = -1;
        holder.tvTitle.setText(attr.title);
        holder.etContent.setHint(attr.hint);
        holder.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(attr.maxLength)});
        holder.etContent.setText(values[position]);
        holder.llMarks.removeAllViews();
        for (String mark : marksOf(attr)) {
            TextView tvMark = (TextView) View.inflate(activity, R.layout.griditem_type_mark, null);
            tvMark.setText(mark);
            // A tap puts the tag into the input; the watcher then stores it and highlights the
            // tag.
            tvMark.setOnClickListener(v -> holder.etContent.setText(mark));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is in pixels.
            params.rightMargin = 16;
            holder.llMarks.addView(tvMark, params);
        }
        holder.llMarks.setVisibility(holder.llMarks.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Highlighting is done here because the watcher skipped it while position was -1.
        holder.selectMark(values[position]);
        holder.position = position;
    }

    public static class AttrViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final EditText etContent;
        private final LinearLayout llMarks;
        /** the field this row shows; -1 while it is being bound */
        private int position = -1;

        public AttrViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            etContent = itemView.findViewById(R.id.et_content);
            llMarks = itemView.findViewById(R.id.ll_marks);
        }

        private void selectMark(String value) {
            for (int i = 0; i < llMarks.getChildCount(); i++) {
                TextView tvMark = (TextView) llMarks.getChildAt(i);
                // The compare uses the trimmed value, so a tag stays highlighted even with spaces
                // typed around it.
                tvMark.setSelected(TextUtils.equals(tvMark.getText(), value.trim()));
            }
        }
    }
}
