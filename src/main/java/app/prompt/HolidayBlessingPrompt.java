/*
 * Builds a Chinese request for a holiday greeting, filling the holiday ("节日分类"), the wished-for
 * content ("主题/关键词") and a length cap ("结果字数") from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 节日祝福语
public final class HolidayBlessingPrompt implements TypeBean.Impl {

    public static final HolidayBlessingPrompt INSTANCE=new HolidayBlessingPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Values are inserted in that order, each in square brackets; null becomes "null".
       return  "我希望你能帮我写下节日的祝福，这个节日是["
                       +bag.get("节日分类")
                       +"]，祝福语有["
                       +bag.get("主题/关键词")
                       +"]，字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
