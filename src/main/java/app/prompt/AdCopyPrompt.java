package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class AdCopyPrompt implements TypeBean.Impl {
    public static final AdCopyPrompt INSTANCE = new AdCopyPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我写一份[");
        // Seven fields, filled inside out from 想要的内容 to 结果字数. The 语言 key is shared with the speech
        // prompt. A mistyped key yields null from map.get.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("想要的内容"),
                "]，广告传播媒介是[", map, "广告媒介"),
                "]，公司名称/产品名称是[", map, "公司名称/产品名称"),
                "]，产品描述/关键词是[", map, "产品描述/关键词"),
                "]，风格要求[", map, "风格"),
                "]，语言使用[", map, "语言"),
                "]，结果的字数不能超过[", map, "结果字数"), "]字。");
    }
}
