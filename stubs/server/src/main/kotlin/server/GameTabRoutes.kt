// Backend stand-in routes of the game tab: the hot and new rankings and their sorts, and the mini-game
// ranking with its play report. Every reply is computed from the seed.json tables and the request.
package server

fun Server.gameTabRoutes() {
    // The ranking's sorts (every category) and a page of a sort's games (0: all), ranked by
    // paihang: 1 the most played first, 2 the latest online first.
    routes["app/game_type"] = { page(table("categories"), 1, maxOf(1, table("categories").size)) }
    routes["app/game_context"] = { req ->
        val type = req.int("type").toLong()
        val games = table("games").filter { type == 0L || it.long("fenlei_id") == type }
        val ranked = if (req.int("paihang") == 2) games.sortedByDescending { it.str("online") } else games.sortedByDescending { it.long("number") }
        val pg = page(ranked.map { gameItem(it) }, req.int("p", 1))
        ok(mapOf("game" to mapOf("p" to pg["p"], "max_p" to pg["max_p"], "list" to pg["data"])))
    }

    // Mini games: the ranking of a sort (0 the most played, 1 the latest added), with the player
    // id the runtime opens them for, and the report of a play.
    routes["mini/list"] = { req ->
        val me = table("users").firstOrNull { it["token"] == req.str("uid") && req.str("uid").isNotEmpty() }
        val games = table("mini_games").let { if (req.int("sort") == 1) it.sortedByDescending { g -> g.str("added") } else it.sortedByDescending { g -> g.long("plays") } }
        val pg = page(games, req.int("p", 1))
        mapOf("code" to 1, "message" to "ok", "data" to pg["data"], "maxP" to pg["max_p"], "user" to (me?.let { "mini${it.str("id")}" } ?: "guest"))
    }
    routes["mini/play"] = { req ->
        val game = table("mini_games").firstOrNull { it["appid"] == req.str("appid") } ?: throw Failure("小游戏不存在")
        game["plays"] = game.long("plays") + 1
        table("mini_plays").add(mutableMapOf("user" to req.str("user"), "appid" to game["appid"]))
        ok(null)
    }
}
