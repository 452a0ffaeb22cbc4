/*
 * Confirmation DialogFragment whose window background is made transparent so the layout's own
 * shape shows. The caller sets the action after construction through setOnConfirmAction.
 */
package com.valvono.ai.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valvono.ai.R

/**
 * Asks before the chat records are cleared: "确定" runs the confirm action and closes, "取消"
 * only closes.
 */
class AiResetRecordDialog : DialogFragment() {
    /**
     * Null until setOnConfirmAction is called, and then confirm only closes.
     */
    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is shown embedded rather than as a dialog, which the
        // safe calls allow for.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_ai_reset_record, container, false)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            onConfirmAction?.invoke()
            dismiss()
        }
        return view
    }
}
