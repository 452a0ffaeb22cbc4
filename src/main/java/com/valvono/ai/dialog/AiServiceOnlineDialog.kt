/*
 * DialogFragment that reads the group number from the string resources and shows it. On confirm it
 * passes that same string to the caller's action before closing, so the caller decides what to do
 * with it.
 */
package com.valvono.ai.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valvono.ai.R

/**
 * 在线客服: shows the customer-service QQ group; "复制" hands its number to the confirm action
 * (the callers copy it to the clipboard) and closes.
 */
class AiServiceOnlineDialog : DialogFragment() {
    private var onConfirmAction: ((String) -> Unit)? = null

    fun setOnConfirmAction(action: (String) -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_ai_service_online, container, false)
        // Read once, so the text shown and the value handed to the action are the same string.
        val qqGroup = getString(R.string.mine_service_qq_group)
        view.findViewById<TextView>(R.id.tv_qq_group).text = qqGroup
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // With no action set, confirm only closes.
            onConfirmAction?.invoke(qqGroup)
            dismiss()
        }
        return view
    }
}
