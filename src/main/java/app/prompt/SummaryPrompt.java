package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SummaryPrompt implements TypeBean.Impl {
    public static final SummaryPrompt INSTANCE = new SummaryPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Only 主题/关键词 and 结果字数.
        return "我希望你能帮我做个概况总结，总结的内容是关于["
                + map.get("主题/关键词")
                + "]的，结果字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
