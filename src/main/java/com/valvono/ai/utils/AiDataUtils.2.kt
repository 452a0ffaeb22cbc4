package com.valvono.ai.utils

import com.valvono.ai.R
import com.valvono.ai.bean.AiAssistant
import com.valvono.ai.bean.AiChatListBean
import com.valvono.ai.bean.AiChatQuestionBean

object AiDataUtils {

    /**
     * The second argument counts 0, 1, 2 within this category. Keep it matching the position in
     * the list when adding or reordering entries.
     */
    private val aiAssistantOfWork = listOf(
        AiAssistant(
            AiAssistantCategory.CATEGORY_WORKING,
            0,
            R.drawable.ic_ai_work_meet,
            "会议助手",
            "辅助会议整理及日程安排",
            "你是一位会议助手",
            "我需要在即将到来的会议中介绍公司的新产品，并且要确保所有的关键信息都被涵盖进去。",
            R.drawable.ic_ai_user,
            arrayListOf(
                "确定会议目标",
                "确定会议时间和地点",
                "邀请与会人员",
                "准备会议议程",
                "准备会议所需材料",
                "组织并开始会议",
                "总结会议结论"
            ),
            AiConstant.Model.GPT4_0613
        ),
        AiAssistant(
            AiAssistantCategory.CATEGORY_WORKING,
            1,
            if ("huawei".equals("huawei", ignoreCase = true)) {
                // The icon and the title below use the same condition, so each channel gets a
                // matching pair.
                R.drawable.ic_ai_prd_huawei
            } else {
                R.drawable.ic_work_product_prd
            },
            if ("huawei".equals("huawei", ignoreCase = true)) {
                "极简PRD"
            } else {
                "PRD助手"
            },
            "专注产品经理岗位的工作和内容",
            "你是一位产品经理",
            "手机的摄像功能",
            R.drawable.ic_ai_user,
            arrayListOf(
                "帮我写一份手机的摄像功能的PRD文档",
                "引言：目前智能手机市场竞争激烈，拍照功能是影响用户购买决策的重要因素之一。",
                "目标用户：年龄在18岁至35岁之间，喜爱拍照、分享照片的年轻人群。",
                "市场和竞争对手分析：竞争对手华为和小米在拍照功能上表现优秀，本款手机需要在拍照效果、镜头数量、拍摄速度等方面进行优化。",
                "需求和功能：拍摄效果清晰、准确，无噪点；支持40 Mpx超高分辨率拍摄，用户可以享受极致的细节和色彩。",
            ),
            AiConstant.Model.GPT4_0613
        ),
        AiAssistant(
            AiAssistantCategory.CATEGORY_WORKING,
            2,
            if ("huawei".equals("huawei", ignoreCase = true)) {
                R.drawable.ic_ai_music_huawei
            } else {
                R.drawable.ic_work_music
            },
            if ("huawei".equals("huawei", ignoreCase = true)) {
                "私人音乐"
            } else {
                "音乐创作"
            },
            "助力用户写歌与词",
            "你是一首歌的作词家",
            "写一首关于青春的歌",
            R.drawable.ic_ai_user,
            arrayListOf(
                "校园涂鸦，课桌上 你我留下的“kiss”",
                "球场底下，你说此情不变",
                "没想到 不过瞬间",
                "进入另一个断点",
                "一眨眼懂得更多 过度了突然明白",
                "转身老去把回忆推远 落日晚霞不可逆转",
                "来不及相信我们再一次永别",
                "像在消化感情做成标本",
                "真相关于祝福 伤身不伤心情",
                "假设先到校园留守 记忆始终清醒别错过",
                "看了青春校园的收获 是谁 温良恭俭让",
            ),
            AiConstant.Model.GPT4_0613
        )
    )

    /**
     * Empty, so getAllAiAssistant contributes nothing from this category. Only the work and learn
     * entries appear.
     */
    private val aiAssistantOfEntertainment = listOf<AiAssistant>()

    private val aiAssistantOfLearn = listOf(
        AiAssistant(
            AiAssistantCategory.CATEGORY_LEARN,
            0,
            R.drawable.ic_ai_learn_translation,
            "翻译助手",
            "随需而应的实时翻译助手",
            "你是一名高级中英翻译官", "Many workers" +
                    "are employed in the fast-food industry,especially young and less skilled workers.",
            R.drawable.ic_ai_user,
            arrayListOf(
                "许多工人从事快餐行业，尤其是年轻和技术落后的工人。",
                "这份文章主要讨论了快餐行业的一个特定群体——年轻且技能水平较低的工人。这是一个值得关注的问题，因为这个群体可能在快餐行业中的工作条件和职业发展方面面临一些特殊的挑战。",
                "我们将继续关注这一群体，并探讨他们在快餐行业的现状和未来发展趋势，为他们提供更好的支持和帮助。"
            ),
            AiConstant.Model.GPT4_0613
        ),
        AiAssistant(
            AiAssistantCategory.CATEGORY_LEARN,
            1,
            R.drawable.ic_ai_learn_data,
            "资料助手",
            "帮你轻松完成学习资料",
            "你是一名优秀的学习助手，我需要你帮我写一份关于三国历史的研究资料",
            "写一份100字关于三国的研究资料",
            R.drawable.ic_ai_user,
            arrayListOf(
                "三国指的是中国历史上汉朝灭亡后，曹操、刘备和孙权三大势力争霸的时期，即公元220年至280年。以下是一份关于三国历史的研究资料：\n" +
                        "三国时期是中国历史上三个主要的封建割据政权，相互之间进行了多次战争。曹操、刘备和孙权是这个时期的三个主要领导人，他们分别建立了魏、蜀、吴三个政权。",
                "魏国是由曹操建立的，占据中原地区；蜀国是由刘备建立的，占据西南地区；吴国是由孙权建立的，占据江南地区。\n" + "在诸侯割据时期，三国之间发生了多次战争，其中最著名的是赤壁之战，曹操率领的魏军与刘备和孙权率领的联军在赤壁进行了一场大战，最后以联军的胜利告终。",
                "还有诸葛亮的北伐、周瑜的火攻等著名战役。最终，曹操的儿子曹丕在公元220年建立了魏国，三国时期正式开始。"
            ),
            AiConstant.Model.GPT4_0613
        ),
        AiAssistant(
            AiAssistantCategory.CATEGORY_LEARN,
            2,
            R.drawable.ic_ai_learn_translation,
            "专属搜索",
            "辅助用户找到想要的内容",
            "你是一个强大的搜索引擎",
            "使用中文描述人类语言模型的最近进展、模型和局限性",
            R.drawable.ic_ai_user,
            arrayListOf(
                "1.人类语言模型在近年来取得了显著的进展。近年来，随着深度学习和自然语言处理技术的不断发展，人类语言模型在自然语言理解、自然语言生成、机器翻译等方面取得了重要的突破。\n" +
                        "2.目前的主流模型包括Transformer模型、BERT模型、GPT等。\n" +
                        "3.这些模型在自然语言处理领域取得了很好的效果，如在机器翻译，情感分析，问答系统等方面。尽管人类语言模型在各个领域取得了显著的进展，但仍然存在一些局限性。例如，模型对于语言的理解和生成仍然存在一定程度的限制，对于复杂的语言结构和语义的理解还有待提高。",
                "4.数据和算力的需求：人类语言模型需要大量的语言数据和计算资源，这对于模型的训练和部署带来了一定的挑战。",
                "5.偏差和公平性问题：人类语言模型在训练过程中可能存在偏差，导致在某些情况下对于特定群体的语言表达产生不公平的结果。",
                "6.隐私和安全问题：人类语言模型在处理大量的语言数据时，可能会涉及到用户的隐私和安全问题。",
                "7.然而随着技术的不断发展和研究的深入，人类语言模型仍然面临一些局限性和挑战。\n"
            ),
            AiConstant.Model.GPT4_0613
        )
    )

    /**
     * Public, unlike the other sources. Each conditional argument repeats the same check, so the
     * title, icon, question and answer always come from the same variant.
     */
    val aiChatSource = listOf(
        AiChatListBean(
            2,
            if ("huawei".equals("huawei", ignoreCase = true)) "脑洞提问" else "致富攻略",
            if ("huawei".equals("huawei", ignoreCase = true)) R.drawable.ic_ai_chat_brain_storm else R.drawable.ic_ai_chat_money,
            if ("huawei".equals("huawei", ignoreCase = true)) "你能看到人眼看不到的颜色吗？" else "现在适合立即就投资黄金吗？",
            if ("huawei".equals(
                    "huawei",
                    ignoreCase = true
                )
            ) "人眼只能感知可见谱范围内的颜色（700 nm-400 nm），对于光谱650 nm以上的波长是不可见的。因此，人眼能看到的颜色范围是有限的。然而，人们可以借助一些工具和技术，例如色彩仪器、色彩分析仪等，来感知和分析人眼无法直接看到的颜色。" else "在决定是否立即投资黄金之前，你需要考虑以下因素：\n\n1. 您的投资目标和风险承受能力：您的投资目标是什么？您愿意承担多大的风险？这些因素将有助于您确定是否适合投资黄金。\n2. 您的投资组合：黄金是一种单独的金融资产，需要将其纳入您的整体投资组合中。您需要考虑黄金在您的投资组合中所占的比例以及它与其他资产的相关性。\n3. 黄金市场状况：在决定是否投资黄金时，您需要了解当前的黄金市场状况。这包括黄金价格的趋势、市场供需状况，以及影响黄金价格的各种因素。\n4. 您的流动性需求：黄金是一种较不流动的投资品，因此您需要考虑您的流动性需求以及是否需要随时取出资金。\n\n我们建议您在做出决定之前与我们的财务顾问进行咨询，以便可以更好地了解您的财务目标，并制定适合您的投资计划。"
        ),
        AiChatListBean(
            9,
            "单词翻译",
            R.drawable.ic_ai_learn_translation,
            "骑自行车的人",
            "A cyclist is someone who rides a bicycle for transportation, exercise, or recreation. Cycling is a popular activity around the world, and there are many different styles and types of bicycles for different purposes."
        )
    )

    /**
     * Insertion order is kept, but getAiChatQuestionBeanSource looks entries up by key, so the
     * order here doesn't decide the order on screen. getAiChatListBean reads no property of this
     * object, so calling it from this initializer doesn't depend on where it is declared.
     */
    private val aiChatQuestionOfMap = mutableMapOf<String, List<AiChatListBean>>(
        "日常生活" to listOf(
            getAiChatListBean(),
            AiChatListBean(
                10,
                "番茄炒饭",
                R.drawable.ic_ai_chat_bkchan,
                "3人份番茄炒饭怎么做",
                "番茄炒饭是一道家常菜，做法简单，无论是厨房新手还是高手都能轻松完成。"
            ),
        ),
        "代码编程" to listOf(
            AiChatListBean(3, "编码助手", R.drawable.ic_ai_chat_code, "请你帮我生成一个Bar图", "好的，你可以使用一个编程库来生成一个Bar图。以下是一个基于Python Matplotlib库的示例：\n" +
                    "\n" +
                    "```Python\n" +
                    "import matplotlib.pyplot as plt\n" +
                    "\n" +
                    "# 数据\n" +
                    "categories = ['Category A', 'Category B', 'Category C',]\n" +
                    "values = [25, 40, 30]\n" +
                    "\n"+
                    "# 创建Bar图\n" +
                    "plt.bar(categories, values)\n" +
                    "\n" +
                    "# 添加标题\n" +
                    "plt.title('Bar Graph')\n" +
                    "\n" +
                    "# 添加坐标轴标签\n" +
                    "plt.xlabel('Categories')\n" +
                    "plt.ylabel('Values')\n" +
                    "\n" +
                    "# 显示图形\n" +
                    "plt.show()\n" +
                    "```\n" +
                    "\n" +
                    "这将创建一个包含三个类别（Category A、Category B和Category C）和相应数值的简单Bar图。你可以根据自己的需求修改数据和其他参数。"),
            AiChatListBean(
                4,
                "番茄炒饭",
                R.drawable.ic_ai_chat_bkchan,
                "3人份番茄炒饭怎么做",
                "番茄炒饭是一道家常菜，做法简单，无论是厨房新手还是高手都能轻松完成。"
            )
        ),
        "学习工作" to listOf(
            AiChatListBean(1, "文本助手", R.drawable.ic_ai_chat_text_work, "优化一下文本", "三国指的是中国历史上公元220年至280年间的魏、蜀、吴三国。这一时期发生了许多重要的历史事件和人物，如赤壁之战、诸葛亮的北伐、周瑜的火攻等。最终，魏国灭亡了蜀、吴两国，建立了统一的晋朝。"),
            getAiChatListBean()
        ),
    )

    // Sample question for the "难题解答" category; the content depends on the channel
    private fun getAiChatListBean(): AiChatListBean {
        // Both variants share id 7, title and icon. Only the sample question and answer differ. A
        // new instance is built on every call, so the two map entries that use it are separate
        // objects with equal content.
        return if ("huawei".equals("huawei", ignoreCase = true)) {
            AiChatListBean(
                7,
                "难题解答",
                R.drawable.ic_ai_chat_learn,
                "植物大战僵尸里哪个植物威力最大？",
                "根据资料，植物大战僵尸中僵王的威力最大。\n\n僵王出场时会有一个巨大的身躯和一大片僵硬的仆人，它们可以发射激光和投掷炸弹。而且，僵王还会吸收太阳能量，使得他的攻击力更加强大。"
            )
        } else {
            AiChatListBean(
                7,
                "难题解答",
                R.drawable.ic_ai_chat_learn,
                "列举一下过去五年股票大盘涨跌情况并总结",
                "过去五年（2018-2022年）的股票大盘涨跌情况如下：\n\n* 2018年：总体趋势为下跌，全年上证综指下跌5.56%，深证成指下跌25.85%。\n* 2019年：总体趋势为上涨，上证综指上涨22.39%，深证成指上涨24.66%。\n* 2020年：总体趋势为上涨，上证综指上涨4.83%，深证成指上涨25.54%。\n* 2021年：总体趋势为下跌，上证综指下跌1.56%，深证成指下跌15.43%。\n* 2022年：总体趋势为上涨，上证综指上涨4.83%，深证成指上涨4.67%。\n\n总结来说，过去五年的股票大盘涨跌情况较为复杂，整体趋势为波动上涨，但期间也经历了多次下跌。"
            )
        }
    }

    /**
     * Builds a new list on every call. The first argument runs 0 to 6 in the order the entries are
     * added, so inserting a category means renumbering the ones after it. Each label must match an
     * existing key in aiChatQuestionOfMap, because the lookup is forced with !!.
     */
    fun getAiChatQuestionBeanSource(): List<AiChatQuestionBean> {
        val list = mutableListOf<AiChatQuestionBean>()
        list.add(AiChatQuestionBean(0, "学习工作", aiChatQuestionOfMap["学习工作"]!!))
        list.add(AiChatQuestionBean(1, "恋爱交友", aiChatQuestionOfMap["恋爱交友"]!!))
        // Slot 2 switches its label and its map key together, so the id stays 2 for either
        // channel.
        if ("huawei".equals("huawei", ignoreCase = true)) {
            list.add(AiChatQuestionBean(2, "脑洞提问", aiChatQuestionOfMap["脑洞提问"]!!))
        } else {
            list.add(AiChatQuestionBean(2, "致富攻略", aiChatQuestionOfMap["致富攻略"]!!))
        }
        list.add(AiChatQuestionBean(3, "难题解答", aiChatQuestionOfMap["难题解答"]!!))
        list.add(AiChatQuestionBean(4, "旅游出行", aiChatQuestionOfMap["旅游出行"]!!))
        list.add(AiChatQuestionBean(5, "代码编程", aiChatQuestionOfMap["代码编程"]!!))
        list.add(AiChatQuestionBean(6, "日常生活", aiChatQuestionOfMap["日常生活"]!!))
        return list
    }

    /**
     * Returns a new list in this order: work, then entertainment, then learn. The index argument
     * restarts at 0 in each category, so it is only unique when paired with the category.
     */
    fun getAllAiAssistant(): List<AiAssistant> {
        return aiAssistantOfWork + aiAssistantOfEntertainment + aiAssistantOfLearn
    }
}
