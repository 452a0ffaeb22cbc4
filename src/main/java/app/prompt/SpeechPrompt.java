package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SpeechPrompt implements TypeBean.Impl {
    public static final SpeechPrompt INSTANCE = new SpeechPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我写一篇发言稿，发言的场合是[");
        // Innermost call uses 发言场合, outermost 结果字数. Each value is cast to String, so a non-String
        // field value throws ClassCastException.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("发言场合"),
                "]，发言的语言是[", map, "语言"),
                "]，发言的内容是关于[", map, "主题/关键词"),
                "]，发言的字数不超过[", map, "结果字数"), "]字");
    }
}
