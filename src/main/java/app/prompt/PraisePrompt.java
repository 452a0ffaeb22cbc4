/*
 * Turns four config values into one Chinese request to praise someone, with each value bracketed
 * inside fixed text.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class PraisePrompt implements TypeBean.Impl {
    public final static PraisePrompt INSTANCE = new PraisePrompt();

    @Override
    public final String getPrompt(Map config) {
        // Keys are matched exactly, so "主题/关键词" must include the slash.
        return "我希望你能帮我夸一夸["
                + config.get("夸奖对象")
                + "]，夸的方向是：["
                + config.get("主题/关键词")
                + "]，字数不超过["
                + config.get("结果字数")
                + "]字，风格偏["
                + config.get("风格")
                + "]些。";
    }
}
