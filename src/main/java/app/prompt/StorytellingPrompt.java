/*
 * Turns three config values (topic, audience and word limit) into one Chinese storytelling
 * request, each in square brackets.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class StorytellingPrompt implements TypeBean.Impl {
    public final static StorytellingPrompt INSTANCE = new StorytellingPrompt();

    @Override
    public final String getPrompt(Map config) {
        // No style or language key is read here.
        return "我希望你能帮我说一个故事，故事的内容主题是关于["
                + config.get("主题/关键词")
                + "]，受众对象是[" + config.get("受众对象")
                + "]，故事的字数不超过["
                + config.get("结果字数")
                + "]字。";
    }
}
