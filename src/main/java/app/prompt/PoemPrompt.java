package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class PoemPrompt implements TypeBean.Impl {
    public static final PoemPrompt INSTANCE = new PoemPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Unlike the others, 结果字数 sits in the middle and the prompt ends on ']'.
        return "我希望你能充当一位诗人。写一首["
                + map.get("诗歌情诗类别")
                + "]，内容是关于["
                + map.get("关键字/描述")
                + "]，不要偏离内容，结果的字数不超过["
                + map.get("结果字数")
                + "]字，诗歌的形式为["
                + map.get("诗歌形式")
                + "]，把作者/题目设置为["
                + map.get("作者/题目")
                + "]";
    }
}
