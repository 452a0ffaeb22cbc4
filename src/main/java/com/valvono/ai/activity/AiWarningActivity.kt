/*
 * Shows the cached user's accumulated violation count under a header with a back button. The count
 * is read from MyApplication once in initViews, so it does not change while the screen stays open.
 */
package com.valvono.ai.activity

import android.widget.TextView
import com.valvono.ai.MyApplication
import com.valvono.ai.R
import com.valvono.ai.base.BaseActivity
import android.view.View

class AiWarningActivity : BaseActivity() {
    private lateinit var tvWarning: TextView

    override fun getLayoutId(): Int = R.layout.activity_warning

    override fun initViews() {
        configStatusBar(window.decorView, true)
        val llHead = findViewById<View>(R.id.ll_head)
        tvWarning = findViewById(R.id.tv_warning)
        llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        llHead.findViewById<TextView>(R.id.tv_title).text = "违规警告"
        tvWarning.text = "您当前已累计违规提问/创作： " + MyApplication.getUserInfo().violationCount + "  次"
    }
}
