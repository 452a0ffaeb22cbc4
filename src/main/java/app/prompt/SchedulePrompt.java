/*
 * Builds a Chinese request to plan a schedule, filling the period ("周期时间"), the schedule content
 * ("主题/关键词") and a length cap ("结果字数") from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 日程
public final class SchedulePrompt implements TypeBean.Impl {

    public static final SchedulePrompt INSTANCE=new SchedulePrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value appears as "null".
       return  "我希望你能帮我规划下日程计划，周期是["
                       +bag.get("周期时间")
                       +"]，日程内容是["
                       +bag.get("主题/关键词")
                       +"]，规划的结果字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
