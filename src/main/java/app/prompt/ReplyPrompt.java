/*
 * Builds a Chinese request for a reply to one's boss, filling the channel ("回复方式"), the boss's
 * message ("老板发的信息描述"), reply keywords ("回复内容关键字") and a length cap ("结果字数").
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 回复老板
public final class ReplyPrompt implements TypeBean.Impl {

    public static final ReplyPrompt INSTANCE=new ReplyPrompt();


    @Override
    public final String getPrompt(Map bag){
       // The four values are inserted in that order, each in square brackets; null becomes "null".
       return  "我希望你能帮我写一段话回复老板，这段话会回复在["
                       +bag.get("回复方式")
                       +"]上，老板问了["
                       +bag.get("老板发的信息描述")
                       +"]，我希望回复这些关键词：["
                       +bag.get("回复内容关键字")
                       +"]，结果的字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
