package com.valvono.ai.bean

import com.valvono.ai.utils.AiConstant

/**
 * A built-in assistant: its id is its role's id (7 to 22), type its category (0 work,
 * 1 entertainment, 2 learn), content the greeting on its card, describeList the card's tags,
 * prompt and answer the opening exchange of its chat.
 */
data class AiAssistant(
    val id: Long,
    val type: Int,
    val name: String,
    val bgResourceId: Int?,
    val describeList: List<String>,
    val content: String,
    val prompt: String,
    val answer: String,
) {
    /**
     * The form of AiDataUtils' second catalogue: the index within the category stands as the id,
     * the description as the greeting, the question as the prompt and the answer lines, joined,
     * as the answer. The role setting, the user's icon and the model have no field here.
     */
    constructor(
        category: AiAssistantCategory,
        index: Int,
        iconRes: Int,
        name: String,
        description: String,
        roleSetting: String,
        question: String,
        userIconRes: Int,
        answers: ArrayList<String>,
        model: AiConstant.Model,
    ) : this(index.toLong(), category.type, name, iconRes, listOf(), description, question, answers.joinToString("\n"))
}
