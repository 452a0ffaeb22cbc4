/*
 * Builds a Chinese request for product copy from six map entries: wanted copy type, product name
 * ("公司/产品名称"), features ("产品描述/产品特点"), language, style and length cap.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 产品文案
public final class ProductCopyPrompt implements TypeBean.Impl {

    public static final ProductCopyPrompt INSTANCE=new ProductCopyPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Keys containing slashes must match exactly; a missing entry yields "[null]" in the text,
       // e.g. "这款产品叫[null]".
       return  "我希望你能帮我的产品生成一个["
                       +bag.get("想要的内容")
                       +"]文案，这款产品叫["
                       +bag.get("公司/产品名称")
                       +"]，产品的主要特点是["
                       +bag.get("产品描述/产品特点")
                       +"]，请用["
                       +bag.get("语言")
                       +"]描述，文案风格["
                       +bag.get("风格")
                       +"]，最多不超过["
                       +bag.get("结果字数")
                       +"]字。";
    }

}
