package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ApologyPrompt implements TypeBean.Impl {
    public static final ApologyPrompt INSTANCE = new ApologyPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我想你帮我写一篇致歉文。致歉对象是[");
        // 主题/关键词 here fills the apology reason. Nesting runs inside out from 致歉对象, and non-String
        // values fail the cast.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("致歉对象"),
                "]，致歉的原因是[", map, "主题/关键词"),
                "]，总字数不超过[", map, "结果字数"), "]字");
    }
}
