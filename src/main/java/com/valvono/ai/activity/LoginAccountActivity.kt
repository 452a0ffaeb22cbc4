/*
 * Signs the user in either with an account and password or through WeChat authorization, and both
 * paths are gated by the agreement checkbox. The account path calls ServerApi.loginByAccount and
 * then getUserInfo. The WeChat path only sends an authorization request. The resulting code
 * arrives later as an EB_WxLoginCode event, and loginServer exchanges it for a token and user id
 * before calling getUserInfo. getUserInfo stores the user in MyApplication, sets the result and
 * closes the screen. The EventBus registration made in onCreate and removed in onDestroy bounds
 * when that WeChat code can be received.
 */
package com.valvono.ai.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.bean.EB_WxLoginCode
import com.valvono.ai.bean.LoginInfo
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.ActivityLoginAccountBinding
import com.valvono.ai.net.Net
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginAccountBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the layout draw behind the status bar, which the next line makes
        // transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_account)
        // Without this registration onEventMainThread never receives the WeChat code; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        (binding.llHead.findViewById<View>(R.id.tv_title) as TextView).text = "登录"
        initListener()
    }

    private fun initListener() {
        binding.editAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The clear icon shows only while the field holds non-whitespace text, so a field
            // containing only spaces keeps it hidden.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    binding.imgAccountClear.visibility =
                        if (editable.toString().isBlank()) View.GONE else View.VISIBLE
                }

            }
        })
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    binding.imgPasswordClear.visibility =
                        if (editable.toString().isBlank()) View.GONE else View.VISIBLE
                }

            }
        })

        // Setting empty text fires afterTextChanged above, which hides this icon again.
        binding.imgAccountClear.setOnClickListener {
            binding.editAccount.setText("")
        }
        binding.imgPasswordClear.setOnClickListener {
            binding.editPassword.setText("")
        }
        // The agreement state lives only in imgCheck's selected flag, and both login buttons below
        // read it before doing anything.
        binding.viewCheck.setOnClickListener {
            binding.imgCheck.isSelected = !binding.imgCheck.isSelected
        }
        binding.tvUser.setOnClickListener {
            WebViewActivity.goWebView(this, 0)
        }
        binding.tvSecret.setOnClickListener {
            WebViewActivity.goWebView(this, 1)
        }
        binding.llLogin.setOnClickListener {
            if (binding.imgCheck.isSelected) {
                loginByAccount()
            } else {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
            }
        }
        binding.tvWx.setOnClickListener {
            if (binding.imgCheck.isSelected) {
                loginByWx()
            } else {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
            }
        }

    }

    private fun loginByAccount() {
        val account = binding.editAccount.text.toString()
        val password = binding.editPassword.text.toString()
        // isBlank treats whitespace-only input as empty, so no request is sent for it.
        if (account.isBlank() || password.isBlank()) {
            ToastUtil.showToast(this, "账号或密码不能为空！")
            return
        }
        // The success value is not read here; the flow goes straight to getUserInfo.
        ServerApi.loginByAccount(account, password, object : OnResponseListener {
            override fun onSuccess(resObject: Any?) {
                getUserInfo()
            }

            override fun onError(code: String?, msg: String?, verifId: String?) {
                Log.d("lzy", "onError: ")
                // Every failure, whatever its code or message, shows the same error label.
                binding.tvError.visibility = View.VISIBLE
            }

        })
    }

    private fun loginByWx() {
        val timestamp = System.currentTimeMillis()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The request's state carries the current time in milliseconds as text.
        req.state = "" + timestamp
        // The reply is not returned here; the code comes back asynchronously as an EB_WxLoginCode
        // event.
        MyApplication.api.sendReq(req)
    }

    private fun loginServer(loginType: Int, qrCodeToken: String) {
        ServerApi.loginByWx(loginType, qrCodeToken, object : OnResponseListener {
            override fun onSuccess(resObject: Any) {
                // The cast assumes ServerApi delivers a LoginInfo; any other type throws
                // ClassCastException.
                val loginInfo = resObject as LoginInfo
                Log.d("lzy", "onSuccess: $loginInfo")
                // The token and user id are stored before getUserInfo, which queries with
                // MyApplication.getCurrentUserId().
                Net.get().clear()
                SharePreferenceUtils.saveToken(MyApplication.getmInstance(), loginInfo.authorization)
                MyApplication.setUserId(loginInfo.userId)
                getUserInfo()
            }

            override fun onError(code: String, msg: String, verifId: String) {
                ToastUtil.showToast(this@LoginAccountActivity, "" + msg)
            }
        })
    }

    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object : OnResponseListener {
            override fun onSuccess(resObject: Any) {
                // As in loginServer, a response that is not a UserInfo throws ClassCastException.
                val userInfo = resObject as UserInfo
                MyApplication.setUserInfo(userInfo)
                Log.d("lzy", "onSuccess: $userInfo")
                ToastUtil.showToast(this@LoginAccountActivity, "登录成功")
                // The caller receives 200 only on a completed login; other exits leave the default
                // result.
                setResult(200)
                finish()
            }

            override fun onError(code: String, msg: String, verifId: String) {
                // The screen closes on failure too, without setting a result.
                ToastUtil.showToast(this@LoginAccountActivity, "登录失败")
                finish()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the activity gets no more events, so a late WeChat code cannot reach a
        // destroyed screen.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs this on the UI thread, so the later toasts and finish calls start there
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(wxLoginCode: EB_WxLoginCode) {
        println("得到微信授权code" + wxLoginCode.code)
        val code = wxLoginCode.code
        // The only caller of loginServer, and it always passes login type 0.
        loginServer(0, code)
    }

}
