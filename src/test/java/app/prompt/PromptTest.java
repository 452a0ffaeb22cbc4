/*
 * Checks that AdCopyPrompt fills its template from a form keyed by field label: each of the seven
 * values must land in its bracketed slot in the template's own order, not in the HashMap's
 * iteration order.
 */
package app.prompt;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PromptTest {

    @Test
    public void eachFormValueLandsInTheTemplateInItsOrder() {
        Map<String, String> form = new HashMap<>();
        form.put("想要的内容", "新品发布");
        form.put("广告媒介", "短视频");
        form.put("公司名称/产品名称", "星光茶饮");
        form.put("产品描述/关键词", "低糖");
        form.put("风格", "活泼");
        form.put("语言", "中文");
        form.put("结果字数", "200");
        assertEquals("我希望你能帮我写一份[新品发布]，广告传播媒介是[短视频]，公司名称/产品名称是[星光茶饮]，"
                        + "产品描述/关键词是[低糖]，风格要求[活泼]，语言使用[中文]，结果的字数不能超过[200]字。",
                AdCopyPrompt.INSTANCE.getPrompt(form));
    }
}
