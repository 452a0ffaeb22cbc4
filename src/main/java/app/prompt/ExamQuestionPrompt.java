package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ExamQuestionPrompt implements TypeBean.Impl {
    public static final ExamQuestionPrompt INSTANCE = new ExamQuestionPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Keys containing '/' must match the form names exactly.
        return "请帮我出一道考研题目，科目是["
                + map.get("科目")
                + "]，专业是["
                + map.get("专业")
                + "]，题目类型是["
                + map.get("题目类型")
                + "]，题目相关的关键词/描述是["
                + map.get("关键词/描述")
                + "]，题目的字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
