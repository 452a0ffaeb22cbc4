// Stand-in for lib.life.game.RestartEvent of the life-restart game engine (the maker's own module,
// not served by any registry): posted on the engine's bus when a new run starts.
package lib.life.game

class RestartEvent
