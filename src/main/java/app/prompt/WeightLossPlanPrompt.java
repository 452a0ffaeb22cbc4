/*
 * Turns five config values into one Chinese weight-loss plan request: age, sex, height in
 * centimetres, and current and target weight in kilograms.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class WeightLossPlanPrompt implements TypeBean.Impl {
    public final static WeightLossPlanPrompt INSTANCE = new WeightLossPlanPrompt();

    @Override
    public final String getPrompt(Map config) {
        // Three keys end in full-width parentheses holding a unit, such as "身高（CM）", so keys
        // written with ASCII parentheses would not match.
        return "我希望你帮我制定一份减肥计划。"
                + "我当前年龄是["
                + config.get("年龄")
                + "]，性别是["
                + config.get("性别")
                + "]，身高是["
                + config.get("身高（CM）")
                + "]厘米，当前体重是["
                + config.get("当前体重（KG）")
                + "]公斤，目标体重是["
                + config.get("目标体重（KG）")
                + "]千克。";
    }
}
