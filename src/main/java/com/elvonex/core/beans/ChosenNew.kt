/*
 * The page's games sit under game.list and its last page under game.max_p.
 */
package com.elvonex.core.beans

/** A page of a ranking's games and its last page. */
class ChosenNew(var game: Game = Game()) {
    class Game(var list: ArrayList<GameNew> = ArrayList(), var max_p: Int = 1)
}
