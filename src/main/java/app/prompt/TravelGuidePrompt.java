/*
 * Builds a Chinese request for a travel guide, filling destination ("目的地"), trip length ("周期"),
 * main purpose ("关键字") and a total length cap ("结果字数").
 */
package app.prompt;

import com.valvono.ai.bean.TypeBean;

import java.util.Map;

/// 旅行攻略
public final class TravelGuidePrompt implements TypeBean.Impl {

    public static final TravelGuidePrompt INSTANCE=new TravelGuidePrompt();


    @Override
    public final String getPrompt(Map bag){
       // These keys differ from siblings' "周期时间" and "主题/关键词", so a map built for those classes
       // yields "null" here.
       return  "我希望你能帮我写份旅行攻略。目的地是["
                       +bag.get("目的地")
                       +"]，旅行周期是["
                       +bag.get("周期")
                       +"]，旅行的关键目的是["
                       +bag.get("关键字")
                       +"]，攻略总字数不超过["
                       +bag.get("结果字数")
                       +"]字";
    }

}
