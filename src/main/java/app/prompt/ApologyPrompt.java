package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ApologyPrompt implements TypeBean.Impl {
    public static final ApologyPrompt INSTANCE = new ApologyPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // 主题/关键词 here fills the apology reason.
        return "我想你帮我写一篇致歉文。致歉对象是["
                + map.get("致歉对象")
                + "]，致歉的原因是["
                + map.get("主题/关键词")
                + "]，总字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
