/*
 * Account deletion is a chain of ServerApi calls: deleteUser, then login, then getUserInfo for the
 * id MyApplication reports at that moment. Only a deleteUser failure stops the chain, with a
 * toast. Once the deletion succeeds, every later path ends in done, whether or not new user info
 * arrived.
 */
package com.valvono.ai.activity

import android.view.View
import android.widget.TextView
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.base.BaseActivity
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.ToastUtil

/**
 * 注销账号: deletes the signed-in account on the server (user/deleteMyself), then goes on as a
 * new visitor, as signing out does, and returns 200 so that the settings redraw.
 */
class AiLogOffActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_log_off

    override fun initViews() {
        configStatusBar(window.decorView, true)
        val head = findViewById<View>(R.id.ll_head)
        head.findViewById<TextView>(R.id.tv_title).text = "注销账号"
        head.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { logOff() }
    }

    private fun logOff() {
        ServerApi.deleteUser(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // The account's token is gone with it: sign in again as a visitor
                ServerApi.login(object : OnResponseListener {
                    override fun onSuccess(data: Any?) {
                        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
                            override fun onSuccess(data: Any?) {
                                // The success data is cast to UserInfo and replaces the app-wide
                                // copy before the screen closes.
                                MyApplication.setUserInfo(data as UserInfo)
                                done()
                            }

                            // A failed reload still finishes the screen, because the account is
                            // already gone by this point.
                            override fun onError(code: String?, message: String?, extra: String?) {
                                done()
                            }
                        })
                    }

                    override fun onError(code: String?, message: String?, extra: String?) {
                        done()
                    }
                })
            }

            override fun onError(code: String?, message: String?, extra: String?) {
                // A null message falls back to a network hint; the screen stays open so the user
                // can try again.
                ToastUtil.showToast(this@AiLogOffActivity, message ?: "注销失败，请检查网络")
            }
        })
    }

    /**
     * Reached from each of the three paths that follow a successful deletion.
     */
    private fun done() {
        ToastUtil.showToast(this, "注销成功")
        setResult(200)
        finish()
    }
}
