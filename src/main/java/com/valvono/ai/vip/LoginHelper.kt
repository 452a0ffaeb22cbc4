/*
 * Runs the carrier one-click sign-in. startLogin shows a loading mask, has FullPortConfig
 * configure the authorization page on a UMVerifyHelper bound to tokenResultListener, then asks for
 * a login token. The listener dismisses the mask once the page is up and passes the carrier token
 * to loginServer; a token failure closes the page and calls the cancel or failed callback. The
 * server's answer also closes the page, then calls the success or failed callback.
 */
package com.valvono.ai.vip

import android.app.Activity
import android.util.Log

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.MaskUtil
import com.valvono.ai.utils.ToastUtil

/**
 * One-click sign-in with the SIM's number (Umeng), on FullPortConfig's page. The carrier's token
 * signs in through oneClick/login. The callers fall back to the phone sign-in screen on failure
 * or cancel.
 */
class LoginHelper(private val activity: Activity) {
    companion object {
        private const val TAG = "LoginHelper"
        const val CODE_GET_TOKEN_SUCCESS = "600000"
        const val CODE_START_AUTH_PAGE_SUCCESS = "600001"
        const val CODE_USER_CANCEL = "700000"
    }

    /**
     * Set these before startLogin; each is called with ?., so an unset one drops that outcome.
     */
    private var loginSuccessCallback: (() -> Unit)? = null
    private var loginFailedCallback: (() -> Unit)? = null
    private var loginCancelCallback: (() -> Unit)? = null
    /**
     * Assigned in startLogin; the listener and loginServer use it to close the page.
     */
    private lateinit var authHelper: UMVerifyHelper

    fun setLoginSuccessCallback(callback: () -> Unit) {
        loginSuccessCallback = callback
    }

    fun setLoginFailedCallback(callback: () -> Unit) {
        loginFailedCallback = callback
    }

    fun setLoginCancelCallback(callback: () -> Unit) {
        loginCancelCallback = callback
    }

    fun startLogin() {
        MaskUtil.showMaskDialog("正在加载...", activity)
        // tokenResultListener is initialized when the object is constructed, so it is ready here
        // although it is declared below.
        authHelper = UMVerifyHelper.getInstance(activity, tokenResultListener)
        FullPortConfig(activity, authHelper).configAuthPage()
        authHelper.getLoginToken(activity, 5000)
    }

    private val tokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // An unparsable result is ignored, and so is any code other than the two below.
            val tokenRet = UMTokenRet.fromJson(ret) ?: return
            when (tokenRet.code) {
                CODE_START_AUTH_PAGE_SUCCESS -> MaskUtil.dismissMaskDialog()
                CODE_GET_TOKEN_SUCCESS -> loginServer(tokenRet.token)
            }
        }

        override fun onTokenFailed(ret: String) {
            Log.d(TAG, "onTokenFailed: $ret")
            MaskUtil.dismissMaskDialog()
            authHelper.quitLoginPage()
            // Only the user-cancel code counts as a cancel; an unparsable failure gives null and
            // goes to the failed callback.
            if (UMTokenRet.fromJson(ret)?.code == CODE_USER_CANCEL) {
                loginCancelCallback?.invoke()
            } else {
                loginFailedCallback?.invoke()
            }
        }
    }

    private fun loginServer(token: String) {
        ServerApi.oneClickLogin(token, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                authHelper.quitLoginPage()
                loginSuccessCallback?.invoke()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                authHelper.quitLoginPage()
                ToastUtil.showToast(activity, message)
                loginFailedCallback?.invoke()
            }
        })
    }
}
