/*
 * Turns two config values, the text and the target language, into one Chinese translation request.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class TranslationPrompt implements TypeBean.Impl {
    public final static TranslationPrompt INSTANCE = new TranslationPrompt();

    @Override
    public final String getPrompt(Map config) {
        // The source text is inserted unchanged, so any brackets inside it run together with the
        // template's own brackets.
        return "我希望你能充当我的翻译，我希望翻译下面这段话：["
                + config.get("内容")
                + "]，翻译成["
                + config.get("目标语言")
                + "]";
    }
}
