/*
 * Builds a Chinese essay-writing request from seven entries of the caller's map, in order: wanted
 * part, topic, length cap, student group, genre, language and style.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 作文写作
public final class EssayPrompt implements TypeBean.Impl {

    public static final EssayPrompt INSTANCE=new EssayPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Keys must match exactly, e.g. "主题/关键词" with its slash; an absent key inserts "null", so
       // with "结果字数" missing the text reads "[null]字".
       return  "我希望你能帮我写一篇作文的["
                       +bag.get("想要的内容")
                       +"]，作文是关于["
                       +bag.get("主题/关键词")
                       +"]的，字数不能超过["
                       +bag.get("结果字数")
                       +"]字，这是一篇帮助["
                       +bag.get("学生类别")
                       +"]写的，要符合年纪需要，作文体裁是["
                       +bag.get("作文体裁")
                       +"]，语言要用["
                       +bag.get("语言")
                       +"]撰写，风格上尽量["
                       +bag.get("风格")
                       +"]些。";
    }

}
