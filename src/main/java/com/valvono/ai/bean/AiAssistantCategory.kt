package com.valvono.ai.bean

/**
 * The assistants' categories: value is the tab title, type the AiAssistant.type it lists
 * (WHOLE lists every type).
 */
enum class AiAssistantCategory(val value: String, val type: Int) {
    WHOLE("全部", -1),
    WORK("工作", 0),
    ENTERTAINMENT("娱乐", 1),
    LEARN("学习", 2);

    companion object {
        /** The names the second catalogue of AiDataUtils uses. */
        val CATEGORY_WORKING = WORK
        val CATEGORY_LEARN = LEARN
    }
}
