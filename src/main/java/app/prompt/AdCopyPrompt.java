package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class AdCopyPrompt implements TypeBean.Impl {
    public static final AdCopyPrompt INSTANCE = new AdCopyPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // The 语言 key is shared with the speech prompt. A mistyped key yields null from map.get.
        return "我希望你能帮我写一份["
                + map.get("想要的内容")
                + "]，广告传播媒介是["
                + map.get("广告媒介")
                + "]，公司名称/产品名称是["
                + map.get("公司名称/产品名称")
                + "]，产品描述/关键词是["
                + map.get("产品描述/关键词")
                + "]，风格要求["
                + map.get("风格")
                + "]，语言使用["
                + map.get("语言")
                + "]，结果的字数不能超过["
                + map.get("结果字数")
                + "]字。";
    }
}
