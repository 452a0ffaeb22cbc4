/*
 * mRootView is assigned in onCreateView, and onViewCreated then runs initView before initData, so
 * both hooks can find views through it. On destroy the page is unregistered from LifeManager, and
 * closeFragment removes it from its parent's manager.
 */
package com.calsalix.lib_restart.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsalix.lib_restart.R
import g.l.b.n
import lib.life.game.LifeManager

/**
 * A page of the life-restart game: inflates getLayoutId() (under a title bar with a back button
 * when isTitleBarEnabled()), then runs initView and initData, and tells the host that the page
 * has started.
 */
abstract class RestartBaseFragment : Fragment() {

    /**
     * lateinit: any read before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mRootView: View

    abstract fun getLayoutId(): Int
    open fun isTitleBarEnabled(): Boolean {
        return false
    }
    abstract fun initView()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (isTitleBarEnabled()) {
            mRootView = inflater.inflate(R.layout.restart_title_page, container, false)
            // With attachToRoot true, the page layout is added into restart_content, and the title
            // page stays the returned root.
            inflater.inflate(getLayoutId(), mRootView.findViewById(R.id.restart_content), true)
            mRootView.findViewById<View>(R.id.restart_title_back).setOnClickListener { closeFragment() }
        } else {
            mRootView = inflater.inflate(getLayoutId(), container, false)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // Sent only after both init hooks have finished; when g_3 is null, the call is skipped.
        n.c().g_3?.onPageStart(this)
    }

    override fun onDestroy() {
        LifeManager.instance.unregister(this)
        super.onDestroy()
    }

    fun closeFragment() {
        if (isAdded) {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where commit would throw.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
