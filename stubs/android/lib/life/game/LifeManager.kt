// Stand-in for lib.life.game.LifeManager of the life-restart game engine (the maker's own module,
// not served by any registry): a plain engine with a small talent table, the run's properties and
// an EventBus of its own for the game's pages.
package lib.life.game

import org.greenrobot.eventbus.EventBus

class LifeManager private constructor() {
    val talentConfig = TalentConfig()
    val property = Property()
    private val bus: EventBus = EventBus.builder().build()

    /** Subscribes a page (its @Subscribe methods) to the game's events. */
    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    /** A new run: drops the talents chosen in the last one and tells its open pages to close. */
    fun restart() {
        property.remove(Property.TLT)
        bus.post(RestartEvent())
    }

    fun chooseTalents(talents: List<Talent>) {
        property.setValue(Property.TLT, talents.map { it.id })
    }

    companion object {
        val instance: LifeManager by lazy { LifeManager() }
    }
}

/** The talent table, by key; grades run from 0 (common) to 3 (rarest). */
class TalentConfig {
    val talents: Map<String, Talent> = listOf(
        Talent("1001", "早起", "每天比别人早醒一小时", 0),
        Talent("1002", "路痴", "出门常常迷路", 0),
        Talent("1003", "爱笑", "心情总是不错", 0),
        Talent("1004", "挑食", "体质略差", 0),
        Talent("1101", "好记性", "智力+1", 1),
        Talent("1102", "好身板", "体质+1", 1),
        Talent("1103", "小有积蓄", "家境+1", 1),
        Talent("1104", "人缘好", "颜值+1", 1),
        Talent("1201", "过目不忘", "智力+3", 2),
        Talent("1202", "天生神力", "体质+3", 2),
        Talent("1301", "天选之人", "全属性+2", 3),
        Talent("1302", "长寿", "寿命大幅延长", 3)
    ).associateBy { it.id }

    /** How many talents a run starts with. */
    val talentSelectLimit = 3
}

/** The run's properties by name (AGE, EXT: the inherited talent's key, TLT: the chosen talents). */
class Property {
    private val values = HashMap<String, Any>()

    fun getValue(key: String): Any? = values[key]

    fun setValue(key: String, value: Any) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    companion object {
        const val TLT = "TLT"
    }
}
