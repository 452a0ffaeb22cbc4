// Stand-in for lib.life.game.listener.TalentUpdateObserver of the life-restart game engine (the
// maker's own module, not served by any registry): shows the draw page's chosen talents.
package lib.life.game.listener

import androidx.lifecycle.Observer
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart
import lib.life.game.LifeManager
import lib.life.game.TalentItem

class TalentUpdateObserver(private val fragment: TalentDrawFragmentRestart) : Observer<List<TalentItem>> {
    override fun onChanged(value: List<TalentItem>) {
        val limit = LifeManager.instance.talentConfig.talentSelectLimit
        fragment.tvChooseTalent.text = "开始新人生（已选 ${value.size}/$limit）"
        fragment.recyclerView.adapter?.notifyDataSetChanged()
    }
}
