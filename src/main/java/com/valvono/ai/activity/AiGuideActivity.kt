/*
 * Runs a three-page first-launch guide: it saves the app-start flag, shows the pages in a
 * ViewPager2, and advances with the continue button until the last page, after which MainActivity
 * starts and this activity finishes. Each page selection restarts a Timer that reveals that page's
 * text one character every 100 ms, posting each prefix to the adapter as an item-change payload on
 * the UI thread, and moves the selected dot. The timer thread and showTextAnim share timer,
 * endIndex and isDisplayEnd; onDestroy cancels the timer.
 */
package com.valvono.ai.activity

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2

import com.calsalix.basemvvm.base.MvvmActivity
import com.valvono.ai.MainActivity
import com.valvono.ai.R
import com.valvono.ai.adapter.AiGuideAdapter
import com.valvono.ai.databinding.ActivityGuideBinding
import com.valvono.ai.utils.SharePreferenceUtils
import com.valvono.ai.viewmodel.GuideViewModel

import java.util.Timer
import java.util.TimerTask

class AiGuideActivity : MvvmActivity<ActivityGuideBinding, GuideViewModel>() {

    private var guideAdapter: AiGuideAdapter? = null
    private var displayCharacterCount = 1
    private var endIndex = 0

    private var isDisplayEnd = false

    private var timer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun getViewModel(): GuideViewModel {
        return provideViewModel(GuideViewModel::class.java)
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun initListener() {
        mViewDataBinding.tvContinue.setOnClickListener { v: View ->
            var index: Int =
                mViewDataBinding.pager.currentItem
            ++index
            // Indices 0–2 are the three pages; pressing continue on page 2 makes index 3 and
            // leaves the guide.
            if (index > 2) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                mViewDataBinding.pager.currentItem = index

            }
        }

    }

    override fun initView() {
        SharePreferenceUtils.saveAppStart(this, true)

        guideAdapter = AiGuideAdapter(context)
        mViewDataBinding.pager.adapter = guideAdapter
        mViewDataBinding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showTextAnim(position)
                updateCircleUI(position)
            }
        })
        updateCircleUI(0)
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from posting text after the activity is gone.
        if (null != timer) {
            timer?.cancel()
            timer = null
        }
    }

    fun showTextAnim(position: Int) {
        // Stops the previous page's animation before its counters are reset for the new page.
        if (null != timer) {
            timer?.cancel()
            timer = null
        }

        val guideContent = StringBuffer()
        endIndex = 0
        isDisplayEnd = false
        if (position == 0) {
            guideContent.append(context.resources.getString(R.string.ai_guide_one))
        } else if (position == 1) {
            guideContent.append(context.resources.getString(R.string.ai_guide_two))
        } else if (position == 2) {
            guideContent.append(context.resources.getString(R.string.ai_guide_three))
        }
        // A position outside 0–2 leaves the buffer empty, so no timer is started.
        if (guideContent.isBlank()) {
            return
        }

        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (isDisplayEnd) {
                        timer?.cancel()
                        timer = null
                        return
                    }
                    // For a 5-character text, ticks show 1 to 5 characters; the sixth tick
                    // overshoots to 6, clamps to 5, sets isDisplayEnd and posts the full text
                    // again, and the seventh cancels the timer.
                    endIndex += displayCharacterCount
                    if (endIndex > guideContent.length) {
                        endIndex = guideContent.length
                        isDisplayEnd = true
                    }

                    val displayText = guideContent.substring(0, endIndex)
                    this@AiGuideActivity.runOnUiThread(
                        Runnable {
                            // The prefix travels as a payload, so the adapter gets a partial
                            // update for that one page.
                            guideAdapter?.notifyItemChanged(position, displayText)
                        })
                }
            }, 0, timer_period)
        }
    }


    /**
     * Exactly one of the three dots is selected for positions 0–2, and none for any other
     * position.
     */
    fun updateCircleUI(position: Int) {
        mViewDataBinding.pointOne.isSelected = position == 0
        mViewDataBinding.pointTwo.isSelected = position == 1
        mViewDataBinding.pointThree.isSelected = position == 2
    }

    companion object {
        //定时器间隔
        const val timer_period: Long = 100
    }
}
