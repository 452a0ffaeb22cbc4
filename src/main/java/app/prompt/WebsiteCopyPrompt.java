/*
 * Turns six config values into one Chinese website-copy request: wanted content, product or
 * company name, description, language, style and word limit, each bracketed.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

public final class WebsiteCopyPrompt implements TypeBean.Impl {
    public final static WebsiteCopyPrompt INSTANCE = new WebsiteCopyPrompt();

    @Override
    public final String getPrompt(Map config) {
        // Keys that contain "/" are single keys, not alternatives.
        return "我希望你帮我生成一个网站的内容文案，我想要的是["
                + config.get("想要的内容")
                + "]，我们这款产品/公司叫["
                + config.get("公司名称/产品名称")
                + "]，我们这款产品的描述是：["
                + config.get("产品描述/关键词")
                + "]，输出的内容要是["
                + config.get("语言")
                + "]，风格上更加["
                + config.get("风格")
                + "]些，总共字数不超过["
                + config.get("结果字数")
                + "]字";
    }
}
