package com.valvono.ai.dialog

import androidx.fragment.app.DialogFragment

/**
 * The real-name check's dialog. The chat screens only close it (nothing opens it).
 */
class AuthDialog : DialogFragment()
