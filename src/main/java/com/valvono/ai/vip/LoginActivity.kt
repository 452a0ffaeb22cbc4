/*
 * Phone-number sign-in: the user asks for an SMS code for an 11-character number, then ticks the
 * agreement box and signs in with the number and code. A successful sms login leads to a user-info
 * fetch for the id ServerApi now holds, which is stored in MyApplication before the screen
 * finishes with result 200. Each failed request shows a toast, and a failed user-info fetch also
 * finishes the screen without a result.
 */
package com.valvono.ai.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.activity.WebViewActivity
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.ActivityLoginBinding
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.ToastUtil

/**
 * 手机号登录: a code from sms/acquireSms, then sms/smsLogin. Result 200 when signed in.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar, which the next line makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        (binding.llHead.findViewById<View>(R.id.tv_title) as TextView).text = "手机号登录"
        // The check image's selected state is the only record of consent, and the login button
        // reads it.
        binding.viewCheck.setOnClickListener {
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }
        binding.tvUser.setOnClickListener { WebViewActivity.goWebView(this, 0) }
        binding.tvSecret.setOnClickListener { WebViewActivity.goWebView(this, 1) }
        binding.tvGetCode.setOnClickListener { getVerifyCode() }
        // No request is sent until the agreement is ticked.
        binding.llLogin.setOnClickListener {
            if (binding.imgCheck.isSelected) {
                loginByPhone()
            } else {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
            }
        }
    }

    private fun getVerifyCode() {
        val phone = binding.editPhone.text.toString().trim()
        // Only the trimmed length is checked: "13800000000" passes, a 10-character entry stops
        // here with a toast, and non-digits are left to the server.
        if (phone.length != 11) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }
        ServerApi.getVerifyCode(phone, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                ToastUtil.showToast(this@LoginActivity, "验证码已发送")
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                ToastUtil.showToast(this@LoginActivity, message)
            }
        })
    }

    private fun loginByPhone() {
        val phone = binding.editPhone.text.toString().trim()
        val code = binding.editCode.text.toString().trim()
        // Unlike getVerifyCode, this checks only that the fields are not empty; whether the code
        // matches is up to the server.
        if (phone.isEmpty() || code.isEmpty()) {
            ToastUtil.showToast(this, "手机号或验证码不能为空！")
            return
        }
        // ServerApi keeps the new token and user id before this hears of it.
        ServerApi.loginByPhone(phone, code, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // The sign-in reply carries no user info, so it is fetched next.
                getUserInfo()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                ToastUtil.showToast(this@LoginActivity, message)
            }
        })
    }

    private fun getUserInfo() {
        // This must run after a successful sms login, because the current user id it reads is the
        // one that login stored.
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                MyApplication.setUserInfo(data as UserInfo)
                ToastUtil.showToast(this@LoginActivity, "登录成功")
                // 200 is the signed-in result the caller looks for; the error path finishes with
                // the default cancelled result instead.
                setResult(200)
                finish()
            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                ToastUtil.showToast(this@LoginActivity, "登录失败")
                finish()
            }
        })
    }
}
