package com.valvono.ai.utils

/**
 * The sensitive words of the server's list (SensitiveWordManager fills it) and the check of a
 * text against them. Until the list arrives no text contains one.
 */
object SensitiveWordUtil {
    @Volatile
    private var words: List<String> = emptyList()

    /** Replaces the list; blank entries (the ends of lines) are not words. */
    @JvmStatic
    fun init(list: List<String>) {
        words = list.map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** Whether the text holds any listed word. */
    @JvmStatic
    fun contains(text: String): Boolean = words.any { text.contains(it) }
}
