package com.calsalix.lib_restart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lib.life.game.LifeManager
import lib.life.game.TalentItem

/**
 * State of a game page: talentUpdate carries the talents chosen so far on the draw page.
 */
class LifeViewModel : ViewModel() {
    val talentUpdate = MutableLiveData<List<TalentItem>>()

    fun getAge(): Int {
        return LifeManager.instance.property.getValue("AGE") as? Int ?: 0
    }
}
