/*
 * Turns five config values into one Chinese request for a study plan, with each value bracketed
 * inside fixed text.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class StudyPlanPrompt implements TypeBean.Impl {
    public final static StudyPlanPrompt INSTANCE = new StudyPlanPrompt();

    @Override
    public final String getPrompt(Map config) {
        // The wish slot reads "关键字/描述", not the "主题/关键词" key, so callers must supply this exact
        // key.
        return "我希望你能帮我制定学习计划，我目前处于["
                + config.get("教育阶段")
                + "]阶段，需要制定学习计划的科目是["
                + config.get("科目")
                + "]，我的学习周期是["
                + config.get("学习周期")
                + "]，我希望["
                + config.get("关键字/描述")
                + "]，计划结果不超过["
                + config.get("结果字数")
                + "]字";
    }
}
