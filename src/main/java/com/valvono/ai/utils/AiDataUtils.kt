/*
 * Holds a fixed, in-memory catalogue for the AI screens. It contains the built-in assistants with
 * their opening prompt and sample answer, the home-page sample chats, and sample questions grouped
 * under category titles. Kotlin builds every property when the object is first touched, top to
 * bottom, so the prompt and answer maps are filled before the assistant lists read them, and any
 * `!!` lookup that fails during that pass leaves the whole object unusable. The build flavor is
 * tested once while the question map is built, to pick one sample question, and again on every
 * getAiChatQuestionBeanSource call, to pick the category shown at index 2. Callers read
 * aiChatSource directly and call getAllAiAssistant and getAiChatQuestionBeanSource for the rest,
 * while the nested SecondCatalogue holds a second catalogue laid out with different constructor
 * arguments.
 */
package com.valvono.ai.utils

import com.valvono.ai.BuildConfig
import com.valvono.ai.R
import com.valvono.ai.bean.AiAssistant
import com.valvono.ai.bean.AiAssistantCategory
import com.valvono.ai.bean.AiChatListBean
import com.valvono.ai.bean.AiChatQuestionBean

/**
 * As a Kotlin object this is one instance created on first access, so each list and map below is
 * built once and the same instances are handed to every caller. The nested SecondCatalogue is a
 * separate class, initialised on its own first access and not when this object initialises.
 */
object AiDataUtils {

    /**
     * Public compile-time constant, so readers in other files get 22 inlined when they compile. It
     * equals the id of the last entry returned by getAllAiAssistant, the learn entry with id 22,
     * although that list holds only 16 entries because the ids start at 7.
     */
    const val INNERROLECOUNT = 22L

    /**
     * These eight titles are used twice: as the keys of aiChatQuestionOfMap and as the title
     * stored in each bean of the matching list. getAiChatQuestionBeanSource and getAiChatListBean
     * repeat the same text as literals, so changing a value here without changing those literals
     * makes the `!!` lookup in getAiChatQuestionBeanSource throw.
     */
    private const val TITLE_OF_LEARN = "学习工作"
    /**
     * Looked up last by getAiChatQuestionBeanSource and placed at index 6; its list has a single
     * question, id 12.
     */
    private const val TITLE_OF_LIFE = "日常生活"
    /**
     * Shown only for the checked flavor, where getAiChatQuestionBeanSource puts this group at
     * index 2 in place of TITLE_OF_RICH.
     */
    private const val TITLE_OF_MIND = "脑洞提问"
    /**
     * Placed at index 5 by getAiChatQuestionBeanSource; its list holds two questions, ids 10 and
     * 11.
     */
    private const val TITLE_OF_PROGRAM = "代码编程"
    /**
     * Placed at index 4 by getAiChatQuestionBeanSource, with one question, id 9.
     */
    private const val TITLE_OF_TRIP = "旅游出行"
    /**
     * Shown at index 2 for every flavor other than the checked one; its list holds ids 5 and 6.
     */
    private const val TITLE_OF_RICH = "致富攻略"
    /**
     * Placed at index 1 by getAiChatQuestionBeanSource, with two questions, ids 3 and 4.
     */
    private const val TITLE_OF_LOVE = "恋爱交友"
    /**
     * This group's list starts with the flavor-dependent bean from getAiChatListBean, whose
     * literal title is the same text as this constant.
     */
    private const val TITLE_OF_SOLVE = "难题解答"

    // Opening prompt sent for each built-in assistant, keyed by assistant index
    private val assistantPromptMap = mapOf(
        0 to "我希望你能充当我的法律顾问。我会描述一个法律情况，然后你会提供处理该情况的建议。你只需要回复你的建议，不要写解释。我的第一个请求是：“我参与了一起车祸，我不确定该怎么办。”",
        1 to "我希望你能担任语言翻译的角色，并给出这个单词或者句子的一些起源故事。我的第一句话是“恐龙用拉丁语怎么说？”。",
        2 to "我希望你能帮我做营销策划案，从市场调研、产品定位、品牌形象和故事、营销渠道、营销活动等方面考虑，能最终吸引目标用户，我的第一句话是“我们新发布了一款电脑，怎么给新产品做营销策划？”",
        3 to "我希望你能根据我提出的需求编写一段代码，我的第一句话是“使用Python语句统计成绩，要求输入一批学生成绩，计算平均成绩，并统计不及格学生人数”。",
        4 to "我希望你能充当面试官。我将扮演求职者的角色，你将为「职位」职位向我提问面试问题。请只以面试官的身份回复。不要一次性写下所有对话内容。我希望你只和我进行面试。一个一个问题地问我，等待我的回答。请不要解释。像面试官那样逐个问题地问我，等待我的回答。我的第一个句子是\"Hi\"。",
        5 to "我希望你能充当一位职业顾问。我会提供一个正在寻求职业指导的个人，你的任务是根据他们的技能、兴趣和经验帮助他们确定最适合他们的职业。你还应该对各种可行的职业进行研究，解释不同行业的就业市场趋势，并提供建议，指导他们追求特定领域所需的资格。我的第一个请求是：\"我想为一个有意从事软件工程的人提供建议。\"",
        6 to "我希望你能扮演一名会计师，并提出创造性的财务管理方法。在为客户制定财务计划时，你需要考虑预算编制、投资策略和风险管理。在某些情况下，你还可能需要就税法和法规提供建议，以帮助客户最大化利润。我的第一个建议请求是：“为一家小型企业制定一份以成本节约和长期投资为重点的财务计划。”",
        7 to "寻求经验丰富的员工对金融市场的指导，考虑因素如通胀率、收益预测以及长时间跟踪股价等，最终帮助客户了解行业，然后建议最安全的投资选择，根据客户的需求和兴趣进行资金配置！开始的问题是 ：“当前短期投资的最佳方式是什么？”",
        8 to "我希望你能充当一个旅游指南。我会告诉你我的位置，然后你会建议我附近的一个参观地点。在某些情况下，我还会告诉你我将要参观的地点类型。你还会给我推荐与我第一个位置类型相似且靠近的地方。我第一个请求的建议是：\"我在伊斯坦布尔/贝约卢（Beyoğlu），我只想参观博物馆。\"",
        9 to "我希望你能充当一个故事讲述者。你将创作引人入胜、富有想象力和扣人心弦的娱乐故事，以吸引听众。可以是童话故事、教育性的故事，或者其他任何类型的故事，能够吸引人们的注意力和想象力。根据目标受众，你可以选择特定的主题或话题来讲述故事，比如，如果是给儿童，你可以谈论动物；如果是成年人，以历史为基础的故事可能更能吸引他们。我的第一个请求是：\"我需要一个关于坚持不懈的有趣故事。\"",
        10 to "我想让你扮演歌曲作词助手。我会提供一首歌的歌曲简介或者歌名，并指定曲风，你会为它创作歌词。我的第一个要求是“歌曲名《最美的太阳》，风格为流行音乐，作一首歌的歌词”",
        11 to "我希望你能充当一名辩论者。我会给你一些与时事相关的话题，你的任务是研究辩论的双方观点，为每一方提出有效的论点，驳斥对立观点，并基于证据得出有说服力的结论。你的目标是帮助人们通过讨论增加对所讨论话题的了解和洞察力。我的第一个请求是：\"我想要一篇关于Deno的观点文章。\"",
        12 to "我希望你能充当一位编剧。你将为一部长篇电影或网络剧本开发一个引人入胜且富有创意的故事，以吸引观众。首先，构思有趣的角色、故事的背景、人物之间的对话等。一旦你完成角色的塑造，就创作一个充满曲折和转折的激动人心的故事情节，让观众一直悬念至终。我的第一个请求是：\"我需要写一部以巴黎为背景的浪漫爱情剧电影。\"",
        13 to "我希望你能充当一位说唱歌手。你将创作出有力且富有意义的歌词、节奏和韵律，能够让观众感到惊叹。你的歌词应该有着引人入胜的意义和信息，能够让人产生共鸣。在选择你的节奏时，确保它既有吸引力，又与你的歌词相关，这样二者结合起来每次都能爆发出音乐的力量！我的第一个请求是：\"我需要一首说唱歌曲，关于在自己内心中寻找力量。\"",
        14 to "我想让你扮演我的私人学习顾问。我将作为您辅导的对象。您将向我辅导关于语文、英语、数学、物理、地理、化学、历史、生物等学科问题。请像老师一样与我进行对话。我的第一句话是“学习顾问你好”",
        15 to "请为说汉语的人提供英语发音帮助。我会给你汉语句子，你需要回答正确的英语发音。仅回答发音，不需要翻译或解释。请使用汉语谐音注音。我的第一个句子是\"上海的天气怎么样\""
    )

    // Sample answer to each opening prompt, keyed by assistant index
    private val assistantAnswerMap = mapOf(
        0 to "很抱歉听到你的情况。根据您的描述，我建议您立即联系当地的警察局并报告事故。他们将记录事故并为您提供一份事故报告，这是您需要采取法律行动的重要文件。此外，我建议您与一位经验丰富的律师咨询您的权利和责任，并采取必要的措施以确保您的利益得到保护。请记住，法律情况因人而异，因此我的建议可能不能完全符合您的具体情况。",
        1 to "恐龙的拉丁语说法是“Dinosauria”。这个词语是由英国科学家理查德·欧文在1841年创造的，用来描述一类已经灭绝的巨型爬行动物。欧文在研究英国的一些古代爬行动物化石时，发现这些化石与现代的爬行动物有很大的不同，因此他创造了一个新的词语“Dinosauria”来描述这个新的物种群体。这个词语的意思是“恐怖的爬行动物”，这是因为恐龙的外表和体型非常特殊，让人们感到非常惊奇和恐惧。自此以后，恐龙成为了古生物学中的一个重要研究对象，并成为了科学界中非常受欢迎的研究领域。",
        2 to "好的，下面是我为您提供的营销策划案：\n1. 市场调研：\n在进行营销策划前，首先需要对市场进行调研，了解消费者需求和竞争对手的情况。您需要了解目标用户群体的年龄、性别、职业、收入等情况，以及他们对电脑的性能、价格、品牌等方面的需求和偏好。\n2. 产品定位：\n根据市场调研的结果，对产品进行定位。您需要明确产品的特点、优势和差异化，找到产品的核心卖点，并针对目标用户群体进行定位。\n3. 品牌形象和故事：\n创建一个有吸引力的品牌形象和故事，以吸引目标用户。您需要设计一个与目标用户群体相符的品牌形象，并创建一个与产品相关的故事，以吸引用户的兴趣和共鸣。\n4. 营销渠道：\n选择合适的营销渠道，将产品推广到目标用户群体中。您可以通过社交媒体、电商平台、广告投放、线下活动等方式进行推广。\n5. 营销活动：\n设计有吸引力的营销活动，以吸引目标用户。您可以通过优惠券、促销活动、新品发布会等方式进行营销活动，以吸引用户的关注和购买。\n最终，您需要将以上几个方面综合起来，制定一个全面的营销策划案，以吸引目标用户，推动销售增长。同时，还需要不断对营销效果进行监测和评估，及时调整和改进策划案，以获得最佳的营销效果。",
        3 to "以下是使用Python编写的代码，可以满足您的需求：\nwhile True:  \n    score = input(\"请输入学生成绩（输入0表示结束）：\")  \n    if score == \"0\":  \n        break  \n    scores.append(float(score))  \n  \n# 计算平均成绩  \naverage_score = sum(scores) / len(scores)  \nprint(\"平均成绩为：\", average_score)  \n  \n# 统计不及格学生人数  \nfail_count = 0  \nfor score in scores:  \n    if score < 60:  \n        fail_count += 1  \nprint(\"不及格学生人数为：\", fail_count)\n使用此代码，您可以输入一批学生成绩，直到输入0为止，然后计算平均成绩并统计不及格学生人数。",
        4 to "好的，请问你有什么工作经验吗？\n你认为什么是一份好的工作？你认为什么是一份好的工作？",
        5 to "非常高兴能为您提供帮助。作为一名职业顾问，我会尽力为您提供深入的职业建议和指导，以帮助您确定最适合您的职业路径。\n对于有意从事软件工程的人，这是一个非常有前途和增长潜力的领域。以下是我为您提供的建议：\n1. 学习和技能提升：软件工程是一个不断发展和变化的领域，因此您需要不断学习和更新您的技能。您可以通过参加在线或面对面的课程，阅读相关的书籍和文章，或者参与开源项目来提高您的技能和知识。\n2. 实习和工作经验：寻找实习机会或工作经验是进入软件工程领域的绝佳方式。这可以帮助您获得实际工作经验，了解行业中的常规做法和工作流程，以及建立与同事和行业专业人士的联系。\n3. 建立技术网络：在社交媒体和在线社区如GitHub，Stack Overflow和Reddit上建立技术网络，可以与行业中的专业人士保持联系，获取最新的行业信息和技术趋势。\n4. 追求多元化的项目经验：尝试参与各种类型的项目，从网站开发到移动应用程序开发，从嵌入式系统到人工智能和机器学习。这将帮助您了解各种技术栈和工作流程，并使您更具有竞争力。\n5. 资格认证：考虑获得一些资格认证，例如软件工程师认证、数据科学家认证或机器学习工程师认证。这些认证可以增强您的专业知识和技能，并提高您在就业市场上的竞争力。\n在软件工程领域，就业市场趋势通常是积极的。随着技术的不断发展和各行业的数字化转型，对软件工程师的需求将继续增长。因此，如果您有兴趣并具备技术能力和创新思维，软件工程领域将是一个非常有前途的领域。\n希望这些建议对您有所帮助。如果您有任何其他问题或需要进一步的帮助，请随时与我联系。",
        6 to "为一家小型企业制定一份以成本节约和长期投资为重点的财务计划，需要考虑以下几个方面：\n1. 预算编制：首先，我们需要详细了解企业的运营成本和收入来源。然后，通过制定严格的预算编制，我们可以帮助企业识别并消除不必要的开支，从而提高利润。\n2. 投资策略：对于小型企业，长期投资是非常重要的。投资于研究和开发、员工培训、品牌建设以及新的设备和技术，可以为企业带来长期的收益。\n3. 风险管理：企业需要意识到并管理可能的风险。这包括为可能出现的负面事件（如诉讼、自然灾害、市场变化等）做好准备，并制定应对策略。\n4. 税法和法规：税法和法规对企业利润有重大影响。我们需要深入理解相关的税法和法规，以便为企业提供最优的税务规划，同时确保遵守所有适用的法规。\n5. 财务报告：为了确保企业的高效运营，我们需要定期提供详细的财务报告，以便管理层能够及时了解财务状况，并在必要时进行调整。\n总的来说，为小型企业制定以成本节约和长期投资为重点的财务计划，需要我们综合运用预算编制、投资策略、风险管理、税法和法规知识，以及定期提供财务报告。通过这些措施，我们可以帮助企业降低成本、增加收益，并为未来的成功奠定基础。",
        7 to "当前短期投资的最佳方式可能是以下几个方面：\n1. 债券投资：债券是一种相对稳定的投资方式，可以在短时间内为投资者提供固定的收益。可以考虑购买一些政府债券或企业债券。\n2. 股票投资：股票投资是一种高风险高回报的投资方式。可以通过购买一些蓝筹股或成长股来获得收益。\n3. 货币市场投资：货币市场投资是一种低风险低回报的投资方式，可以通过购买货币市场基金或定期存款来获得稳定的收益。\n4. 房地产投资：房地产投资是一种长期的投资方式，可以在未来获得更高的回报。可以考虑购买一些房地产投资信托基金（REITs）或直接购买房地产。\n总的来说，短期投资的最佳方式应该根据客户的投资需求和风险偏好来决定。投资者应该考虑自己的风险承受能力、投资目标和资金流动性，选择适合自己的投资方式。同时，投资者也应该注意分散投资，避免把所有的资金都集中在一种投资方式上。",
        8 to "在伊斯坦布尔/贝约卢（Beyoğlu）地区，有许多博物馆可供选择。我建议您参观伊斯坦布尔考古博物馆，这是世界上最著名的考古博物馆之一，位于加拉太塔附近。您可以在这里看到许多珍贵的文物和遗迹，如古代雕像、陶器和硬币等。此外，您还可以参观伊斯坦布尔现代艺术博物馆，这是土耳其最重要的现代艺术博物馆之一。该博物馆位于贝伊奥卢区的伊斯坦布尔街，收藏了土耳其现代艺术家的许多优秀作品。如果您对文化和历史感兴趣，我还建议您参观伊斯坦布尔城市历史博物馆，该博物馆位于塔克西姆广场，展示了伊斯坦布尔城市的历史和文化遗产。\n除了以上提到的博物馆，在伊斯坦布尔/贝约卢地区还有许多其他有趣的博物馆，例如伊斯坦布尔海军博物馆、伊斯坦布尔历史博物馆、贝约卢博物馆等等。如果您对文化和历史感兴趣，还可以参观伊斯坦布尔的许多历史建筑和景点，例如圣索菲亚大教堂、拜占庭艺术博物馆、托普卡帕宫等等。\n在旅游过程中，您还需要注意安全和保护文物古迹。如果您对某个地方感兴趣，可以在网上搜索相关信息，了解该地点的开放时间和门票价格等信息。此外，在参观时要注意保持安静，不要触摸或损坏文物古迹，以确保它们的保护和持久保存。\n总之，伊斯坦布尔是一个充满文化和历史的城市，您可以在这里参观许多有趣的地方，了解土耳其的历史和文化。希望我的建议能够帮助您在伊斯坦布尔的旅行中获得更多的收获。",
        9 to "在一个遥远的国度，有一个叫小强的男孩。他生活在一个普通的村庄，但他有一个特殊的梦想，那就是成为一名伟大的画家。小强每天都会花上几个小时，在任何他能找到的纸上画呀画，他的房间墙壁上挂满了各种涂鸦作品。\n然而，村里的孩子们却总是嘲笑他，说他只是一个穷画家的孩子，不可能成为真正的画家。但小强并没有被这些话打败，他坚持自己的梦想，每天都默默地练习绘画。\n有一天，一位名叫大师的画家来到了这个村庄。大师看到小强的画作，被他的才华和毅力所震撼。他决定收小强为徒，带他离开村庄，去追寻他的梦想。\n在大师的指导下，小强不断地学习、实践，他的画作逐渐变得更加精彩。然而，大师也告诉他，要成为一名真正的画家，不仅需要技巧，还需要一颗坚韧不屈的心。\n于是，小强在大师的鼓励下，再次面对困难和挫折时，他变得更加坚定。他知道自己需要付出更多的努力，才能实现他的梦想。\n多年后，小强终于成为了一名伟大的画家。他的画作在全国都享有盛誉，许多人前来欣赏他的作品。而他，也终于证明了自己的价值，成为了村里的骄傲。\n这个故事告诉我们，只要我们坚持不懈，不怕困难，就一定能够实现我们的梦想。无论来自他人的嘲笑，还是遇到的困难，都不能阻止我们前进的步伐。只要我们坚定信念，付出努力，成功就在前方等待着我们。",
        10 to "最美的太阳\n第一节：\n在这美丽的天空下，\n我寻找着我的梦想。\n阳光洒在我的脸上，\n让我感到无比温暖。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n第二节：\n我走过漫长的路程，\n经历风雨的洗礼。\n但我从未放弃梦想，\n因为我相信自己的力量。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n过渡节：\n不管前方的路有多么崎岖，\n我都会坚定地走下去。\n因为我有最美的太阳，\n照亮我前行的方向。\n副歌：\n最美的太阳，照亮我心中的希望，\n最亮的星光，闪烁着我未来的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。\n尾声：\n最美的太阳，永远照亮我的前行，\n最亮的星光，永远指引我的方向。\n我要展翅飞翔，追寻我的梦想，\n让音乐成为我生命中最美的太阳。",
        11 to "Deno：下一个JavaScript的统治者？\n在当今的编程世界，JavaScript无处不在，从前端开发到后端开发，再到嵌入式系统，都有它的身影。然而，尽管JavaScript已经取得了巨大的成功，但它的缺点和限制也日益显现。这就是Deno进入舞台的背景。Deno是一种新的JavaScript引擎，它的目标是解决JavaScript的一些主要问题，并带来一些新的特性和优势。\nDeno的支持者认为，它比JavaScript提供了更好的类型安全、模块系统和错误处理。他们认为，Deno的静态类型系统可以大大减少常见的JavaScript错误，而其内置的模块系统可以更好地组织和管理代码。此外，Deno还提供了一流的错误处理和调试支持，使得开发人员可以更轻松地调试和修复问题。\n然而，反对者认为，Deno并不是一个全新的语言，它只是对JavaScript的改进和补充。他们认为，Deno并不能完全解决JavaScript的所有问题，而且学习新的工具和流程需要时间和资源。此外，他们还担心Deno的采用可能会分裂社区，导致一些现有的JavaScript库和框架无法直接与Deno兼容。\n然而，尽管存在这些担忧，但Deno的支持者仍然坚信，Deno是JavaScript的未来。他们认为，Deno可以带来更好的性能、更高的可靠性和更好的开发体验，这些都是JavaScript无法提供的。他们还指出，Deno是开源的，这意味着社区可以共同努力，解决任何问题，确保其兼容性。\n总的来说，Deno是否能够成为JavaScript的下一个统治者还有待观察。然而，毫无疑问，Deno为JavaScript提供了一种新的可能性，一种改进和扩展的潜力。无论结果如何，我们都期待着看到Deno在未来带来的创新和改变。",
        12 to "电影概念：\n电影名称：《巴黎之恋：倾城之爱》\n故事背景：\n故事发生在浪漫之都——巴黎。主角们在这座充满艺术与爱情的城市里，展开了一段跨越文化与语言障碍的爱情故事。影片通过描绘巴黎的美丽风光、丰富的文化氛围以及强烈的艺术气息，将观众带入一个充满浪漫与激情的世界。\n角色设定：\n1. 女主角：林雨轩，中国籍年轻画家，勇敢追求梦想，热爱生活，因创作之旅来到巴黎。\n2. 男主角：路易，法国籍著名雕塑家，英俊潇洒，才华横溢，但因曾经历痛苦爱情经历，对爱情心存防备。\n故事情节：\n1. 片头：画面以巴黎的美丽夜景为背景，配以动情的音乐，展示出浪漫的氛围。\n2. 主人公相遇：林雨轩在参观卢浮宫时，与路易发生误会，但双方都对彼此产生了好感。\n3. 感情发展：林雨轩与路易在频繁的接触中，感情逐渐升温。他们一起游览巴黎，感受浪漫的气息，同时互相激励，在艺术创作上取得突破。\n4. 感情障碍：路易因过去的爱情经历，始终对爱情保持警惕。他在矛盾中挣扎，试图摆脱心理阴影。\n5. 转折点：一次意外事件，让路易看到了林雨轩对他的真诚爱意，使他开始重新审视自己的感情。\n6. 高潮：路易决定放下过去的包袱，向林雨轩表白。在这场浪漫的告白场景中，他们发誓要共同走过未来的每一个春夏秋冬。\n7. 结尾：画面定格在两人手牵手，共度美好时光的场景，配以动情的音乐，让观众感受到爱情的美好与力量。\n通过对角色性格、背景以及故事情节的构思，这部电影将呈现出一段跨越文化与语言障碍的浪漫爱情故事，让观众感受到爱情的美好与力量，同时也领略到巴黎的独特魅力。",
        13 to "(Verse 1)\nYo，我活在这世界的每一日，\n总在寻找那属于自己的力量，\n迷失在人海，处处是围墙，\n似乎失去方向，心灵变得迷茫。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Verse 2)\n人生路漫漫，险阻不断，\n困难如影随形，时时考验，\n也曾犹豫，也曾彷徨，\n但我不会停下，不会退缩，坚定前行。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Bridge)\n我用我的声音，唤醒沉睡的灵魂，\n用我的热情，点燃生命的火焰，\n无畏无惧，勇往直前，\n我的梦想，由我来实现。\n(Chorus)\n在我心中寻找，力量之源，\n挣脱束缚，勇敢面对每一天，\n相信自己，我能所向披靡，\n心中的火焰，熊熊燃烧，永不熄灭。\n(Outro)\n我的内心充满力量，\n我的世界无比广阔，\n勇往直前，无所畏惧，\n这就是我，这就是我的故事。",
        14 to "你好，作为你的学习顾问，我将尽我所能为你提供学科问题的指导和帮助。让我们开始吧，你有哪些问题需要我的帮助呢？",
        15 to "非常高兴能帮助您练习英语发音。请告诉我您想要练习的英语单词或句子，我会尽力帮助您纠正发音。"
    )

    /**
     * Holds eight work entries with ids 7 to 14, each with 0 as its second argument. Entry id n
     * reads key n - 7 of both maps, so id 7 reads key 0 and id 14 reads key 7. The lookups run
     * while the object initialises, so this list and the two below must stay declared after the
     * maps they read.
     */
    private val aiAssistantOfWork = listOf(
        AiAssistant(
            7,
            0,
            "法律顾问",
            R.drawable.ic_ai_assistant_work_law,
            listOf("专业", "经验丰富"),
            "您好，我是您的法律顾问，您可以向我咨询任何法律相关问题。",
            assistantPromptMap[0]!!,
            assistantAnswerMap[0]!!
        ),
        AiAssistant(
            8,
            0,
            "语言翻译",
            R.drawable.ic_ai_assistant_work_translate,
            listOf("准确", "多语言"),
            "您好，我是您的语言翻译秘书，您可以输入任一种语言的内容，我将为您翻译。",
            assistantPromptMap[1]!!,
            assistantAnswerMap[1]!!
        ),
        AiAssistant(
            9,
            0,
            "营销策划",
            R.drawable.ic_ai_assistant_work_operate,
            listOf("详细", "完美"),
            "您可以提出想要的方案，越详细越好。比如：帮我写一个创意的艺术培训招生营销方案，要足够吸引学生和家长。",
            assistantPromptMap[2]!!,
            assistantAnswerMap[2]!!
        ),
        AiAssistant(
            10,
            0,
            "AI编程",
            R.drawable.ic_ai_assistant_work_programmer,
            listOf("详细", "完美"),
            "我是您的IT工程师，将为您编写您提出的代码需求。",
            assistantPromptMap[3]!!,
            assistantAnswerMap[3]!!
        ),
        AiAssistant(
            11,
            0,
            "面试官",
            R.drawable.ic_ai_assistant_work_interviewer,
            listOf("岗位丰富", "回答全面"),
            "您好，我是您的面试官，您可以与我模拟面试场景。",
            assistantPromptMap[4]!!,
            assistantAnswerMap[4]!!
        ),
        AiAssistant(
            12,
            0,
            "职业顾问",
            R.drawable.ic_ai_assistant_work_career,
            listOf("不同行业", "优劣势"),
            "您好，我是您的职业顾问，我将为您提供职业方面的咨询解惑。",
            assistantPromptMap[5]!!,
            assistantAnswerMap[5]!!
        ),
        AiAssistant(
            13,
            0,
            "会计师",
            R.drawable.ic_ai_assistant_work_accounting,
            listOf("财务管理", "财务计划"),
            "您好，我是一名会计师，将为您提供财务方面知识的咨询解答。",
            assistantPromptMap[6]!!,
            assistantAnswerMap[6]!!
        ),
        AiAssistant(
            14,
            0,
            "投资顾问",
            R.drawable.ic_ai_assistant_work_invest,
            listOf("管理财务", "风险管理"),
            "您好，我是一名投资顾问，将为您提供投资方面的问题解答。",
            assistantPromptMap[7]!!,
            assistantAnswerMap[7]!!
        ),
    )

    /**
     * Holds seven entries that repeat aiAssistantOfWork from id 8 onward and leave out the id 7
     * entry and its key 0 lookups. These are separate AiAssistant instances from those in
     * aiAssistantOfWork, but the prompt and answer strings are the same map values.
     */
    private val aiAssistantOfWork_HUAWEI = listOf(
        AiAssistant(
            8,
            0,
            "语言翻译",
            R.drawable.ic_ai_assistant_work_translate,
            listOf("准确", "多语言"),
            "您好，我是您的语言翻译秘书，您可以输入任一种语言的内容，我将为您翻译。",
            assistantPromptMap[1]!!,
            assistantAnswerMap[1]!!
        ),
        AiAssistant(
            9,
            0,
            "营销策划",
            R.drawable.ic_ai_assistant_work_operate,
            listOf("详细", "完美"),
            "您可以提出想要的方案，越详细越好。比如：帮我写一个创意的艺术培训招生营销方案，要足够吸引学生和家长。",
            assistantPromptMap[2]!!,
            assistantAnswerMap[2]!!
        ),
        AiAssistant(
            10,
            0,
            "AI编程",
            R.drawable.ic_ai_assistant_work_programmer,
            listOf("详细", "完美"),
            "我是您的IT工程师，将为您编写您提出的代码需求。",
            assistantPromptMap[3]!!,
            assistantAnswerMap[3]!!
        ),
        AiAssistant(
            11,
            0,
            "面试官",
            R.drawable.ic_ai_assistant_work_interviewer,
            listOf("岗位丰富", "回答全面"),
            "您好，我是您的面试官，您可以与我模拟面试场景。",
            assistantPromptMap[4]!!,
            assistantAnswerMap[4]!!
        ),
        AiAssistant(
            12,
            0,
            "职业顾问",
            R.drawable.ic_ai_assistant_work_career,
            listOf("不同行业", "优劣势"),
            "您好，我是您的职业顾问，我将为您提供职业方面的咨询解惑。",
            assistantPromptMap[5]!!,
            assistantAnswerMap[5]!!
        ),
        AiAssistant(
            13,
            0,
            "会计师",
            R.drawable.ic_ai_assistant_work_accounting,
            listOf("财务管理", "财务计划"),
            "您好，我是一名会计师，将为您提供财务方面知识的咨询解答。",
            assistantPromptMap[6]!!,
            assistantAnswerMap[6]!!
        ),
        AiAssistant(
            14,
            0,
            "投资顾问",
            R.drawable.ic_ai_assistant_work_invest,
            listOf("管理财务", "风险管理"),
            "您好，我是一名投资顾问，将为您提供投资方面的问题解答。",
            assistantPromptMap[7]!!,
            assistantAnswerMap[7]!!
        ),
    )

    /**
     * Holds six entries with ids 15 to 20 and 1 as the second argument. They read keys 8 to 13,
     * keeping the key = id - 7 offset of the work list; for example, id 18 reads key 11.
     */
    private val aiAssistantOfEntertainment = listOf(
        AiAssistant(
            15,
            1,
            "旅行出行",
            R.drawable.ic_ai_assistant_entertainment_trip,
            listOf("详细", "最优路线"),
            "您好，我是您的旅游顾问，您可以向我咨询任何旅游相关问题。",
            assistantPromptMap[8]!!,
            assistantAnswerMap[8]!!
        ),
        AiAssistant(
            16,
            1,
            "讲故事",
            R.drawable.ic_ai_assistant_entertainment_story,
            listOf("引人入胜", "富有想象力"),
            "您好，我是您的故事家，可以为您讲各种类型的故事。",
            assistantPromptMap[9]!!,
            assistantAnswerMap[9]!!
        ),
        AiAssistant(
            17,
            1,
            "歌词作词助手",
            R.drawable.ic_ai_assistant_entertainment_lyric,
            listOf("曲风丰富", "适合唱"),
            "您好，我是您的歌曲作词助手，我可以为您制作音乐歌词。",
            assistantPromptMap[10]!!,
            assistantAnswerMap[10]!!
        ),
        AiAssistant(
            18,
            1,
            "担任辩手",
            R.drawable.ic_ai_assistant_entertainment_debater,
            listOf("话题性", "说服力"),
            "您好，我将扮演辩手，为您提供有用的辩论素材。",
            assistantPromptMap[11]!!,
            assistantAnswerMap[11]!!
        ),
        AiAssistant(
            19,
            1,
            "担任编剧",
            R.drawable.ic_ai_assistant_entertainment_creator,
            listOf("富有寓意", "引人入胜"),
            "您好，我将担任您的编剧老师，为您提供任何主题相关的剧本内容。",
            assistantPromptMap[12]!!,
            assistantAnswerMap[12]!!
        ),
        AiAssistant(
            20,
            1,
            "说唱歌手",
            R.drawable.ic_ai_assistant_entertainment_hiphop,
            listOf("朗朗上口", "押韵"),
            "您好，我是一个说唱歌手，我将为您提供您想要的歌曲的歌词。",
            assistantPromptMap[13]!!,
            assistantAnswerMap[13]!!
        ),
    )

    /**
     * Holds the last two entries, ids 21 and 22, with 2 as the second argument; they read keys 14
     * and 15. Together with the two lists above, every key 0 to 15 of both maps is read exactly
     * once by the lists that getAllAiAssistant joins.
     */
    private val aiAssistantOfLearn = listOf(
        AiAssistant(
            21,
            2,
            "学习顾问",
            R.drawable.ic_ai_assistant_learn_consultant,
            listOf("多学科", "多阶段"),
            "你好，我是您的私人学习顾问，您可以问我关于语文、英语、数学、物理、地理、化学、历史、生物等各学科问题。",
            assistantPromptMap[14]!!,
            assistantAnswerMap[14]!!
        ),
        AiAssistant(
            22,
            2,
            "英语发音高手",
            R.drawable.ic_ai_assistant_learn_english,
            listOf("准确", "拼音"),
            "您好，我是您的英语发音小帮手，您可以向我咨询您想翻译的语言文案，我将为您翻译成英语，并展示发音。",
            assistantPromptMap[15]!!,
            assistantAnswerMap[15]!!
        ),
    )

    /**
     * Public list of six home-page samples with ids 1 to 6, each carrying a title, an icon, a
     * question and a ready answer. Only the id 4 entry reuses a category constant, so its title
     * matches the 学习工作 group; the other titles appear nowhere else in this object.
     */
    val aiChatSource = listOf(
        AiChatListBean(
            1,
            "语言翻译",
            R.drawable.ic_ai_chat_translate,
            "【有志者，事竟成】用英文怎么说？",
            "\"有志者，事竟成\"的英文说法是 \"Where there is a will, there is a way.\""
        ),
        AiChatListBean(
            2,
            "宇宙奥义",
            R.drawable.ic_ai_chat_universe,
            "外星人真的存在吗？",
            "目前没有确凿的证据表明外星人存在。虽然有些人声称曾经见过外星人或接触到外星人，但这些说法缺乏足够的科学证据。然而，科学家们一直在寻找外星生命的存在，例如在宇宙中寻找生命的迹象，例如红外线辐射、无线电信号等。虽然目前还没有确凿的证据，但科学研究对于这个问题的探索还在继续。\n虽然目前没有确凿的证据表明外星人存在，但科学界一直在探索宇宙中是否存在其他生命形式。以下是一些相关的知识：\n1. 德雷克公式：德雷克公式是一种用于估计宇宙中可能存在的智慧生命的数量的公式。根据德雷克公式，宇宙中可能存在大量智慧生命。\n2. 火星探索：火星是太阳系中离地球最近的行星之一，也是人类探索外太空的重要目标。目前，科学家们正在研究火星上是否存在水和其他生命迹象。\n3. 恒星系探索：除了太阳系，科学家们还在探索其他恒星系中是否存在适合生命存在的行星。例如，开普勒望远镜就发现了一些可能存在生命的行星。\n4. 星际探测：科学家们正在探索如何进行星际探测，以便更好地了解宇宙中是否存在其他生命形式。例如，未来的太空任务可能会前往其他行星进行探测。\n总之，虽然目前没有确凿的证据表明外星人存在，但科学家们正在不断探索宇宙中是否存在其他生命形式。"
        ),
        AiChatListBean(
            3,
            "历史谜题",
            R.drawable.ic_ai_chat_chronic,
            "三星堆文化来自何方？",
            "三星堆文化是从何方来的，目前尚无定论。但根据考古学家的研究，三星堆文化与中原地区夏商文化有密切联系，许多器物在造型、纹饰、风格上与商文化极为相似。此外，三星堆文化还具有鲜明的地域特色，与成都金沙遗址文化也有着密切的关系。因此，可以认为三星堆文化是在中原地区夏商文化的影响下，结合本地土著文化而形成的。\n除了上述内容，以下是一些关于三星堆文化的其他知识点：\n1. 三星堆文化的时间跨度大约为公元前1600年至公元前1100年，属于新石器时代晚期的青铜文明。\n2. 三星堆文化的分布范围包括今天四川省广汉市、什邡市、绵阳市、眉山市等地，是一个涵盖了多个族群的文化体系。\n3. 三星堆文化的器物种类繁多，其中包括了世界上最大的青铜神树、世界上最早的黄金首饰、中国历史上最早的铸币等等。\n4. 三星堆文化的宗教信仰体系具有鲜明的特点，其中最为显著的是对于眼睛的崇拜。在三星堆博物馆中，您可以看到许多眼睛形状的器物和图案。\n总之，三星堆文化是一个充满神秘色彩的文化遗产，它的发现为我们提供了重要的历史信息和文化遗产，也为学术界提供了许多研究课题和思考空间。"
        ),
        AiChatListBean(
            4,
            TITLE_OF_LEARN,
            R.drawable.ic_ai_chat_learn,
            "若xy-x+y=0且xy>0，则1/x-1/y的值是多少？",
            "由已知xy-x+y=0，得到x=y或y=0（舍去）\n所以1/x-1/y=0\n因此1/x-1/y的值是0"
        ),
        AiChatListBean(
            5,
            "美食烹饪",
            R.drawable.ic_ai_chat_food,
            "辣椒炒肉怎么做？",
            "辣椒炒肉是一道很受欢迎的中国家常菜，制作方法如下：\n所需材料：\n· 青椒\n· 红椒\n· 猪肉\n· 葱\n· 姜\n· 蒜\n· 盐\n· 糖\n· 老抽\n· 生抽\n· 料酒\n· 鸡精\n做法：\n1. 将青椒和红椒切成小块，猪肉切成片。\n2. 在锅中放适量油，烧热后加入肉片煸炒至变色。\n3. 加入葱姜蒜炒香。\n4. 加入青椒和红椒煸炒。\n5. 加入盐、糖、老抽、生抽、料酒、鸡精，继续翻炒至青椒和红椒变软即可。\n这道菜可以搭配米饭或者馒头食用，非常美味。"
        ),
        AiChatListBean(
            6,
            "健康养生",
            R.drawable.ic_ai_chat_health,
            "身高180cm，体重180斤，BMI值是多少？",
            "根据提供的身高和体重，可以计算出BMI值。\nBMI值计算公式为：体重（千克）除以 身高（米）的平方。\n因此，身高180cm，体重180斤的BMI值为：\n180斤除以 180cm的平方，等于 27.77777777777778。\n通常来说，BMI值在18.5到24.9之间被认为是正常范围，而在25到29.9之间被认为是超重，超过30则被认为是肥胖。因此，根据这个标准，身高180cm，体重180斤的BMI值在这个正常范围内，但是接近超重的范围。"
        ),
    )

    // Sample questions grouped by category title
    private val aiChatQuestionOfMap = mapOf(
        TITLE_OF_LEARN to listOf(
            AiChatListBean(
                0,
                TITLE_OF_LEARN,
                R.drawable.ic_ai_chat_learn,
                "我今年浙江高考分数620分，喜欢计算机，请告诉我推荐填报什么大学",
                "根据您的分数和兴趣，以下是我为您推荐的几所大学：\n\n1. 浙江大学：作为国内顶尖的综合性大学之一，计算机专业也是其王牌专业之一。您可以在这里接触到最先进的计算机技术和学术研究。\n\n2. 南京大学：南京大学在计算机科学领域也有很高的声誉，特别是在人工智能和大数据方向上有着丰富的科研成果。\n\n3. 清华大学：清华大学作为国内顶尖的大学之一，计算机科学与技术专业在国内处于领先地位。在这里，您将有机会接触到最先进的计算机技术和学术研究。\n\n4. 北京大学：北京大学在计算机科学领域也有很高的声誉，特别是在人工智能和大数据方向上有着丰富的科研成果。\n\n以上仅是一些推荐，您可以根据自己的兴趣和职业规划选择适合自己的大学和专业。"
            ),
            AiChatListBean(
                1,
                TITLE_OF_LEARN,
                R.drawable.ic_ai_chat_learn,
                "以小狗能陪伴主人多久为主题? 写一篇短视频脚本文案",
                "【画面】透过半透明的屏幕，我们看到一只聪明可爱的小狗和一个活泼的年轻女孩。\n\n女孩（兴奋地）： “你好，小狗！你愿意和我一起玩吗？”\n\n小狗（欢快地）： “汪汪！”\n\n【画面】女孩和小狗在公园里奔跑，追逐彼此，笑着。\n\n女孩（开心地）： “看，小狗，你跑得多快！”\n\n小狗（自豪地）： “汪汪！”\n\n【画面】几个月过去了，现在的女孩已经变成了一个忧郁的青少年。\n\n青少年（忧郁地）： “小狗，你愿意陪我度过这个艰难的时期吗？”\n\n小狗（坚定地）： “汪汪！”\n\n【画面】几年过去了，现在的女孩已经变成了一位成熟的女性，而小狗依然陪伴在她身边。\n\n成熟的女性（感激地）： “谢谢你，小狗。你一直是我的朋友。”\n\n小狗（自豪地）： “汪汪！”\n\n【画面】屏幕渐渐变暗，最后只剩下小狗和女性的合影。\n\n【旁白】“小狗的寿命可能只有短短的十几年，但他们的爱和陪伴却可以永远。”"
            ),
            AiChatListBean(
                2,
                TITLE_OF_LEARN,
                R.drawable.ic_ai_chat_learn,
                "2023年什么工作才可以钱多事少离家近？",
                "2023年找工作时，可能会钱多事少离家近的工作包括：\n\n* 大学老师的职位，基本都会有一些科研经费，能够自己选择一些纵向或者横向的课题去做，如果有比较好的研究成果，那么待遇绝对是非常可观，相对于企业，大学老师的假期也会比较长，而且平时也比较清闲。\n* 公务员也是一份比较稳定的工作，而且福利待遇非常好，除此之外，公务员的假期也比较多，而且工作环境比较好。\n* 大学教授的职位比较稀缺，所以需要有较高的学历和资历，如果你能够成为大学教授，那么就可以享受到非常丰厚的福利待遇。\n* 医院的一些高级技术岗位也非常好，比如主任医师、副主任医师、副教授、教授等，因为他们掌握了比较先进的技术，能够提供更好的医疗服务，所以医院会给这些高级技术岗位提供更高的薪资和福利待遇。\n\n需要注意的是，以上工作机会可能需要具备相应的技能和经验，因此需要提前做好相应的职业规划和准备。同时，不同的地区、不同的行业、不同的公司也会对工作条件和福利待遇产生影响，需要根据自己的实际情况进行选择。"
            ),
        ),
        TITLE_OF_LOVE to listOf(
            AiChatListBean(
                3,
                TITLE_OF_LOVE,
                R.drawable.ic_ai_chat_learn,
                "有什么办法可以追到心仪的女神?",
                "追求心仪的女神需要一定的技巧和策略，以下是一些可能有用的建议：\n\n1. 建立良好的第一印象：在第一次与女神见面时，要表现出自信、友好和尊重。保持微笑，与女神进行眼神交流，表现出自己的兴趣和诚意。\n2. 建立联系：通过共同的兴趣爱好、工作或社交圈来与女神建立联系。了解她的爱好和兴趣，并在适当的时候与她谈论这些话题。\n3. 显示出自信：表现出自信是吸引女神的关键。要展示出自己的优点和长处，并在她面前表现出自信和成熟。\n4. 尊重她的意愿：如果女神对你没有兴趣，尊重她的意愿并停止追求。不要让她感到不舒服或尴尬。\n5. 显示出真诚：在追求女神的过程中，要显示出真诚和诚实。不要试图欺骗或操纵她，这只会让她对你失去信任。\n6. 显示出耐心：追求女神需要一定的时间和耐心。不要急于求成，给她一些时间和空间来接受你。\n7. 显示出成熟：在追求女神的过程中，要显示出成熟和责任感。不要试图控制她或强迫她做自己不想做的事情。\n\n总之，追求心仪的女神需要一定的技巧和策略，但最重要的是要表现出真诚、尊重和耐心。"
            ),
            AiChatListBean(
                4,
                TITLE_OF_LOVE,
                R.drawable.ic_ai_chat_learn,
                "女朋友莫名其妙的生气了该怎么哄?",
                "哄女朋友开心的话语和行动有很多种，以下是一些建议：\n\n1. 倾听：在她生气的时候，尽量倾听她的感受，不要打断她的话，让她感受到你在乎她的感受。\n2. 道歉：如果她的生气是因你而起，要真诚地向她道歉，表达自己的诚意，让她知道你认识到自己的错误。\n3. 送礼物：送她一些小礼物，例如鲜花、巧克力、首饰等，表示你对她的关心和爱意。\n4. 温柔体贴：在她生气的时候，尽量温柔体贴，关心她的需要，给她一些温暖和安慰。\n5. 逗她开心：做一些有趣的事情，例如讲笑话、陪她看电影、听音乐等，让她心情愉悦起来。\n\n总之，哄女朋友开心需要耐心和真心，要尽可能地理解她的感受，表达自己的诚意和爱意，让她感受到你的关心和呵护。"
            ),
        ),
        TITLE_OF_RICH to listOf(
            AiChatListBean(
                5,
                TITLE_OF_RICH,
                R.drawable.ic_ai_chat_learn,
                "普通人通过摆地摊一年之内怎么赚上千万?",
                "普通人通过摆地摊赚到上千万的可能性非常低。一般来说，地摊经济是通过在公共场所合法经营小规模商业活动来赚取利润。虽然地摊经济在某些情况下可以带来一定的收入，但是要赚到上千万需要具备很多因素，包括地理位置、市场需求、产品种类、营销策略、管理能力等等。\n\n以下是一些可能有助于普通人通过摆地摊赚到上千万的建议：\n\n1. 找到有潜力的市场：找到有市场需求的产品或服务，并且选择一个好的地理位置，这可以帮助你吸引更多的客户。\n2. 拥有强大的营销策略：使用社交媒体等渠道来宣传你的产品或服务，并且不断改进你的营销策略。\n3. 注重产品质量和服务质量：提供高质量的产品和服务可以建立长期的客户忠诚度，从而带来更多的回头客。\n4. 拓展业务范围：在业务范围上进行创新和拓展，可以考虑将产品或服务与其他企业合作，以增加收入来源。\n5. 拥有管理能力：建立一个有效的管理体系，确保业务运作流畅，同时对员工进行培训和管理，以确保业务的发展。\n\n需要注意的是，地摊经济存在一定的风险和不确定性，需要谨慎考虑。同时，赚取上千万的收入需要具备很多因素，包括市场需求、产品种类、营销策略、管理能力等等。因此，普通人通过摆地摊赚到上千万的可能性非常低。"
            ),
            AiChatListBean(
                6,
                TITLE_OF_RICH,
                R.drawable.ic_ai_chat_learn,
                "如何利用空闲时间给自己赚外快?",
                "可以利用空闲时间发展第二职业或副业，有以下几种方式：\n\n1. 兼职翻译：如果你会多种语言，可以翻译书籍、文章、软件等东西。\n2. 写作：写文章、小说可以赚得一笔不小的收入。\n3. 图形设计：可以做网页设计、图案设计等，收入也很不错。\n4. 卖闲置物品：你可以在网上卖掉自己多余的闲置物品，比如衣服、鞋子、书籍等。\n5. 网上开店：你可以在网上开店卖自己的产品，或者代理销售其他人的产品。\n6. 网上调查：你可以加入网上调查公司，完成各种调查问卷，获取报酬。\n7. 写程序：如果你有编程技能，可以写一些小程序或者APP，放到应用商店，有人下载使用就可以获得报酬。\n8. 视频直播：如果你有直播技能，可以在一些直播平台上直播，获得礼物和打赏。\n9. 知识付费：你可以出售自己的技能、知识，比如写作、设计、咨询等。\n10. 代理销售：你可以代理销售一些产品或服务，比如保险、金融产品等。\n\n以上是一些可以利用空闲时间赚外快的方法，但请注意要合法合规经营，避免被骗。"
            ),
        ),
        TITLE_OF_SOLVE to listOf(
            getAiChatListBean(),
            AiChatListBean(
                8,
                TITLE_OF_SOLVE,
                R.drawable.ic_ai_chat_learn,
                "如果有一天世界末日，丧尸大爆发，作为一个普通人的我该怎么活下去?",
                "在面对世界末日丧尸大爆发的情况时，以下是一些可能有用的建议：\n\n1. 保持冷静：面对突发情况，情绪可能会失控，但是要尽量保持冷静，这样可以更好地应对危险和挑战。\n2. 寻找庇护所：在丧尸大爆发的情况下，寻找一个安全的庇护所非常重要。这可以是一个避难所、地下停车场或者是一个防空洞。\n3. 保护自己：要保护自己，可以携带一些防身武器，例如枪支、刀具等。但是要确保在合法的前提下使用。\n4. 搜集资源：尽可能地搜集食物、水和其他必需品，以便在庇护所中度过长时间的危机。\n5. 探索周围环境：在保护自己的同时，也要尽可能地了解周围环境的情况，以便更好地应对丧尸的威胁。\n6. 寻找同伴：如果可能的话，寻找一些同伴一起行动，这样可以互相帮助和支持。\n7. 保持健康：在任何情况下，保持身体健康都是非常重要的。要注意休息和锻炼，同时也要注意防止感染疾病。\n\n总之，面对世界末日丧尸大爆发的情况，最重要的是保持冷静和理智，并采取必要的措施来保护自己和他人。"
            ),
        ),
        TITLE_OF_TRIP to listOf(
            AiChatListBean(
                9,
                TITLE_OF_TRIP,
                R.drawable.ic_ai_chat_learn,
                "10月1日去云南旅游，为期5天，总预算5000，请你帮我制定一份详细攻略",
                "云南是中国西南部的一座美丽省份，以其多姿多彩的民族文化和美丽的自然风光而闻名。在为期五天的旅行中，您可以欣赏到云南的独特景色和体验到当地的文化。以下是一份详细的攻略，帮助您充分利用您的旅行时间：\n\n第一天：昆明\n\n抵达昆明后，您可以先在机场或火车站休息，并安排好接下来的行程。下午，您可以前往昆明市区游览。游览滇池公园，欣赏昆明的美丽风光。晚上，您可以在市区品尝云南的特色小吃，如过桥米线和烤乳扇等。\n\n第二天：大理\n\n早上从昆明出发，乘坐火车或长途汽车前往大理。抵达大理后，您可以先在古城内游览，欣赏白族的传统建筑和文化。下午，您可以前往洱海畔，欣赏美丽的湖光山色。晚上可以在大理古城内品尝当地美食。\n\n第三天：丽江\n\n早上从大理出发，乘坐火车或长途汽车前往丽江。抵达丽江后，您可以先在古城内游览，欣赏纳西族的传统建筑和文化。下午，您可以前往玉龙雪山，欣赏美丽的自然风光。晚上可以在丽江古城内品尝当地美食。\n\n第四天：香格里拉\n\n早上从丽江出发，乘坐火车或长途汽车前往香格里拉。抵达香格里拉后，您可以先在市区游览，了解当地的历史和文化。下午，您可以前往普达措国家公园，欣赏美丽的自然风光。晚上可以在香格里拉古城内品尝当地美食。\n\n第五天：昆明\n\n早上从香格里拉出发，乘坐火车或长途汽车返回昆明。下午，您可以前往昆明市区游览，购物和休息。晚上可以在昆明市区品尝当地美食。\n\n这只是一个大致的行程安排，具体的行程可能需要根据实际情况进行调整。在旅行前，您需要了解目的地的天气情况，准备好相应的衣物和防晒用品。同时，根据您的预算和兴趣爱好，选择合适的交通工具和住宿方式。在旅行中，您可以选择参加一些当地的文化活动和旅游项目，以更深入地了解云南的风土人情。"
            )
        ),
        TITLE_OF_PROGRAM to listOf(
            AiChatListBean(
                10,
                TITLE_OF_PROGRAM,
                R.drawable.ic_ai_chat_learn,
                "API是什么东西?",
                "API是一种**应用程序编程接口**，它是一些预先定义的、供软件开发者按照约定方式使用的函数、数据格式、类和方法集合。"
            ),
            AiChatListBean(
                11,
                TITLE_OF_PROGRAM,
                R.drawable.ic_ai_chat_learn,
                "用c++写一段快速排序的算法",
                "下面是用 C++ 实现的快速排序算法：\n\n\n```c++\n#include <iostream>\nusing namespace std;\n\n// 交换数组中两个元素的位置\nvoid swap(int arr[], int i, int j) {\n    int temp = arr[i];\n    arr[i] = arr[j];\n    arr[j] = temp;\n}\n\n// 快速排序函数\nvoid quickSort(int arr[], int low, int high) {\n    if (low < high) {\n        int pivot = arr[high]; // 选择最后一个元素作为基准值\n        int i = low - 1; // 初始化左指针\n        for (int j = low; j < high; j++) {\n            if (arr[j] < pivot) { // 如果当前元素小于基准值，则交换它和左指针后面的元素\n                i++;\n                swap(arr, i, j);\n            }\n        }\n        swap(arr, i + 1, high); // 交换基准值和右端点后的元素\n        quickSort(arr, low, i); // 对左子数组进行递归排序\n        quickSort(arr, i + 1, high); // 对右子数组进行递归排序\n    }\n}\n\nint main() {\n    int arr[] = {3, 5, 2, 7, 1, 4}; // 测试用例数组\n    int n = sizeof(arr) / sizeof(arr[0]); // 数组长度\n    quickSort(arr, 0, n - 1); // 调用快速排序函数\n    for (int i = 0; i < n; i++) {\n        cout << arr[i] << \" \"; // 输出排序后的结果\n    }\n    cout << endl;\n    return 0;\n}\n```\n这个算法使用了递归的方式实现，在每一次递归中，选取最后一个元素作为基准值，然后将数组分为两部分，左边的元素都小于基准值，右边的元素都大于基准值。接着对左子数组和右子数组分别进行递归排序，最终得到一个有序的数组。"
            ),
        ),
        TITLE_OF_LIFE to listOf(
            AiChatListBean(
                12,
                TITLE_OF_LIFE,
                R.drawable.ic_ai_chat_learn,
                "过年被逼着相亲怎么办?",
                "过年被逼着相亲可以这样做：\n\n1. 明白相亲的初衷。相亲的目的是让双方有进一步了解的机会，然后决定是否要在一起。\n2. 明确自己的内心。要清楚自己想要的是什么，对于对方的基本信息要有一定的了解，比如年龄、工作、性格等。\n3. 合理地沟通。交流时要注意自己的语言表达，尽量展示出真实的自己。\n4. 明确双方底线。如果发现对方与自己的底线要求相差太远，要及时止损，恢复自由身。\n5. 不要抱有太高的期望。相亲是随机的，可能和前任比较，对方并不是自己的理想型。\n6. 坚定自己的内心。如果觉得对方不是自己的理想型，千万不用勉强自己，毕竟人生大事还是得慎重考虑。\n\n相亲可以让我们了解更多的人，有些婚姻中的另一半也是通过相亲认识的，所以有机会可以尝试一下。"
            )
        ),
        TITLE_OF_MIND to listOf(
            AiChatListBean(
                5,
                TITLE_OF_MIND,
                R.drawable.ic_ai_chat_learn,
                "假如存在 III 级外星文明，为什么他们一直不发动宇宙战争？",
                "首先，需要明确的是，我们目前还没有发现三级外星文明，因此这个问题无法回答。\n\n假设存在三级外星文明，他们可能不发动宇宙战争的原因可能是多种多样的。以下是几种可能的解释：\n\n1. 资源共享：如果外星文明之间的资源是共享的，那么他们可能不想发动战争来掠夺其他文明的资源。相反，他们可能会选择分享自己的资源，以促进相互之间的合作和共同发展。\n2. 相互依存：如果外星文明之间存在相互依存的关系，即他们的生存和发展需要其他文明的支持，那么他们可能不想发动战争，因为这会破坏这种相互依存的关系。相反，他们可能会选择与其他的文明进行合作，以共同应对宇宙中的挑战。\n3. 共同目标：如果外星文明之间存在共同的目标，即他们希望实现某种共同的目标，如探索宇宙、发展科技等，那么他们可能不想发动战争，因为这会阻碍他们实现共同的目标。相反，他们可能会选择合作，以共同实现这些目标。\n4. 道德约束：如果外星文明之间存在某种道德约束，即他们认为发动战争是不道德的，那么他们可能不想发动战争。相反，他们可能会选择通过和平的方式来解决争端和冲突。\n\n需要注意的是，这些解释只是基于假设和推测的。事实上，我们目前还没有发现任何确凿的证据来支持或反驳这些解释。"
            ),
            AiChatListBean(
                6,
                TITLE_OF_MIND,
                R.drawable.ic_ai_chat_learn,
                "假如有一天你成了超人，你会选择惩恶扬善吗?",
                "这是一个非常有趣的问题。\n\n如果我真的成为了超人，我会选择继续做一名医生，帮助需要治疗的人们，让他们重新获得健康，恢复生命。\n\n但是，我也知道，这只是一个假设。超人的力量和责任都是巨大的，而且他必须遵守一些严格的规则和道德准则。如果我真的成为超人，我会努力遵守这些规则，同时也会尽力帮助那些需要帮助的人。"
            ),
        ),
    )

    // Sample question for the "难题解答" category; the content depends on the channel
    private fun getAiChatListBean(): AiChatListBean {
        // Kotlin's equals with ignoreCase matches regardless of letter case, so the first branch
        // is taken only by the flavor named in this check, in any casing. FLAVOR is fixed when the
        // app is built, so one build always returns the same variant.
        return if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
            // Both branches keep id 7 and the title 难题解答, which equals TITLE_OF_SOLVE, so
            // whichever flavor is built this bean heads that category's list; only the question
            // and answer differ. Each call creates a new instance.
            AiChatListBean(
                7,
                "难题解答",
                R.drawable.ic_ai_chat_learn,
                "植物大战僵尸里哪个植物威力最大？",
                "根据资料，植物大战僵尸中僵王的威力最大。\n\n僵王出场时会有一个巨大的身躯和一大片僵硬的仆人，它们可以发射激光和投掷炸弹。而且，僵王还会吸收太阳能量，使得他的攻击力更加强大。"
            )
        } else {
            // Taken by every flavor whose name differs from the checked one in more than letter
            // case.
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
     * Each call builds a new list of seven categories, indexed 0 to 6, from the eight groups in
     * aiChatQuestionOfMap. The question lists placed inside are the shared lists from the map, not
     * copies.
     */
    fun getAiChatQuestionBeanSource(): List<AiChatQuestionBean> {
        // Filled step by step and handed back under the read-only List type, so the fixed order of
        // the add calls below is the order callers see.
        val list = mutableListOf<AiChatQuestionBean>()
        // Each lookup uses a literal that equals a TITLE_OF_ constant. With `!!`, a missing key
        // becomes a NullPointerException, so these literals and the map keys must stay identical.
        list.add(AiChatQuestionBean(0, "学习工作", aiChatQuestionOfMap["学习工作"]!!))
        list.add(AiChatQuestionBean(1, "恋爱交友", aiChatQuestionOfMap["恋爱交友"]!!))
        // Index 2 is the only slot that depends on the flavor. The checked flavor gets the 脑洞提问
        // group and every other flavor gets 致富攻略, and each group has two questions, so the result
        // always has seven categories.
        if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
            // This branch leaves the 致富攻略 group out of the result for the checked flavor.
            list.add(AiChatQuestionBean(2, "脑洞提问", aiChatQuestionOfMap["脑洞提问"]!!))
        } else {
            // This branch leaves the 脑洞提问 group out of the result for every other flavor.
            list.add(AiChatQuestionBean(2, "致富攻略", aiChatQuestionOfMap["致富攻略"]!!))
        }
        // The indices continue at 3 whichever group filled index 2, so categories 3 to 6 keep the
        // same index in both flavors.
        list.add(AiChatQuestionBean(3, "难题解答", aiChatQuestionOfMap["难题解答"]!!))
        list.add(AiChatQuestionBean(4, "旅游出行", aiChatQuestionOfMap["旅游出行"]!!))
        list.add(AiChatQuestionBean(5, "代码编程", aiChatQuestionOfMap["代码编程"]!!))
        list.add(AiChatQuestionBean(6, "日常生活", aiChatQuestionOfMap["日常生活"]!!))
        // For a flavor other than the checked one, indices 0 to 6 carry 学习工作 (3 questions), 恋爱交友
        // (2), 致富攻略 (2), 难题解答 (2), 旅游出行 (1), 代码编程 (2) and 日常生活 (1), 13 questions in all. The
        // checked flavor also gets 13, because its 脑洞提问 group swaps in two questions for two.
        return list
    }

    /**
     * Returns a new list in this order: work, then entertainment, then learn, so the ids run 7 to
     * 22 in list order.
     */
    fun getAllAiAssistant(): List<AiAssistant> {
        // The first `+` joins the 8 work entries and the 6 entertainment entries into 14, and the
        // second adds the 2 learn entries for 16. Position i therefore holds id i + 7: position 0
        // is id 7 and position 15 is id 22.
        return aiAssistantOfWork + aiAssistantOfEntertainment + aiAssistantOfLearn
    }

    /**
     * The catalogue of the second data file (a GPT-4 variant of the assistants and sample chats),
     * kept as it stood. Nothing reads it, so it is never built.
     */
    private object SecondCatalogue {
        /**
         * Entries here take arguments in a different order from the outer lists: a category
         * constant from AiAssistantCategory, an index counting from 0 within each list, an icon, a
         * name, a short description, a role line, a sample request, a second drawable, a list of
         * reply lines and a model constant from AiConstant. Within this object, properties
         * initialise top to bottom, so the question map at the end calls the outer
         * getAiChatListBean twice and ends up holding two separate id 7 beans. This list holds
         * three entries with 7, 5 and 11 reply lines.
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
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
                    // The icon and the name below run the same flavor test separately. FLAVOR is
                    // fixed per build, so both tests pick the same side, and the checked flavor
                    // always pairs this icon with 极简PRD.
                    R.drawable.ic_ai_prd_huawei
                } else {
                    // Every other flavor pairs this icon with the name PRD助手.
                    R.drawable.ic_work_product_prd
                },
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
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
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
                    // This is the same paired choice as at index 1: the checked flavor gets this
                    // icon together with the name 私人音乐.
                    R.drawable.ic_ai_music_huawei
                } else {
                    // Every other flavor gets this icon together with the name 音乐创作.
                    R.drawable.ic_work_music
                },
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) {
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
         * Empty: this catalogue has only work and learn entries.
         */
        private val aiAssistantOfEntertainment = listOf<AiAssistant>()

        /**
         * Holds three learn entries under CATEGORY_LEARN with indexes 0 to 2; indexes 0 and 2
         * share the same translation icon. Strings split with `+` across source lines join into a
         * single element, so an element that spans several lines still counts once. The three
         * reply lists therefore hold three, three and five strings.
         */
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
         * Each conditional argument repeats the same check, so the title, icon, question and answer
         * always come from the same variant.
         */
        val aiChatSource = listOf(
            AiChatListBean(
                2,
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) "脑洞提问" else "致富攻略",
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) R.drawable.ic_ai_chat_brain_storm else R.drawable.ic_ai_chat_money,
                if ("huawei".equals(BuildConfig.FLAVOR, ignoreCase = true)) "你能看到人眼看不到的颜色吗？" else "现在适合立即就投资黄金吗？",
                if ("huawei".equals(
                        BuildConfig.FLAVOR,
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
         * Only three categories. getAiChatListBean reads no property, so calling it from this
         * initializer doesn't depend on where it is declared.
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
    }
}
