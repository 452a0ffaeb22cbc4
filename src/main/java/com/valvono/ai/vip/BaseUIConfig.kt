package com.valvono.ai.vip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.umeng.umverify.UMVerifyHelper

/**
 * The look of the one-click sign-in page (FullPortConfig sets it up on the helper).
 */
abstract class BaseUIConfig(activity: Activity, authHelper: UMVerifyHelper) {
    protected val mActivity: Activity = activity
    protected val mContext: Context = activity.applicationContext
    protected val mAuthHelper: UMVerifyHelper = authHelper

    abstract fun configAuthPage()

    /**
     * The "other phone number" link under the sign-in button, marginTop dp from the top of the page;
     * it leads to the phone sign-in screen.
     */
    protected fun initSwitchView(marginTop: Int): View {
        val switchView = TextView(mActivity)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50))
        params.setMargins(0, dp(marginTop), 0, 0)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        switchView.text = "切换到其他手机号登录"
        switchView.setTextColor(Color.parseColor("#FF333333"))
        switchView.textSize = 13f
        switchView.gravity = Gravity.CENTER
        switchView.layoutParams = params
        return switchView
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), mContext.resources.displayMetrics
    ).toInt()
}
