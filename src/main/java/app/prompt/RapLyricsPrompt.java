package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class RapLyricsPrompt implements TypeBean.Impl {
    public static final RapLyricsPrompt INSTANCE = new RapLyricsPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Two fields only: 说唱主题, then 结果字数.
        return "我希望你能帮我写一篇说唱稿子，说唱的主题是["
                + map.get("说唱主题")
                + "]，稿子字数不要超过["
                + map.get("结果字数")
                + "]字";
    }
}
