/*
 * Enumerates three guide kinds: Wikipedia, Assistant and Program.
 */
package com.valvono.ai.adapter

enum class AIGUIDE{
    Wikipedia,Assistant,Program
}
