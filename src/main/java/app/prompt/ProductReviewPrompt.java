package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ProductReviewPrompt implements TypeBean.Impl {
    public static final ProductReviewPrompt INSTANCE = new ProductReviewPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        // Keys must match the form names exactly.
        return "我希望你帮我写好评文案，这篇文案会发布到["
                + map.get("平台")
                + "]上，这个商品的名字叫["
                + map.get("商品名称")
                + "]，商品的特点是["
                + map.get("商品特点")
                + "]，文案的文字不超过["
                + map.get("结果字数")
                + "]字。";
    }
}
