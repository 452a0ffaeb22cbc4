/*
 * Sets up the UMVerify one-tap login page in full-screen portrait. configAuthPage first registers
 * a listener for UI event codes. It then replaces the custom views with one switch view that opens
 * LoginActivity. Last, it builds the page style and hands it to mAuthHelper.
 */
package com.valvono.ai.vip

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.valvono.ai.R
import com.valvono.ai.utils.MaskUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 全屏竖屏
 */
class FullPortConfig(activity: Activity, authHelper: UMVerifyHelper) :
    BaseUIConfig(activity, authHelper) {
    /**
     * Log tag for the click listener's messages.
     */
    private val TAG = "全屏竖屏样式"

    override fun configAuthPage() {

        mAuthHelper.setUIClickListener { code, context, jsonObj ->
            try {
                // Parsed before the null check; text that is not JSON, or a missing isChecked,
                // name or url key, throws JSONException, which the catch below swallows so no
                // further branch runs.
                val jsonObject = JSONObject(jsonObj)
                if (code == null) {
                    return@setUIClickListener
                }

                // Codes not listed here are ignored.
                when (code) {
                    "700001" -> Log.e(
                        TAG,
                        "点击了授权页默认切换其他登录方式"
                    )
                    "700000" -> {
                        Log.e(TAG, "点击了授权页默认返回按钮")
                        // Quits the auth page and then finishes the host activity, so both close
                        // on one tap.
                        mAuthHelper.quitLoginPage()
                        // 直接关闭当前页
                        mActivity.finish()
                    }
                    "700002" -> if (!jsonObject.getBoolean("isChecked")) {
                        // The toast shows only when the checkbox is reported unchecked.
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show()
                    }
                    "700003" -> Log.e(
                        TAG,
                        "checkbox状态变为" + jsonObject.getBoolean("isChecked")
                    )
                    "700004" -> Log.e(
                        TAG,
                        "点击协议，name: " + jsonObject.getString("name") + ", url: " + jsonObject.getString(
                            "url"
                        )
                    )
                }
            } catch (e: JSONException) {
            }
        }

        // 添加手机三方切换
        mAuthHelper.removeAuthRegisterXmlConfig()
        // Both remove calls run before the add, so the only custom view registered afterwards is
        // switch_msg.
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface {
                    // Any mask dialog is closed before leaving. The host activity gets
                    // LoginActivity's result under request code 200, and the auth page is quit
                    // right after the launch.
                    MaskUtil.dismissMaskDialog()
                    mActivity.startActivityForResult(
                        Intent(mActivity, LoginActivity::class.java),
                        200
                    )
                    mAuthHelper.quitLoginPage()
                }
                .build()
        )

        // Android 8.0 上不使用传感器竖屏方向
        val screenOrientation: Int =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Privacy links, colours, animations and background resources are all given here by name
        // or string; none of it takes effect until create() is passed on below.
        val builder: UMAuthUIConfig.Builder = UMAuthUIConfig.Builder()
            .setAppPrivacyOne("《用户协议》", "http://www.privacy-host.example//com.valvono.ai/huawei/yhxy.html")
            .setAppPrivacyTwo("《隐私政策》", "http://www.privacy-host.example//com.valvono.ai/huawei/ysxy.html")
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
            .setSwitchAccHidden(true) // 设置隐藏页面切换按钮
            .setLogBtnToastHidden(true)
            .setStatusBarColor(Color.parseColor("#026ED1")) // 状态栏背景颜色
            .setLightColor(true)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(screenOrientation)
        // The logo is set on the builder after the chain, so it is still part of the config that
        // create() builds.
        builder.setLogoImgDrawable(mContext.resources.getDrawable(R.mipmap.ic_launcher))
        mAuthHelper.setAuthUIConfig(builder.create())
    }

}
