package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class CookingPrompt implements TypeBean.Impl {
    public static final CookingPrompt INSTANCE = new CookingPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能充当一位大厨。做一份[");
        // Nesting runs inside out, so 菜系 comes first and 结果字数 last. Every key must match its form
        // field name, or map.get yields null.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("菜系"),
                "]菜系的菜，菜品名称或者菜里面包含[", map, "菜品关键字"),
                "]，菜谱的字数不能超过[", map, "结果字数"), "]字");
    }
}
