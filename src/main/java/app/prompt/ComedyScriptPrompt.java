/*
 * Builds a Chinese request for a stand-up comedy script on the theme in "主题内容", capped at the
 * length in "结果字数", both read from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 脱口秀稿子
public final class ComedyScriptPrompt implements TypeBean.Impl {

    public static final ComedyScriptPrompt INSTANCE=new ComedyScriptPrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value appears as "null".
       return  "我希望你能帮我写一篇脱口秀的稿子，这篇稿子的主题是["
                       +bag.get("主题内容")
                       +"]，字数不要超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
