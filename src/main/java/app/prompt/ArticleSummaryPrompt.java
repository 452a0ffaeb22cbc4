/*
 * Builds a Chinese request to summarise an article, inserting the article text from "内容" and the
 * length cap from "结果字数" taken from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 概括
public final class ArticleSummaryPrompt implements TypeBean.Impl {

    public static final ArticleSummaryPrompt INSTANCE=new ArticleSummaryPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Each value is wrapped in square brackets; a missing or null entry is printed as the text
       // "null".
       return  "我希望你能帮我概括下文章内容，概括后的文章不超过["
                       +bag.get("结果字数")
                       +"]字，这篇文章是：["
                       +bag.get("内容")
                       +"]";
    }

}
