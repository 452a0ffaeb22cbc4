/*
 * Builds a Chinese request casting the reader as a novelist, filling the wanted content, novel
 * type ("小说类型"), topic, style and length cap from the caller's map.
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 角色扮演
public final class RolePlayPrompt implements TypeBean.Impl {

    public static final RolePlayPrompt INSTANCE=new RolePlayPrompt();


    @Override
    public final String getPrompt(Map bag){
       // Values appear in that order inside fixed instructions about plot, characters and climax;
       // a null value appears as "null".
       return  "我希望你能扮演小说家的角色。你需要创作出有创意、引人入胜的故事["
                       +bag.get("想要的内容")
                       +"]，让读者沉迷其中。你可以选择["
                       +bag.get("小说类型")
                       +"]类型，但目标是写出一个拥有杰出情节、吸引人物和意外高潮的作品。这个故事是关于["
                       +bag.get("主题/关键词")
                       +"]的，整体风格要求["
                       +bag.get("风格")
                       +"]，全文不超过["
                       +bag.get("结果字数")
                       +"]字。";
    }

}
