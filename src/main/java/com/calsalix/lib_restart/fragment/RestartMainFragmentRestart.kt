package com.calsalix.lib_restart.fragment

import android.view.View
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment
import g.l.b.n
import g.l.b.r
import lib.life.game.LifeManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The game's main page. Its restart asks the host first (n's callback); the host lets it through
 * by posting r, and a new run starts with the talent draw.
 */
class RestartMainFragmentRestart : RestartBaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_restart_main
    }

    override fun initView() {
        mRootView.findViewById<View>(R.id.tv_restart).setOnClickListener {
            // No host, or a host that doesn't take the restart over: go on at once.
            if (n.c().g_3?.onRestartClick() != true) {
                onRestartAllowed(r())
            }
        }
    }

    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartAllowed(event: r) {
        if (!isAdded) return
        LifeManager.instance.restart()
        // Over this page, in the same container.
        parentFragmentManager.beginTransaction()
            .add(id, TalentDrawFragmentRestart(), TalentDrawFragmentRestart::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
