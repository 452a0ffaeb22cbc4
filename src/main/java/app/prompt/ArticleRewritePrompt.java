package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ArticleRewritePrompt implements TypeBean.Impl {
    public static final ArticleRewritePrompt INSTANCE = new ArticleRewritePrompt();

    @Override
    public final String getPrompt(Map map) {
        // Only one field, 内容, and no length limit, unlike the other prompts.
        return "我希望你帮我改写一篇文章，这篇文章的内容是["
                + map.get("内容")
                + "]";
    }
}
