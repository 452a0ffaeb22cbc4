/*
 * Builds a Chinese request for a courtship plan, filling the gender ("性别"), the current progress
 * ("进展") and a plan length from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 追生方案
public final class PursuitPlanPrompt implements TypeBean.Impl {

    public static final PursuitPlanPrompt INSTANCE=new PursuitPlanPrompt();


    @Override
    public final String getPrompt(Map bag){
       // The length cap is read from "方案字数", not "结果字数" as the other length-capped prompt classes
       // use; null becomes "null".
       return  "我希望你能帮我追["
                       +bag.get("性别")
                       +"]生，我们当前的进展是：["
                       +bag.get("进展")
                       +"]，方案字数不要超过["
                       +bag.get("方案字数")
                       +"]字";
    }

}
