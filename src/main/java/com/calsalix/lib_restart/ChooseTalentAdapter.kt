/*
 * Each TalentItem's own isSelected flag is the only record of the choice. After every accepted
 * tap, the whole selected subset is filtered out again and set on the view model's talentUpdate,
 * so observers get a new full list each time rather than a change.
 */
package com.calsalix.lib_restart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import lib.life.game.LifeManager
import lib.life.game.TalentItem

/**
 * The drawn talents, coloured by grade. A tap chooses or drops a talent, up to the engine's limit,
 * and hands the chosen ones to LifeViewModel.talentUpdate.
 */
class ChooseTalentAdapter(
    private val activity: FragmentActivity,
    private val viewModel: LifeViewModel
) : RecyclerView.Adapter<ChooseTalentAdapter.TalentHolder>() {

    /**
     * Assigned from outside, and the adapter never calls notifyDataSetChanged itself, so whoever
     * replaces the list has to notify it.
     */
    var dataList: List<TalentItem> = ArrayList()

    class TalentHolder(val tvTalent: TextView) : RecyclerView.ViewHolder(tvTalent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalentHolder {
        return TalentHolder(LayoutInflater.from(activity).inflate(R.layout.item_choose_talent, parent, false) as TextView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TalentHolder, position: Int) {
        val item = dataList[position]
        holder.tvTalent.text = "${item.talent.name}（${item.talent.description}）"
        // Grades outside 0..3 are clamped: grade 5 takes restart_grade_3 and -1 takes
        // restart_grade_0, so the colour table is never indexed past its four entries.
        holder.tvTalent.setTextColor(ContextCompat.getColor(activity, GRADE_COLORS[item.talent.grade.coerceIn(0, 3)]))
        holder.tvTalent.isSelected = item.isSelected
        holder.tvTalent.setOnClickListener {
            val limit = LifeManager.instance.talentConfig.talentSelectLimit
            // Only a new selection is refused at the limit: with a limit of 3 and three chosen,
            // tapping a fourth toasts, while tapping a chosen one still drops it.
            if (!item.isSelected && dataList.count { it.isSelected } >= limit) {
                Toast.makeText(activity, "最多选择${limit}个天赋", Toast.LENGTH_SHORT).show()
            } else {
                // Setting value rather than postValue is fine here because click handlers run on
                // the main thread.
                item.isSelected = !item.isSelected
                viewModel.talentUpdate.value = dataList.filter { it.isSelected }
            }
        }
    }

    companion object {
        private val GRADE_COLORS = intArrayOf(
            R.color.restart_grade_0,
            R.color.restart_grade_1,
            R.color.restart_grade_2,
            R.color.restart_grade_3
        )
    }
}
