package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class EmailPrompt implements TypeBean.Impl {
    public static final EmailPrompt INSTANCE = new EmailPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // The first key holds a slash, "邮件主题/邮件标题". It must match the form field name exactly.
        return "我希望你能帮我写一份邮件，邮件标题/主题是["
                + map.get("邮件主题/邮件标题")
                + "]，收件人所属角色["
                + map.get("收件人角色")
                + "]，正文里需要包含的关键词有：["
                + map.get("正文内关键词")
                + "]，总字数不超过["
                + map.get("结果字数")
                + "]字";
    }
}
