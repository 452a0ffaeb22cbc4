/*
 * Builds a Chinese request for a blame-shifting message, filling in what is being shifted ("甩锅内容")
 * and a length cap ("结果字数") from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 甩锅文案
public final class BlameShiftPrompt implements TypeBean.Impl {

    public static final BlameShiftPrompt INSTANCE=new BlameShiftPrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null entry becomes the text "null" inside its brackets.
       return  "我希望你能帮我甩下一锅，我要甩锅的内容是：["
                       +bag.get("甩锅内容")
                       +"]，希望你能帮我写一篇不超过["
                       +bag.get("结果字数")
                       +"]字的甩锅文案。";
    }

}
