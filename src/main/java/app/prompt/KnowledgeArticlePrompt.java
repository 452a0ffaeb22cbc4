/*
 * Builds a Chinese request for a knowledge article from six map entries: wanted content, media
 * platform, topic, language, style and length cap.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 写一篇知识文章
public final class KnowledgeArticlePrompt implements TypeBean.Impl {

    public static final KnowledgeArticlePrompt INSTANCE=new KnowledgeArticlePrompt();


    @Override
    public final String getPrompt(Map bag){
       // Values appear in exactly that order in the text; e.g. "语言" → 中文 and "风格" → 幽默 give
       // "用[中文]以[幽默]的风格来写". A null value appears as "null".
       return  "我希望你能帮我写一篇知识["
                       +bag.get("想要的内容")
                       +"]，发布在["
                       +bag.get("媒体类型")
                       +"]平台上，主要是关于["
                       +bag.get("主题/关键词")
                       +"]，用["
                       +bag.get("语言")
                       +"]以["
                       +bag.get("风格")
                       +"]的风格来写，字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
