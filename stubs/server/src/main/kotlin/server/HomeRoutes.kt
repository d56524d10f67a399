// Backend stand-in routes of the home tab: the featured feed, the category lists, popularity, the
// ranking, the new-game calendar with its reservations, search, the user's messages and the scan-login
// confirmation. Every reply is computed from the seed.json tables and the request.
package server

import java.time.LocalDate

fun Server.homeRoutes() {
    // GET: the featured feed (banner, recommendations, function entries, a section per category).
    // POST with p, or type 100005 (the new games, latest online first): a home tab's list, filtered by
    // the category chip games_type (or the tab's category).
    routes["app/home_new"] = { req ->
        if (req.params.containsKey("p") || req.int("type") == 100005) homeList(req) else featured()
    }

    // Popularity: each category with its games, most played first.
    routes["app/home_renqi"] = {
        ok(table("categories").map { c ->
            mapOf("id" to c.str("id"), "name" to c["name"], "list" to inCategory(c.str("id")).sortedByDescending { it.num("number") }.map { gameItem(it) })
        })
    }

    // The new-game calendar's days, today's (or the next) day selected.
    routes["app/newgame_time"] = {
        val days = table("newgame_calendar").map { it.str("date") }.distinct().sorted()
        val today = LocalDate.now().toString()
        val index = days.indexOfFirst { it >= today }.let { if (it < 0) days.size - 1 else it }
        ok(mapOf("list" to days.map { mapOf("value" to it, "select" to false) }, "selectIndex" to maxOf(0, index)))
    }

    // Search by part of a game's name.
    routes["app/search_info"] = { req -> all(table("games").filter { it.str("name").contains(req.str("keyword")) }.map { gameItem(it) }) }

    // The user's messages, newest first; showing them marks them read.
    routes["app/message_list"] = { req ->
        val me = user(req)
        val mine = table("messages").filter { it["uid"] == me["id"] }
        mine.forEach { it["read"] = 1L }
        all(mine.sortedByDescending { it.long("id") }.map { mapOf("id" to it.str("id"), "title" to it["title"], "time" to (it["time"] ?: "")) })
    }

    // A login code scanned by the signed-in user: the code's login is confirmed for them.
    routes["app/scan_login"] = { req ->
        val me = user(req)
        if (req.str("code").isBlank()) throw Failure("无效的二维码")
        table("scan_logins").add(mutableMapOf("code" to req.str("code"), "uid" to me["id"]))
        ok(null, "登录成功")
    }

    // Articles of a class (platform picks, news, guides, new-game reviews, previews), newest first, and an article's page.
    routes["news/list"] = { req ->
        page(table("news").filter { it.str("classid") == req.str("classid") }.sortedByDescending { it.str("time") }
            .map { mapOf("id" to it.str("id"), "title" to it["title"], "image" to it["image"], "time" to it["time"]) }, req.int("p", 1))
    }
    routes["news/info"] = { req ->
        val n = table("news").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("文章不存在")
        "<html><head><title>${n.str("title")}</title></head><body><h1>${n.str("title")}</h1><p>${n.str("content")}</p></body></html>"
    }

    // Reservations by day (time), or else the user's own reservations.
    routes["app/yuyue"] = { req ->
        val viewer = runCatching { user(req) }.getOrNull()
        val reserved = { gid: Any? -> viewer != null && table("reservations").any { it["uid"] == viewer["id"] && it["gid"] == gid } }
        when {
            req.str("time").isNotEmpty() -> all(table("newgame_calendar").filter { it.str("date") == req.str("time") }.map { d ->
                val g = table("games").first { it["gid"] == d["gid"] }
                gameItem(g) + mapOf("is_yuyue" to reserved(g["gid"]), "is_shangjia" to (d.str("date") <= LocalDate.now().toString()), "shangjia" to d["date"])
            })
            else -> {
                val me = user(req)
                all(table("reservations").filter { it["uid"] == me["id"] }.map { r ->
                    table("games").first { it["gid"] == r["gid"] }.let { g -> gameItem(g) + mapOf("is_yuyue" to true, "time" to g["release"]) }
                })
            }
        }
    }
}

private fun all(rows: List<Any?>) = page(rows, 1, maxOf(1, rows.size))

private fun Server.inCategory(id: String) = table("games").filter { id.isEmpty() || id == "0" || it.str("fenlei_id") == id }

private fun Server.featured(): Map<String, Any?> {
    val games = table("games")
    val sections = table("categories").mapIndexed { i, c ->
        mapOf("id" to c.str("id"), "name" to c["name"], "content" to "${c["name"]}精选", "styleType" to listOf(1, 2, 3)[i % 3],
            "list" to inCategory(c.str("id")).map { gameItem(it) })
    }
    val slides = table("slides").filter { it.long("fenlei_id") == 0L }.map { s -> gameItem(games.first { it["gid"] == s["gid"] }) + mapOf("image" to s["image"]) }
    return mapOf("code" to 1, "message" to "ok", "data" to mapOf("slide" to slides,
        "tuijian" to games.filter { it.long("tuijian") == 1L }.map { gameItem(it) },
        "gongneng" to table("home_nav"), "fenlei" to sections))
}

private fun Server.homeList(req: Request): Map<String, Any?> {
    val chip = req.str("games_type")
    val type = req.str("type")
    val tabCategory = table("categories").any { it.str("id") == type }
    val games = when {
        chip.isNotEmpty() -> inCategory(chip)
        tabCategory -> inCategory(type)
        type == "6" -> table("games").filter { it.str("zhekou").isNotEmpty() }
        else -> table("games")
    }.let { rows -> if (type == "100005") rows.filter { it.num("is_new") == 1 }.sortedByDescending { it.str("online") } else rows }.map { gameItem(it) }
    val pg = page(games, req.int("p", 1))
    val chips = listOf(mapOf("id" to "", "name" to "全部")) + table("categories").map { mapOf("id" to it.str("id"), "name" to it["name"]) }
    return ok(mapOf("gameTypes" to chips,
        "topGames" to mapOf("title" to "热门推荐", "games" to games.filter { it["tuijian"] == 1L }.take(2)),
        "huobao" to mapOf("title" to "火爆游戏", "games" to games.filter { it["tuijian"] == 1L }),
        "allGames" to mapOf("title" to "全部游戏", "games" to pg["data"]), "maxP" to pg["max_p"]))
}
