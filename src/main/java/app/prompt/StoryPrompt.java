/*
 * Builds a Chinese request to invent a story, filling the setting ("故事场景设定"), the style and the
 * length cap from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 故事
public final class StoryPrompt implements TypeBean.Impl {

    public static final StoryPrompt INSTANCE=new StoryPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Style is read from "故事风格", not the plain "风格" key used by several sibling classes; null
       // becomes "null".
       return  "我希望你能编一个故事，这个故事的场景设定是这样的：["
                       +bag.get("故事场景设定")
                       +"]，这个故事的风格要求["
                       +bag.get("故事风格")
                       +"]，字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
