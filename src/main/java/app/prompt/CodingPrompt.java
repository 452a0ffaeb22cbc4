/*
 * Builds a Chinese request to write a program, filling in the language ("编程语言") and the
 * requirement ("主题/关键词"); unlike most sibling classes it sets no length cap.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// Coding
public final class CodingPrompt implements TypeBean.Impl {

    public static final CodingPrompt INSTANCE=new CodingPrompt();


    @Override
    public final String getPrompt(Map bag){
       // A null value appears as "null".
       return  "我希望你能帮我编写程序，这个程序要用["
                       +bag.get("编程语言")
                       +"]写，帮我实现["
                       +bag.get("主题/关键词")
                       +"]的需求";
    }

}
