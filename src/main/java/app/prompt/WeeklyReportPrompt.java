/*
 * Turns three config values (audience, work description and word limit) into one Chinese
 * weekly-report request, each bracketed.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class WeeklyReportPrompt implements TypeBean.Impl {
    public final static WeeklyReportPrompt INSTANCE = new WeeklyReportPrompt();

    @Override
    public final String getPrompt(Map config) {
        // Each value is fetched by its key, so the map's iteration order does not matter.
        return "请帮我写一份周报，这份周报将汇报给["
                + config.get("受众对象")
                + "]，工作内容主要是["
                + config.get("工作内容描述/关键词")
                + "]，字数不超过["
                + config.get("结果字数")
                + "]字。";
    }
}
