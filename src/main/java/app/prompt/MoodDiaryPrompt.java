/*
 * Builds a Chinese request for a mood diary entry, filling the current mood ("心情状态"), its cause
 * ("主题/关键词") and a length cap ("结果字数") from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 写心情日志
public final class MoodDiaryPrompt implements TypeBean.Impl {

    public static final MoodDiaryPrompt INSTANCE=new MoodDiaryPrompt();


    @Override
    public final String getPrompt(Map bag){
       // The cause is phrased as "because I [...]", so the value should read as an action; null
       // becomes "null".
       return  "请帮我写一份心情日志，表达目前["
                       +bag.get("心情状态")
                       +"]的心情，之所以有这个心情是因为我["
                       +bag.get("主题/关键词")
                       +"]，这篇日志不要超过["
                       +bag.get("结果字数")
                       +"]字。";
    }

}
