package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SwotPrompt implements TypeBean.Impl {
    public static final SwotPrompt INSTANCE = new SwotPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Keys must match the form field names exactly.
        return "我希望你能帮我写一份SWOT分析，分析对象是["
                + map.get("分析对象")
                + "]，分析的目标是["
                + map.get("目标描述")
                + "]，我们的优劣势分别是["
                + map.get("优势/劣势 关键词")
                + "]，我们的外部机会和威胁分别是：["
                + map.get("外部机会/威胁 关键词")
                + "]，要求的字数不多于["
                + map.get("结果字数")
                + "]字";
    }
}
