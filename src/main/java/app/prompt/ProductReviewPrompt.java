package app.prompt;

import app.common.text.outline.StringBuilderOutline;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class ProductReviewPrompt implements TypeBean.Impl {
    public static final ProductReviewPrompt INSTANCE = new ProductReviewPrompt();

    // Fills each form field into the prompt template, in order.
    @Override
    public final String getPrompt(Map map) {
        StringBuilder builder = StringBuilderOutline.newBuilder("我希望你帮我写好评文案，这篇文案会发布到[");
        // Fields go in from the innermost call outward: 平台, 商品名称, 商品特点, then 结果字数. Keys must match
        // the form names exactly.
        return StringBuilderOutline.appendAndFinish(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder,
                (String) StringBuilderOutline.appendAndGet(builder, (String) map.get("平台"),
                "]上，这个商品的名字叫[", map, "商品名称"),
                "]，商品的特点是[", map, "商品特点"),
                "]，文案的文字不超过[", map, "结果字数"), "]字。");
    }
}
