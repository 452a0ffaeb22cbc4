package com.valvono.ai.bean

/**
 * A category of sample questions of the chat tab.
 */
data class AiChatQuestionBean(
    val id: Int,
    val title: String,
    val list: List<AiChatListBean>,
)
