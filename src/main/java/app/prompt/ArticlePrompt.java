/*
 * Turns five config values into one Chinese request for an article, with each value set in square
 * brackets inside fixed text.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ArticlePrompt implements TypeBean.Impl {
    public final static ArticlePrompt INSTANCE = new ArticlePrompt();

    @Override
    public final String getPrompt(Map config) {
        // Values are joined through toString(), so a word limit of 500 becomes "[500]".
        return "我希望你能帮我写["
                + config.get("想要的内容")
                + "]文章，这篇文章要用["
                + config.get("语言")
                + "]写作，主要关于["
                + config.get("主题/关键词")
                + "]，结果的字数不超过["
                + config.get("结果字数")
                + "]字，风格尽量["
                + config.get("风格")
                + "]些。";
    }
}
