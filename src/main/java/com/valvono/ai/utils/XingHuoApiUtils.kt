package com.valvono.ai.utils

import android.content.Context
import com.valvono.ai.bean.BaiDuRequestMessage
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import org.json.JSONObject

/**
 * 星火大模型: sends a conversation to the model through the backend (user/getAiContent) and hands
 * the answer to the listener on the main thread: getResult(0, finishReason, answer), or
 * getResult(-1, reason, "") when no answer came.
 */
class XingHuoApiUtils(context: Context?, private val onResultListener: OnResultListener) {

    fun interface OnResultListener {
        fun getResult(resultMode: Int, finishReason: String, content: String)
    }

    @Volatile
    private var released = false

    /**
     * A new conversation of one user message.
     */
    fun startChat(content: String) {
        startNewChat(listOf(BaiDuRequestMessage("user", content)))
    }

    fun startNewChat(messages: List<BaiDuRequestMessage>) {
        ServerApi.getAiContent(messages, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                if (released) return
                val answer = JSONObject(data as? String ?: return onError("-1", "no answer", ""))
                onResultListener.getResult(0, answer.optString("finishReason"), answer.optString("content"))
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                if (released) return
                onResultListener.getResult(-1, message ?: "", "")
            }
        })
    }

    /**
     * After this no answer reaches the listener.
     */
    fun unInitSDK() {
        released = true
    }
}
