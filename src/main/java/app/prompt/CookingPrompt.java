package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class CookingPrompt implements TypeBean.Impl {
    public static final CookingPrompt INSTANCE = new CookingPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Every key must match its form field name, or map.get yields null.
        return "我希望你能充当一位大厨。做一份["
                + map.get("菜系")
                + "]菜系的菜，菜品名称或者菜里面包含["
                + map.get("菜品关键字")
                + "]，菜谱的字数不能超过["
                + map.get("结果字数")
                + "]字";
    }
}
