package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ActivityPlanPrompt implements TypeBean.Impl {
    public static final ActivityPlanPrompt INSTANCE = new ActivityPlanPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我制定一份活动计划，该计划是关于[");
        // Two nested calls: 活动主题, then 活动周期, then 结果字数 last. Values must be Strings or the cast
        // throws ClassCastException.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("活动主题"),
                "]的，活动周期为[", map, "活动周期"),
                "]，计划的字数不能超过[", map, "结果字数"), "]字");
    }
}
