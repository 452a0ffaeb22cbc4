package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class PoemPrompt implements TypeBean.Impl {
    public static final PoemPrompt INSTANCE = new PoemPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你能充当一位诗人。写一首[");
        // Unlike the others, 结果字数 sits in the middle and the prompt ends on ']'. Nesting order
        // fixes this sequence: the innermost call runs first.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("诗歌情诗类别"),
                "]，内容是关于[", map, "关键字/描述"),
                "]，不要偏离内容，结果的字数不超过[", map, "结果字数"),
                "]字，诗歌的形式为[", map, "诗歌形式"),
                "]，把作者/题目设置为[", map, "作者/题目"), "]");
    }
}
