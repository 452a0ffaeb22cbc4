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
 * Asks a visitor to sign in. The confirm action starts the sign-in from this dialog, which stays
 * open (its callbacks use it as their context) until the user closes it.
 */
class AiLogInDialog : DialogFragment() {
    private var onConfirmAction: (() -> Unit)? = null

    fun setOnConfirmAction(action: () -> Unit) {
        onConfirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_ai_login, container, false)
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirmAction?.invoke() }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        return view
    }
}
