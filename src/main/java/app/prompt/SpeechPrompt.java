/*
 * Turns a filled-in form map into the speech prompt through one shared INSTANCE. It reads 语言 and
 * 主题/关键词, keys that other prompts read as well.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SpeechPrompt implements TypeBean.Impl {
    public static final SpeechPrompt INSTANCE = new SpeechPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Values go in by string concatenation, so a null value shows up as null.
        return "我希望你能帮我写一篇发言稿，发言的场合是["
                + map.get("发言场合")
                + "]，发言的语言是["
                + map.get("语言")
                + "]，发言的内容是关于["
                + map.get("主题/关键词")
                + "]，发言的字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
