package com.valvono.ai.bean

/**
 * One message of a conversation sent to the model: role "user" or "assistant".
 */
data class BaiDuRequestMessage(val role: String, val content: String)
