package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ContinueWritingPrompt implements TypeBean.Impl {
    public static final ContinueWritingPrompt INSTANCE = new ContinueWritingPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // 内容 goes in first, then 结果字数. The key 内容 is the same one the rewrite prompt reads.
        return "我希望你能帮我续写内容，需要续写的前半段为["
                + map.get("内容")
                + "]，续写的字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
