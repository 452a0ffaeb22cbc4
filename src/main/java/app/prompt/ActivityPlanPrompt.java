/*
 * Turns a filled-in form map into the activity-plan prompt, exposed through one shared INSTANCE of
 * the TypeBean.Impl interface.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ActivityPlanPrompt implements TypeBean.Impl {
    public static final ActivityPlanPrompt INSTANCE = new ActivityPlanPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // A missing key is concatenated as the text null inside its brackets.
        return "我希望你能帮我制定一份活动计划，该计划是关于["
                + map.get("活动主题")
                + "]的，活动周期为["
                + map.get("活动周期")
                + "]，计划的字数不能超过["
                + map.get("结果字数")
                + "]字";
    }
}
