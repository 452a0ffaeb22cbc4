package com.valvono.ai.utils

/**
 * Names of the models an assistant of AiDataUtils' second catalogue was written for.
 */
object AiConstant {
    enum class Model {
        GPT4_0613
    }
}
