/*
 * Shows a settings screen built from the user info cached in MyApplication: the violation count,
 * whether the user is a visitor, and real-name status. Taps open other screens, dialogs and web
 * pages. updateView reads that cached info and runs again from activity-result callbacks when a
 * child screen returns. Logout clears both network clients and the saved token, then calls
 * ServerApi.login. On success it saves the new token and user id, fetches user info, and finishes
 * with result 200. The back press, the title back button and both getUserInfo callbacks also set
 * 200 before finishing.
 */
package com.valvono.ai.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.ClipboardManager
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.calsalix.basemvvm.base.MvvmActivity
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.bean.LoginInfo
import com.valvono.ai.bean.UserInfo
import com.valvono.ai.databinding.ActivitySettingBinding
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.dialog.AiResetRecordDialog
import com.valvono.ai.dialog.AiServiceOnlineDialog
import com.valvono.ai.net.LoginNet
import com.valvono.ai.net.Net
import com.valvono.ai.net.ServerApi
import com.valvono.ai.net.interceptors.OnResponseListener
import com.valvono.ai.utils.JsonParser
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.utils.ToastUtil
import com.valvono.ai.viewmodel.AiSettingViewModel
import com.valvono.ai.vip.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiSettingActivity : MvvmActivity<ActivitySettingBinding, AiSettingViewModel>() {
    /**
     * Refreshes the view only when the log-off screen returns result code 200; any other code
     * leaves the view as it was.
     */
    private val launcherLogOffActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 200) {
            updateView()
        }
    }

    /**
     * Refreshes the view on any result code from the login screen that the real-name row opens.
     */
    private val launcherLoginPhoneActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateView()
    }

    private val launcherLoginActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 200) {
            updateView()
        }
    }


    override fun getViewModel(): AiSettingViewModel = provideViewModel(AiSettingViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        updateView()
    }

    /**
     * The delete runs in a new IO-dispatcher scope that is not tied to this activity's lifecycle,
     * so it can outlive the activity. It also runs after the caller's toast has already shown.
     */
    fun deleteChatAndAssistantOfMessage(roleId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).messageDao()
                .deleteChatAndAssistantOfMessage(roleId)
        }
    }

    /**
     * Fetches the profile for the current user id and caches it in MyApplication on success. It
     * finishes with result 200 on both success and error, so the caller sees the same result
     * either way.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), object :
            OnResponseListener {
            override fun onSuccess(data: Any) {

                // The cast throws if the response data is not a UserInfo.
                val userInfo = data as UserInfo
                MyApplication.setUserInfo(userInfo)
                Log.d("AiSetting", "onSuccess: $userInfo")

                setResult(200)
                finish()


            }

            override fun onError(code: String?, message: String?, timestamp: String?) {
                // Set the result code to 200 and finish the activity
                setResult(200)
                finish()
            }
        })
    }

    /**
     * Both network clients and the saved token are cleared before the new login request. The
     * clients are cleared again after the response arrives.
     */
    private fun logout() {
        Net.get().clear()
        LoginNet.get().clear()
        SharePreferenceUtils.saveToken(this, null)
        ServerApi.login(object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                // All UI work, including the toast and the possible finish, is posted to the main
                // thread.
                runOnUiThread {
                    val result = data as String?

                    Net.get().clear()
                    LoginNet.get().clear()
                    // A null response still shows the success toast, but it saves no token and
                    // never calls getUserInfo, so the activity stays open.
                    if (result != null) {
                        // The parsed authorization becomes the saved token, and userId becomes the
                        // current user id that getUserInfo reads next.
                        val bean = JsonParser.fromJson(result, LoginInfo::class.java)
                        SharePreferenceUtils.saveToken(
                            MyApplication.getmInstance(),
                            bean.authorization
                        )
                        MyApplication.setUserId(bean.userId)
                        getUserInfo()
                    }
                    ToastUtil.showToast(this@AiSettingActivity.context, "退出登录成功")

                }
            }

            // This error path finishes without calling setResult, so the caller gets the default
            // canceled result.
            override fun onError(code: String?, msg: String?, error: String?) {
                ToastUtil.showToast(applicationContext, "请先检查网络")
                finish()
            }
        })
    }

    private fun updateView() {
        val userInfo = MyApplication.getUserInfo()
        // With violationCount 3, the icon shows and the text reads "3次". With 0, both are hidden,
        // although the text is still set.
        mViewDataBinding.imgWarning.visibility =
            if (userInfo.violationCount > 0) View.VISIBLE else View.GONE
        mViewDataBinding.tvWarning.visibility =
            if (userInfo.violationCount > 0) View.VISIBLE else View.GONE
        mViewDataBinding.tvWarning.setText(userInfo.violationCount.toString() + "次")
        mViewDataBinding.tvLogout.visibility = if (userInfo.isVisitor == false) View.VISIBLE else View.GONE
        // This assignment replaces the one on the line above: the logout text is hidden only when
        // isVisitor is true.
        mViewDataBinding.tvLogout.visibility =
            if (MyApplication.getUserInfo().isVisitor == true) View.GONE else View.VISIBLE
        mViewDataBinding.tvNameResult.text =
            if (MyApplication.getUserInfo().hasRealName()) "已认证" else "未认证"
    }

    override fun getBindingVariable(): Int = 2

    override fun enableToolbar(): Boolean = false

    /**
     * Returns result 200, the same as the title back button.
     */
    override fun onBackPressed() {
        setResult(200)
        finish()
    }

    /**
     * Uses android.text.ClipboardManager, whose text setter puts plain text on the clipboard.
     */
    fun copyToClipboard(content: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.text = content
        ToastUtil.showToast(context, "QQ群号复制成功！")
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.run {
            rlRealName.setOnClickListener {
                // Already-verified users get a toast and no screen opens; otherwise the login
                // screen opens through the launcher that refreshes on any result.
                if (MyApplication.getUserInfo().hasRealName()) {
                    ToastUtil.showToast(this@AiSettingActivity, "您已实名认证成功")
                    return@setOnClickListener
                }
                launcherLoginPhoneActivity.launch(Intent(this@AiSettingActivity, LoginActivity::class.java))
            }
            llResetRecord.setOnClickListener {
                val aiResetRecordDialog = AiResetRecordDialog()
                // On confirm, the delete for role id 22 starts asynchronously and the toast shows
                // at once. The dialog cannot be dismissed except through its own buttons.
                aiResetRecordDialog.setOnConfirmAction {
                    deleteChatAndAssistantOfMessage(22)
                    ToastUtil.showToast(this@AiSettingActivity, "删除成功")
                }
                aiResetRecordDialog.setCancelable(false)
                aiResetRecordDialog.show(supportFragmentManager, "AiSettingActivity")
            }
            llService.setOnClickListener {
                val serviceOnlineDialog = AiServiceOnlineDialog()
                // The dialog hands a string to its confirm action, and that string is copied to
                // the clipboard.
                serviceOnlineDialog.setOnConfirmAction {
                    copyToClipboard(it)
                }
                serviceOnlineDialog.setCancelable(false)
                serviceOnlineDialog.show(supportFragmentManager, "AiSettingActivity")
            }
            llSecretCenter.setOnClickListener {
                startActivity(Intent(this@AiSettingActivity, SecretSettingActivity::class.java))
            }
            llSuggestion.setOnClickListener {
                startActivity(Intent(this@AiSettingActivity, SuggestionActivity::class.java))
            }
            llUserService.setOnClickListener {
                WebViewActivity.goWebView(this@AiSettingActivity, 0)
            }
            llSecret.setOnClickListener {
                WebViewActivity.goWebView(this@AiSettingActivity, 1)
            }
            llAboutUs.setOnClickListener {
                startActivity(Intent(this@AiSettingActivity, AboutUsActivity::class.java))
            }
            llLogout.setOnClickListener {
                // Visitors get a toast. Signed-in users open the log-off screen, and a 200 result
                // from it refreshes this view.
                if (MyApplication.getUserInfo().isVisitor) {
                    ToastUtil.showToast(this@AiSettingActivity, "您还未登录")
                    return@setOnClickListener
                }
                launcherLogOffActivity.launch(Intent(this@AiSettingActivity, AiLogOffActivity::class.java))
            }
            llWarning.setOnClickListener {
                startActivity(Intent(this@AiSettingActivity, AiWarningActivity::class.java))
            }
            // Starts the logout and re-login sequence right away, with no confirmation dialog.
            tvLogout.setOnClickListener {
                logout()
            }
            // 返回
            llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener {
                setResult(200)
                finish()
            }
        }
    }
}
