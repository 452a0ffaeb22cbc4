package com.valvono.ai.utils

import android.app.Activity
import android.app.ProgressDialog

object MaskUtil {

    /**
     * 等待提示框
     */
    var progressDialog: ProgressDialog? = null

    /**
     * 隐藏等待提示框
     */
    fun dismissMaskDialog(){
        // Only one dialog is kept at a time (showMaskDialog closes the one before), so this
        // closes whatever mask is up.
        progressDialog?.dismiss()
    }

    /**
     * 弹出一个等待提示框
     */
    fun showMaskDialog(msg: String?, activity: Activity?) {
        // A new dialog is built on every call; the one before is closed first, since only the
        // newest one is kept in progressDialog.
        dismissMaskDialog()
        val progressDialog = ProgressDialog(activity)
        progressDialog.setCanceledOnTouchOutside(false)
        // Neither back nor an outside touch closes it, so dismissMaskDialog() must be called.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(msg)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        this.progressDialog = progressDialog
    }
}
