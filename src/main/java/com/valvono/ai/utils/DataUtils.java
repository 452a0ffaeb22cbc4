/*
 * Builds a fixed catalogue of writing types from compact field specs, and offers lookup by id plus
 * a two-decimal division helper. Each type pairs a prompt implementation with its input fields and
 * exactly one filled-in example. TYPES is built once, when the class initializes, through type(),
 * which splits each "title|hint|max|options" spec into a TypeBean.Attr. getTypeList hands out a
 * copy of the array, while getType searches the shared array itself. Because TYPES is a static
 * initializer, a malformed spec fails class initialization and not a later call.
 */
package com.valvono.ai.utils;

import com.valvono.ai.bean.TypeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

import app.prompt.*;

/**
 * Holds only static members; every lookup reads the one TYPES array filled when the class is first
 * used.
 */
public class DataUtils {
    /**
     * v1 / v2 to two decimals, e.g. div(312, 10) = 31.2
     */
    public static double div(double v1, double v2) {
        // BigDecimal.valueOf goes through the double's decimal string, so 0.1 divides as exactly
        // 0.1. The quotient is rounded to two places with HALF_UP: div(1, 8) = 0.125 becomes 0.13,
        // and div(2, 3) becomes 0.67. A v2 of zero makes divide throw ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The four category labels; every entry in TYPES passes one of these literal strings as its
     * category, so renaming one changes the category text of every type filed under it.
     */
    private static final String WORK = "AI工作", STUDY = "AI学习", LIFE = "AI生活", FUN = "AI娱乐";
    // A field: "title|hint|max length|option,option,...", the title exactly as the prompt reads it.
    private static final String WORDS = "结果字数|想要的字数，如：500|4|200,500,800,1000";
    /**
     * WORDS, STYLE and LANG are shared specs reused in many field lists, so editing one changes
     * that field's hint, limit and options in every type that lists it. Types 30 and 31 spell out
     * their own word-count field with the same title but a smaller limit and other options.
     */
    private static final String STYLE = "风格|想要的风格，如：幽默|20|正式,幽默,温馨,简洁,文艺";
    private static final String LANG = "语言|使用的语言，如：中文|10|中文,英文,日文";

    /** The writing types, one a prompt class; ids stay fixed (the history keeps them). */
    private static final TypeBean[] TYPES = {
            type(1, "活动计划", WORK, false, "策划一场活动的安排与流程", ActivityPlanPrompt.INSTANCE,
                    fields("活动主题|活动是关于什么的，如：公司年会|50", "活动周期|活动持续多久|20|一天,三天,一周,一个月", WORDS),
                    "公司年会", "公司年会", "一天", "500"),
            type(2, "广告文案", WORK, false, "为产品写吸引人的广告", AdCopyPrompt.INSTANCE,
                    fields("想要的内容|想要写什么|20|广告语,广告文案,宣传海报文案", "广告媒介|在哪里投放|20|朋友圈,短视频,电梯海报,报纸",
                            "公司名称/产品名称|如：星光茶饮|30", "产品描述/关键词|产品的卖点或关键词|100", STYLE, LANG, WORDS),
                    "奶茶新品广告", "广告文案", "短视频", "星光茶饮", "低糖,鲜果", "幽默", "中文", "200"),
            type(3, "邮件", WORK, true, "写一封得体的工作邮件", EmailPrompt.INSTANCE,
                    fields("邮件主题/邮件标题|如：项目进度汇报|50", "收件人角色|邮件写给谁|20|领导,同事,客户,老师",
                            "正文内关键词|正文要提到的内容|100", WORDS),
                    "项目进度汇报", "项目进度汇报", "领导", "进度正常,下周上线", "300"),
            type(4, "周报", WORK, true, "把一周的工作写成周报", WeeklyReportPrompt.INSTANCE,
                    fields("受众对象|周报给谁看|20|领导,团队,客户", "工作内容描述/关键词|这周做了什么|200", WORDS),
                    "开发周报", "领导", "完成登录功能,修复三个问题", "300"),
            type(5, "回复老板", WORK, false, "帮你回复老板的消息", ReplyPrompt.INSTANCE,
                    fields("回复方式|在哪里回复|10|微信,邮件,短信", "老板发的信息描述|老板说了什么|200",
                            "回复内容关键字|想回复的要点|100", WORDS),
                    "加班安排", "微信", "周末能不能来加班", "家里有事,下周补上", "200"),
            type(6, "SWOT分析", WORK, false, "分析优势、劣势、机会和威胁", SwotPrompt.INSTANCE,
                    fields("分析对象|如：一家咖啡店|30", "目标描述|分析的目的|100", "优势/劣势 关键词|如：位置好,价格高|100",
                            "外部机会/威胁 关键词|如：客流增长,竞争多|100", WORDS),
                    "咖啡店", "一家咖啡店", "提高销量", "位置好,价格高", "客流增长,竞争多", "800"),
            type(7, "合同", WORK, false, "拟一份常用合同", ContractPrompt.INSTANCE,
                    fields("分类|合同的种类|20|劳动合同,租赁合同,买卖合同,合作协议", "主题/关键词|合同的主要内容|200"),
                    "房屋租赁", "租赁合同", "两室一厅,租期一年,押一付三"),
            type(8, "网站文案", WORK, false, "写网站页面上的文案", WebsiteCopyPrompt.INSTANCE,
                    fields("想要的内容|哪个页面的文案|20|首页介绍,关于我们,产品介绍", "公司名称/产品名称|如：星光科技|30",
                            "产品描述/关键词|产品的描述|100", LANG, STYLE, WORDS),
                    "公司首页", "首页介绍", "星光科技", "智能家居,安全省电", "中文", "简洁", "300"),
            type(9, "产品文案", WORK, false, "写产品的宣传文案", ProductCopyPrompt.INSTANCE,
                    fields("想要的内容|文案的用途|20|宣传,推广,种草", "公司/产品名称|如：云朵枕|30", "产品描述/产品特点|产品的特点|100",
                            LANG, STYLE, WORDS),
                    "枕头种草", "种草", "云朵枕", "柔软,护颈", "中文", "温馨", "200"),
            type(10, "发言稿", WORK, false, "在各种场合的发言稿", SpeechPrompt.INSTANCE,
                    fields("发言场合|在哪里发言|20|年会,开学典礼,婚礼,会议", LANG, "主题/关键词|发言的内容|100", WORDS),
                    "年会发言", "年会", "中文", "感谢团队,展望明年", "500"),
            type(11, "概况总结", WORK, false, "就一个主题写总结", SummaryPrompt.INSTANCE,
                    fields("主题/关键词|总结什么，如：年度工作|100", WORDS),
                    "年度工作总结", "年度工作,完成三个项目", "800"),
            type(12, "编程", WORK, false, "用你选的语言写程序", CodingPrompt.INSTANCE,
                    fields("编程语言|用什么语言|20|Java,Python,C++,JavaScript", "主题/关键词|程序要做什么|200"),
                    "冒泡排序", "Python", "对一组数字冒泡排序"),
            type(13, "日程规划", WORK, false, "安排一段时间的日程", SchedulePrompt.INSTANCE,
                    fields("周期时间|规划多长时间|20|一天,一周,一个月", "主题/关键词|要安排的事|100", WORDS),
                    "一周健身", "一周", "健身,早睡", "300"),
            type(14, "作文", STUDY, true, "按年级和体裁写作文", EssayPrompt.INSTANCE,
                    fields("想要的内容|写哪部分|10|全文,开头,结尾,提纲", "主题/关键词|作文的题目或主题|50", WORDS,
                            "学生类别|写给谁|10|小学生,初中生,高中生,大学生", "作文体裁|体裁|10|记叙文,议论文,说明文,散文", LANG, STYLE),
                    "我的妈妈", "全文", "我的妈妈", "500", "小学生", "记叙文", "中文", "温馨"),
            type(15, "考研题", STUDY, false, "出一道考研题目", ExamQuestionPrompt.INSTANCE,
                    fields("科目|考哪科|20|政治,英语,数学,专业课", "专业|如：计算机|20", "题目类型|题型|10|选择题,填空题,简答题,论述题",
                            "关键词/描述|题目考什么|100", WORDS),
                    "数据结构", "专业课", "计算机", "简答题", "二叉树遍历", "300"),
            type(16, "出题", STUDY, false, "给学生出一套题目", QuestionPrompt.INSTANCE,
                    fields("教育阶段|学生的阶段|10|小学,初中,高中,大学", "科目|如：数学|20|语文,数学,英语,物理",
                            "主题/关键词|题目的方向|100", "题目类型|题型|10|选择题,填空题,判断题,应用题", WORDS),
                    "分数练习", "小学", "数学", "分数加减", "应用题", "300"),
            type(17, "学习计划", STUDY, false, "制定你的学习计划", StudyPlanPrompt.INSTANCE,
                    fields("教育阶段|你的阶段|10|小学,初中,高中,大学", "科目|学什么|20|语文,数学,英语,物理",
                            "学习周期|计划多长时间|20|一周,一个月,一学期", "关键字/描述|想达到的目标|100", WORDS),
                    "英语提分", "高中", "英语", "一个月", "提高阅读和作文", "500"),
            type(18, "翻译", STUDY, true, "把一段话翻译成另一种语言", TranslationPrompt.INSTANCE,
                    fields("内容|要翻译的话|2000", "目标语言|译成什么语言|10|英文,中文,日文,韩文"),
                    "翻译成英文", "今天天气很好，我们去公园散步吧。", "英文"),
            type(19, "文章改写", STUDY, false, "换一种说法重写文章", ArticleRewritePrompt.INSTANCE,
                    fields("内容|要改写的文章|2000"),
                    "改写一段话", "春天来了，公园里的花都开了，大家都出来散步。"),
            type(20, "续写", STUDY, false, "接着你的开头写下去", ContinueWritingPrompt.INSTANCE,
                    fields("内容|故事或文章的前半段|2000", WORDS),
                    "续写故事", "那天晚上，门外忽然传来三声敲门声。", "500"),
            type(21, "文章概括", STUDY, false, "概括一篇文章的内容", ArticleSummaryPrompt.INSTANCE,
                    fields(WORDS, "内容|要概括的文章|2000"),
                    "概括一段话", "200", "春天来了，公园里的花都开了，大家都出来散步，孩子们在草地上放风筝。"),
            type(22, "知识文章", STUDY, false, "写一篇科普知识文章", KnowledgeArticlePrompt.INSTANCE,
                    fields("想要的内容|文章的类型|20|科普文章,干货分享,问答", "媒体类型|发在哪里|20|知乎,公众号,小红书,头条",
                            "主题/关键词|文章的主题|100", LANG, STYLE, WORDS),
                    "睡眠科普", "科普文章", "公众号", "如何睡个好觉", "中文", "简洁", "800"),
            type(23, "文章写作", STUDY, false, "就一个主题写文章", ArticlePrompt.INSTANCE,
                    fields("想要的内容|文章的类型|10|议论,说明,记叙,抒情", LANG, "主题/关键词|文章的主题|100", WORDS, STYLE),
                    "读书的好处", "议论", "中文", "读书的好处", "800", "正式"),
            type(24, "诗歌", STUDY, false, "写一首诗", PoemPrompt.INSTANCE,
                    fields("诗歌情诗类别|诗的类别|10|情诗,山水诗,送别诗,咏物诗", "关键字/描述|诗写什么|100", WORDS,
                            "诗歌形式|诗的形式|10|五言绝句,七言律诗,现代诗", "作者/题目|如：春望|30"),
                    "春天", "山水诗", "春天,桃花", "100", "七言律诗", "春望"),
            type(25, "菜谱", LIFE, false, "教你做一道菜", CookingPrompt.INSTANCE,
                    fields("菜系|哪个菜系|10|川菜,粤菜,湘菜,鲁菜", "菜品关键字|菜名或食材|50", WORDS),
                    "麻婆豆腐", "川菜", "麻婆豆腐", "500"),
            type(26, "旅行攻略", LIFE, true, "为你的旅行写攻略", TravelGuidePrompt.INSTANCE,
                    fields("目的地|去哪里|30", "周期|玩多久|20|三天两晚,五天四晚,一周", "关键字|旅行的目的|50|美食,拍照,休闲,亲子", WORDS),
                    "成都美食游", "成都", "三天两晚", "美食", "800"),
            type(27, "减肥计划", LIFE, false, "按你的身体定减肥计划", WeightLossPlanPrompt.INSTANCE,
                    fields("年龄|如：25|3", "性别|性别|2|男,女", "身高（CM）|如：170|3", "当前体重（KG）|如：70|3", "目标体重（KG）|如：60|3"),
                    "减到60公斤", "25", "男", "170", "70", "60"),
            type(28, "节日祝福", LIFE, false, "写节日的祝福语", HolidayBlessingPrompt.INSTANCE,
                    fields("节日分类|哪个节日|10|春节,中秋节,国庆节,元旦", "主题/关键词|祝福什么|50", WORDS),
                    "春节祝福", "春节", "身体健康,万事如意", "100"),
            type(29, "心情日志", LIFE, false, "记下今天的心情", MoodDiaryPrompt.INSTANCE,
                    fields("心情状态|现在的心情|10|开心,难过,平静,焦虑", "主题/关键词|为什么有这个心情|100", WORDS),
                    "考试通过", "开心", "考试通过了", "300"),
            type(30, "起名", LIFE, false, "给宝宝起个好名字", NameGenerationPrompt.INSTANCE,
                    fields("性别|男孩还是女孩|4|男孩,女孩", "姓氏|如：李|4", "起名字|对名字的要求|50", "结果字数|名字的字数|1|2,3,4"),
                    "李姓男孩", "男孩", "李", "寓意美好,朗朗上口", "3"),
            type(31, "个性签名", LIFE, false, "写一句个性签名", BioSignaturePrompt.INSTANCE,
                    fields("社交平台|用在哪里|10|微信,QQ,微博,抖音", "主题/关键词|想表达什么|50", "结果字数|想要的字数|3|10,20,30,50"),
                    "积极向上", "微信", "努力,向上", "20"),
            type(32, "致歉文", LIFE, false, "写一篇诚恳的致歉", ApologyPrompt.INSTANCE,
                    fields("致歉对象|向谁道歉|20|客户,朋友,领导,家人", "主题/关键词|道歉的原因|100", WORDS),
                    "发货延迟", "客户", "发货延迟三天", "300"),
            type(33, "夸夸", LIFE, false, "好好夸一夸别人", PraisePrompt.INSTANCE,
                    fields("夸奖对象|夸谁|20|朋友,同事,伴侣,孩子", "主题/关键词|夸哪方面|50", WORDS, STYLE),
                    "夸同事", "同事", "工作认真,乐于助人", "200", "幽默"),
            type(34, "好评文案", LIFE, false, "给买到的商品写好评", ProductReviewPrompt.INSTANCE,
                    fields("平台|在哪里评价|10|淘宝,京东,美团,大众点评", "商品名称|如：蓝牙耳机|30", "商品特点|商品的优点|100", WORDS),
                    "耳机好评", "京东", "蓝牙耳机", "音质好,续航长", "100"),
            type(35, "哄女朋友", FUN, true, "女朋友生气了，帮你哄哄她", GirlfriendComfortPrompt.INSTANCE,
                    fields("原因|她为什么生气|100", WORDS),
                    "忘了纪念日", "忘了纪念日", "200"),
            type(36, "编故事", FUN, false, "按场景编一个故事", StoryPrompt.INSTANCE,
                    fields("故事场景设定|故事发生在哪里|100", "故事风格|故事的风格|10|悬疑,童话,科幻,温馨", WORDS),
                    "森林童话", "一片会说话的森林", "童话", "500"),
            type(37, "讲故事", FUN, false, "给不同的人讲一个故事", StorytellingPrompt.INSTANCE,
                    fields("主题/关键词|故事讲什么|50", "受众对象|讲给谁听|10|儿童,青少年,成年人", WORDS),
                    "睡前故事", "小兔子找朋友", "儿童", "500"),
            type(38, "小说创作", FUN, true, "扮演小说家写小说", RolePlayPrompt.INSTANCE,
                    fields("想要的内容|写哪部分|10|正文,大纲,开头", "小说类型|小说的类型|10|科幻/奇幻,言情,武侠,悬疑",
                            "主题/关键词|故事的主题|100", STYLE, WORDS),
                    "仙侠小说", "正文", "科幻/奇幻", "仙侠,虐恋,张小凡", "浪漫主义", "500"),
            type(39, "脱口秀", FUN, false, "写一段脱口秀稿子", ComedyScriptPrompt.INSTANCE,
                    fields("主题内容|讲什么|100", WORDS),
                    "上班族", "上班族的一天", "500"),
            type(40, "说唱", FUN, false, "写一段说唱歌词", RapLyricsPrompt.INSTANCE,
                    fields("说唱主题|唱什么|50", WORDS),
                    "追梦", "追梦", "300"),
            type(41, "短视频脚本", FUN, true, "写短视频的脚本", VideoScriptPrompt.INSTANCE,
                    fields("想要的内容|写什么|20|短视频脚本,分镜脚本,口播文案", "主题/关键词|视频的主题|100", STYLE, WORDS),
                    "美食探店", "短视频脚本", "美食探店", "幽默", "500"),
            type(42, "追求方案", FUN, false, "帮你追到喜欢的人", PursuitPlanPrompt.INSTANCE,
                    fields("性别|追男生还是女生|1|男,女", "进展|你们现在的进展|100", "方案字数|想要的字数|4|200,500,800"),
                    "刚认识", "女", "刚加了微信", "500"),
            type(43, "甩锅文案", FUN, false, "体面地把锅甩出去", BlameShiftPrompt.INSTANCE,
                    fields("甩锅内容|要甩的锅|100", WORDS),
                    "项目延期", "项目延期", "200"),
    };

    /**
     * Java allows one varargs parameter per method, and type() already spends it on the example
     * values; wrapping the specs here lets both lists be written inline and kept apart.
     */
    private static String[] fields(String... fields) {
        return fields;
    }

    /** A type with one example, whose values follow the fields in order. */
    private static TypeBean type(int id, String name, String category, boolean hot, String desc, TypeBean.Impl impl,
                                 String[] fields, String exampleTitle, String... exampleValues) {
        // One Attr per spec, in spec order; the example's values are matched to fields by
        // position. For type 1, three specs pair with "公司年会", "一天", "500" after the example title.
        TypeBean.Attr[] attrs = new TypeBean.Attr[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // split takes a regex, so the pipe is escaped; a bare "|" would split between every
            // character. WORDS yields four parts: title, hint, "4", and the option list. Trailing
            // empty parts are dropped, so a spec ending in "|" has fewer parts.
            String[] f = fields[i].split("\\|");
            // The third part is the max length and must parse as an int. Options exist only when a
            // fourth part is present; otherwise the array is empty, not null, meaning free text.
            // Options split on the ASCII comma only, so the full-width "，" in hints never splits,
            // and "科幻/奇幻" stays one option.
            attrs[i] = new TypeBean.Attr(f[0], f[1], Integer.parseInt(f[2]), f.length > 3 ? f[3].split(",") : new String[0]);
        }
        // The constructor takes desc before category, the reverse of this method's parameters, so
        // the two must be kept mapped when either signature changes. Each type gets a single
        // Example.
        return new TypeBean(id, name, desc, category, hot, impl, attrs,
                new TypeBean.Example[]{new TypeBean.Example(exampleTitle, exampleValues)});
    }

    /**
     * Arrays.copyOf makes a new array, so reordering or replacing entries in the result leaves
     * TYPES intact. The TypeBean objects inside are the same instances, not copies.
     */
    public static TypeBean[] getTypeList() {
        return Arrays.copyOf(TYPES, TYPES.length);
    }

    /** The type of that id, or null. */
    public static TypeBean getType(int id) {
        // Linear scan over ids 1 to 43, each used once, so at most one entry can match.
        for (TypeBean type : TYPES) {
            if (type.id == id) {
                return type;
            }
        }
        // Any id outside the catalogue, such as 0 or 44, lands here; callers must handle null.
        return null;
    }
}
