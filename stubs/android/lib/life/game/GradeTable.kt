// Stand-in for lib.life.game.GradeTable of the life-restart game engine (the maker's own module,
// not served by any registry): the grade bonuses that a count earns, from a small table.
package lib.life.game

object GradeTable {
    // For each type: from which count on a bonus holds, and its factor for each grade (1 to 3).
    private val tables = mapOf(
        "TIMES" to listOf(10 to mapOf(2 to 2), 30 to mapOf(2 to 3, 3 to 2)),
        "achievement" to listOf(10 to mapOf(3 to 2), 50 to mapOf(2 to 2, 3 to 3))
    )

    /** The factors of the highest step that value reaches; none below the first step. */
    fun bonus(type: String, value: Int): Map<Int, Int> =
        tables[type]?.lastOrNull { value >= it.first }?.second ?: emptyMap()
}
