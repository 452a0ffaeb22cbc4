package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class NameGenerationPrompt implements TypeBean.Impl {
    public static final NameGenerationPrompt INSTANCE = new NameGenerationPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // The template ends in 个字 rather than 字 alone.
        return "我希望你能帮我起一个名字，是个["
                + map.get("性别")
                + "]，姓氏要求为["
                + map.get("姓氏")
                + "]，名字要求是["
                + map.get("起名字")
                + "]，结果字数不超过["
                + map.get("结果字数")
                + "]个字";
    }
}
