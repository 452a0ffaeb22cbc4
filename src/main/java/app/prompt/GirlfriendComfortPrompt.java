/*
 * Builds a Chinese request for comforting words to a girlfriend, filling in the reason she is
 * upset ("原因") and a length cap ("结果字数") from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 哄女朋友的话
public final class GirlfriendComfortPrompt implements TypeBean.Impl {

    public static final GirlfriendComfortPrompt INSTANCE=new GirlfriendComfortPrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value appears as "null".
       return  "请你帮我写一段哄女朋友的话，我女朋友生气的原因是["
                       +bag.get("原因")
                       +"]，字数别超过["
                       +bag.get("结果字数")
                       +"]字。";
    }

}
