/*
 * Builds a Chinese request to draft a contract of the kind in "分类" about the subject in "主题/关键词";
 * it sets no length cap.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 合同
public final class ContractPrompt implements TypeBean.Impl {

    public static final ContractPrompt INSTANCE=new ContractPrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value appears as "null".
       return  "我希望你能帮我拟定一份合同，这是一份["
                       +bag.get("分类")
                       +"]，主要是关于["
                       +bag.get("主题/关键词")
                       +"]";
    }

}
