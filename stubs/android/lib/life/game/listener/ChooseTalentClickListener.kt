// Stand-in for lib.life.game.listener.ChooseTalentClickListener of the life-restart game engine
// (the maker's own module, not served by any registry): the draw page's "choose" button. It
// starts the run with the chosen talents and closes the page, or asks for more.
package lib.life.game.listener

import android.view.View
import android.widget.Toast
import com.calsalix.lib_restart.ChooseTalentAdapter
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart
import lib.life.game.LifeManager

class ChooseTalentClickListener(
    private val adapter: ChooseTalentAdapter,
    private val fragment: TalentDrawFragmentRestart
) : View.OnClickListener {
    override fun onClick(v: View) {
        val chosen = adapter.dataList.filter { it.isSelected }
        val limit = LifeManager.instance.talentConfig.talentSelectLimit
        if (chosen.size < limit) {
            Toast.makeText(v.context, "请选择${limit}个天赋", Toast.LENGTH_SHORT).show()
            return
        }
        LifeManager.instance.chooseTalents(chosen.map { it.talent })
        fragment.closeFragment()
    }
}
