package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ContinueWritingPrompt implements TypeBean.Impl {
    public static final ContinueWritingPrompt INSTANCE = new ContinueWritingPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我续写内容，需要续写的前半段为[");
        // 内容 goes in first, then 结果字数. The key 内容 is the same one the rewrite prompt reads.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("内容"),
                "]，续写的字数不超过[", map, "结果字数"), "]字");
    }
}
