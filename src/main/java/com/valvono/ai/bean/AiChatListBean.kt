package com.valvono.ai.bean

/**
 * A sample chat: a question (prompt) with its ready answer, under a category title. The chat
 * cards with ids 1 to 6 also seed the built-in chat roles.
 */
data class AiChatListBean(
    val id: Int,
    val title: String,
    val iconRes: Int,
    val prompt: String,
    val answer: String,
)
