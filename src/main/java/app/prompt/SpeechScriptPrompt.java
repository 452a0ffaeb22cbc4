package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class SpeechScriptPrompt implements TypeBean.Impl {
    public static final SpeechScriptPrompt INSTANCE = new SpeechScriptPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我写一篇说唱稿子，说唱的主题是[");
        // Two fields only: 说唱主题, then 结果字数. A missing key yields null from map.get and leaves no
        // value for that slot.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("说唱主题"),
                "]，稿子字数不要超过[", map, "结果字数"), "]字");
    }
}
