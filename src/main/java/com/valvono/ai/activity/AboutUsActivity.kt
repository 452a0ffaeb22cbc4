/*
 * The screen is built on MvvmActivity's binding. Its title bar is the included llHead, so the
 * title and the back button are found inside it by id, and the version text is read from the
 * installed package in initView.
 */
package com.valvono.ai.activity

import android.view.View
import android.widget.TextView
import app.ui.callbacks.AboutUsFinishListener
import com.calsalix.basemvvm.base.MvvmActivity
import com.valvono.ai.BR
import com.valvono.ai.R
import com.valvono.ai.databinding.ActivityAboutUsBinding
import com.valvono.ai.viewmodel.AboutUsViewModel

/**
 * 关于我们: the app's name, icon and version; back closes it.
 */
class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, AboutUsViewModel>() {

    override fun getViewModel(): AboutUsViewModel = provideViewModel(AboutUsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun getBindingVariable(): Int = BR.aboutUsViewModel

    override fun enableToolbar(): Boolean = false

    override fun initView() {
        mViewDataBinding.llHead.findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // Read from the installed package at runtime, e.g. versionName 1.2.0 shows as 版本号：V1.2.0.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        mViewDataBinding.tvVersion.text = "版本号：V$versionName"
    }

    override fun initListener() {
        super.initListener()
        // rl_titleBack lives inside the included head layout, so it is looked up there rather than
        // through a binding field.
        mViewDataBinding.llHead.findViewById<View>(R.id.rl_titleBack)
            .setOnClickListener(AboutUsFinishListener(this))
    }

    override fun initData() {
    }
}
