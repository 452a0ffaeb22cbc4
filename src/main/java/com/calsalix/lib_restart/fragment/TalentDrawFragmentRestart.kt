/*
 * Builds the talent-drawing page: it rolls ten talents by weighted grade, shows them as TalentItem
 * rows in a vertical list, and hands the same adapter to ChooseTalentClickListener for the choose
 * button. Grade weights start from fixed values and are raised by GradeTable bonuses for the
 * current age and for achievements. The fragment-scoped LifeViewModel is shared by the adapter and
 * by the TalentUpdateObserver set up in initData. A RestartEvent, delivered on the main thread,
 * closes the page.
 */
package com.calsalix.lib_restart.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.calsalix.lib_restart.ChooseTalentAdapter
import com.calsalix.lib_restart.LifeViewModel
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment

import lib.app.base.view.ViewStyleUtils
import lib.life.game.GradeTable
import lib.life.game.LifeManager
import lib.life.game.RestartEvent
import lib.life.game.Talent
import lib.life.game.TalentItem
import lib.life.game.listener.ChooseTalentClickListener
import lib.life.game.listener.TalentUpdateObserver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.floor

class TalentDrawFragmentRestart : RestartBaseFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var tvChooseTalent: TextView
    // ViewModel延迟初始化
    private val viewModelLazy: Lazy<LifeViewModel> = lazy {
        // Scoped to this fragment, so the adapter, the observer and every getLifeViewModel call
        // get one instance.
        ViewModelProvider(this).get(LifeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_talent_draw
    }
    override fun isTitleBarEnabled(): Boolean {
        return true
    }
    override fun initData() {
        // Owner is this fragment's view, so the observer is removed when the page closes.
        getLifeViewModel().talentUpdate.observe(viewLifecycleOwner, TalentUpdateObserver(this))
        // onRestartEvent below carries the EventBus @Subscribe annotation for main-thread
        // delivery.
        LifeManager.instance.register(this)
    }
    override fun initView() {
        mRootView.setBackgroundResource(R.mipmap.restart_window_bg)
        recyclerView = mRootView.findViewById(R.id.recycler_view)
        tvChooseTalent = mRootView.findViewById(R.id.tv_choose_talent)

        val adapter = ChooseTalentAdapter(
            requireActivity(),
            getLifeViewModel()
        )
        val list = ArrayList<TalentItem>()
        val age = getLifeViewModel().getAge()

        //生成随机天赋
        val talentNameList =
            LifeManager.instance.talentConfig.talents
        //设置概率
        val rate = hashMapOf(
            1 to 100,
            2 to 10,
            3 to 1
        )

        //修改概率
        val talentGradeInit = hashMapOf(
            1 to 1,
            2 to 1,
            3 to 1
        )
        // Each bonus entry adds value - 1 to its grade, so a value of 1 changes nothing; keys must
        // be 1, 2 or 3, since the !! on talentGradeInit throws for any other key.
        val times = GradeTable.bonus("TIMES", age)
        val achievementCount = GradeTable.bonus("achievement", 0)
        for ((key, value) in times) {
            talentGradeInit[key] = talentGradeInit[key]!! + value - 1
        }
        for ((key, value) in achievementCount) {
            talentGradeInit[key] = talentGradeInit[key]!!+value - 1
        }
        // Each grade's weight grows by its adjusted count; with no bonuses rate becomes 1→101,
        // 2→11, 3→2, out of the 1000 possible draw values.
        for ((key, value) in talentGradeInit) {
            rate[key] = rate[key]!! + value
        }


        // 等级→天赋列表映射
        val gradeMap = LinkedTreeMap<Int, ArrayList<Talent>>()
        // The talent whose key equals this EXT property string is forced into the first of the ten
        // slots.
        val congenitalTalentKey = LifeManager.instance.property.getValue("EXT").toString()
        var talentExt: Talent? = null

        // Groups talents by grade; every list is created holding one talent, so a grade that is
        // present is never empty.
        talentNameList.forEach {
            val talentGrade = it.value.grade

            if (gradeMap.containsKey(talentGrade)) {
                gradeMap[talentGrade]?.add(it.value)
            } else {
                gradeMap[talentGrade] = arrayListOf(it.value)
            }
            if (it.key==congenitalTalentKey) {
                talentExt = it.value
            }
        }

        val talents = ArrayList<Talent>()

        // 生成10个天赋，存在EXT天赋时第一个为它
        for (i in 1..10) {
            // Each draw is independent, so the same talent can appear more than once among the
            // ten.
            if(talentExt!=null&&i==1){
                talents.add(talentExt!!)
                continue
            }
            var resultGrade = 0

            //生成随机数放在0-1000之间
            val randomValue = floor(Math.random() * 1000)

            // 根据概率算法，判断随机位于何种区间，进而确定品质
            // rate的key是品质，value为计算后的概率
            val qualityRate = randomValue - rate[3]!!
            // The rarest grade is tested first by subtracting weights in the order 3, 2, 1. With
            // default weights, 0–1 gives grade 3, 2–12 grade 2, 13–113 grade 1, and 114–999 leaves
            // grade 0; for example 50 → 48 → 37 → −64 gives grade 1.
            if (qualityRate < 0) {
                resultGrade = 3
            } else {
                val qualityRate1 = qualityRate - rate[2]!!
                if (qualityRate1 < 0) {
                    resultGrade = 2
                } else {
                    val qualityRate2 = qualityRate1 - rate[1]!!
                    if (qualityRate2 < 0) {
                        resultGrade = 1
                    }
                }
            }
            // Steps down to lower grades; each grade reached must be a key of gradeMap, or the !!
            // throws.
            while (gradeMap[resultGrade]!!.size == 0) {
                resultGrade--
            }
            Log.d("TalentsManager::", "makeRandomTalentList: rate: $rate, grade: $resultGrade")

            // floor(random × size) already lies in 0..size−1, and the modulo keeps the index in
            // that range.
            val skillId = floor(Math.random() * gradeMap[resultGrade]?.size!!) % (gradeMap[resultGrade]?.size!!)
            val talentResult = gradeMap[resultGrade]!![skillId.toInt()]


            talents.add(talentResult)


        }
        // Exactly ten talents were added above, so indices 0–9 all exist.
        for(i in 0..9){
            list.add(TalentItem(talents.get(i)))
        }
        adapter.dataList = list
        adapter.notifyDataSetChanged()

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // 设置条目间距
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A 30 px gap under each item and nothing on the other sides.
                outRect.set(0, 0, 0, 30)
            }
        })

        ViewStyleUtils.applyStyle(tvChooseTalent)

        // The listener receives the adapter whose rows were filled here.
        tvChooseTalent.setOnClickListener(
            ChooseTalentClickListener(adapter, this)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartEvent(event: RestartEvent) {
        closeFragment()
    }
    fun getLifeViewModel(): LifeViewModel {
        return viewModelLazy.value
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
