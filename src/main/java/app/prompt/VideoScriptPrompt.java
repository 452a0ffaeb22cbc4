/*
 * Builds a Chinese request casting the reader as a short-video scriptwriter, filling the wanted
 * content, topic, style and length cap from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 视频脚本
public final class VideoScriptPrompt implements TypeBean.Impl {

    public static final VideoScriptPrompt INSTANCE=new VideoScriptPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Values are inserted in that order, each in square brackets; e.g. "结果字数" → 300 ends the
       // text with "字数不超过[300]字", and null becomes "null".
       return  "我希望你能扮演一位短视频编剧，帮助我撰写["
                       +bag.get("想要的内容")
                       +"]，主题是关于["
                       +bag.get("主题/关键词")
                       +"]，风格要求["
                       +bag.get("风格")
                       +"]，字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
