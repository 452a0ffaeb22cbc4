/*
 * Builds a Chinese request for a personal bio signature, filling the platform ("社交平台"), the theme
 * ("主题/关键词") and the length cap ("结果字数") from the caller's map, in that order.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 个性签名
public final class BioSignaturePrompt implements TypeBean.Impl {

    public static final BioSignaturePrompt INSTANCE=new BioSignaturePrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value is concatenated as the literal text "null".
       return  "我希望你能帮我写一个个性签名，这个签名会发表在["
                       +bag.get("社交平台")
                       +"]平台上，想要表达的内容是["
                       +bag.get("主题/关键词")
                       +"]，字数不超过["
                       +bag.get("结果字数")
                       +"]";
    }

}
