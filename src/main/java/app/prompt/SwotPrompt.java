package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SwotPrompt implements TypeBean.Impl {
    public static final SwotPrompt INSTANCE = new SwotPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我写一份SWOT分析，分析对象是[");
        // Calls nest inside out: the innermost adds 分析对象, the outermost 结果字数. Reordering the
        // nesting reorders the prompt. Keys must match the form field names exactly.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("分析对象"),
                "]，分析的目标是[", map, "目标描述"),
                "]，我们的优劣势分别是[", map, "优势/劣势 关键词"),
                "]，我们的外部机会和威胁分别是：[", map, "外部机会/威胁 关键词"),
                "]，要求的字数不多于[", map, "结果字数"), "]字");
    }
}
