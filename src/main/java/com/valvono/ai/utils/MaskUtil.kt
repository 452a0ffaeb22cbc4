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
        // Only the most recently shown dialog is dismissed.
        progressDialog?.dismiss()
    }

    /**
     * 弹出一个等待提示框
     */
    fun showMaskDialog(msg: String?, activity: Activity?) {
        // A new dialog is built on every call, and only the newest one is kept in progressDialog.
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
