// Stand-in for lib.life.game.Talent and lib.life.game.TalentItem of the life-restart game engine
// (the maker's own module, not served by any registry): a talent of the table, and one drawn
// talent on the draw page with its chosen state.
package lib.life.game

class Talent(val id: String, val name: String, val description: String, val grade: Int)

class TalentItem(val talent: Talent) {
    var isSelected = false
}
