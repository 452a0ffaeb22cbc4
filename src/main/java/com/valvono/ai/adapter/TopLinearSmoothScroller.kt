package com.valvono.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls until the target row's top meets the list's top (or the list ends).
 */
class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
