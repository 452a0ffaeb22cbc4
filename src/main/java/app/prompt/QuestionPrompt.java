/*
 * Turns five config values into one Chinese request for a set of exam questions, with each value
 * bracketed inside fixed text.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class QuestionPrompt implements TypeBean.Impl {
    /**
     * The class holds no state, so this single shared instance can serve any caller.
     */
    public final static QuestionPrompt INSTANCE = new QuestionPrompt();

    @Override
    public final String getPrompt(Map config) {
        // A missing key appears as "null" in the prompt.
        return "我希望你能帮我出一套题目，题目是出给["
                + config.get("教育阶段")
                + "]学生的，科目是["
                + config.get("科目")
                + "]，题目方向是关于["
                + config.get("主题/关键词")
                + "]方面的，题目类型是["
                + config.get("题目类型")
                + "]，题目不能超过["
                + config.get("结果字数")
                + "]字";
    }
}
