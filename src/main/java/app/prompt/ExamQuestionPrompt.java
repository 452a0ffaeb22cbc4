package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ExamQuestionPrompt implements TypeBean.Impl {
    public static final ExamQuestionPrompt INSTANCE = new ExamQuestionPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("请帮我出一道考研题目，科目是[");
        // Innermost call uses 科目, then 专业, 题目类型 and 关键词/描述, with 结果字数 last. Keys containing '/'
        // must match the form names exactly.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("科目"),
                "]，专业是[", map, "专业"),
                "]，题目类型是[", map, "题目类型"),
                "]，题目相关的关键词/描述是[", map, "关键词/描述"),
                "]，题目的字数不超过[", map, "结果字数"), "]字");
    }
}
