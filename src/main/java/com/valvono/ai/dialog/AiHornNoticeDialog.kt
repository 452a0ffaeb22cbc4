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
 * The notice behind the scrolling horn line of the chat and writing screens. Its button closes it,
 * then runs the confirm action if one is set.
 */
class AiHornNoticeDialog : DialogFragment() {
    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_ai_horn_notice, container, false)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onConfirmAction?.invoke()
        }
        return view
    }
}
