package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class NameGenerationPrompt implements TypeBean.Impl {
    public static final NameGenerationPrompt INSTANCE = new NameGenerationPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能帮我起一个名字，是个[");
        // Innermost call uses 性别, then 姓氏, 起名字 and 结果字数. The template ends in 个字 rather than 字
        // alone.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("性别"),
                "]，姓氏要求为[", map, "姓氏"),
                "]，名字要求是[", map, "起名字"),
                "]，结果字数不超过[", map, "结果字数"), "]个字");
    }
}
