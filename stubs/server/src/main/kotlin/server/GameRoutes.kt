// Backend stand-in routes for games and what hangs on them: categories, slides, comments, gift packs,
// server openings, reservations, the account market, group chats, play-to-earn tasks, the coin log,
// the user's assets and messages, welfare activities and cloud phones. Every reply is computed from
// the seed.json tables and the request.
package server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun Server.gameRoutes() {
    // Categories; the game library's v3 list starts with the chosen feed (id 0: every game).
    routes["app/fenlei"] = { all(table("categories")) }
    routes["app/game_fenlei"] = { all(listOf(mapOf("id" to 0, "name" to "精选")) + table("categories")) }

    // A category's slides, a page of its games and the recommended games of the other categories.
    routes["app/game_chosen"] = { req ->
        val id = req.int("fenlei_id")
        val pg = page(gamesOf(id).map { gameItem(it) }, req.int("p", 1))
        ok(mapOf(
            "slide" to table("slides").filter { it.long("fenlei_id") == id.toLong() }.map { slide ->
                val g = game(slide["gid"])
                mapOf("gid" to slide["gid"], "image" to slide["image"], "icon" to g["icon"], "game_name" to g["name"],
                    "point" to g["point"], "biaoqian" to g["biaoqian"])
            },
            "game" to mapOf("p" to pg["p"], "max_p" to pg["max_p"], "list" to pg["data"],
                "tuijian" to table("games").filter { it.long("tuijian") == 1L && id != 0 && it.long("fenlei_id") != id.toLong() }
                    .map { gameItem(it) })
        ))
    }

    // A page of a category's games (type "0" or empty: all games).
    routes["app/sort"] = { req -> page(gamesOf(req.int("type")).map { gameItem(it) }, req.int("p", 1)) }

    // A game's comments and the signed-in user's own comments, newest first.
    routes["app/game_discuss"] = { req ->
        val gid = game(req.str("id"))["gid"]
        page(table("discussions").filter { it["gid"] == gid }.sortedByDescending { it.str("time") }.map { d ->
            val author = table("users").firstOrNull { it["id"] == d["uid"] }
            mapOf("id" to d["id"], "user_name" to author?.get("nickname"), "face" to (author?.get("face") ?: ""),
                "content" to d["content"], "point" to d["point"], "zan" to d["zan"], "time" to d["time"],
                "gid" to d["gid"], "images" to (d["images"] ?: emptyList<String>()), "list" to replies(d))
        }, req.int("p", 1))
    }
    routes["app/my_discuss"] = { req ->
        val me = user(req)
        page(table("discussions").filter { it["uid"] == me["id"] }.sortedByDescending { it.str("time") }.map { d ->
            val g = game(d["gid"])
            mapOf("id" to d["id"], "gid" to d["gid"], "gname" to g["name"], "icon" to g["icon"], "content" to d["content"],
                "point" to d["point"], "time" to d["time"])
        }, req.int("p", 1))
    }

    // Gift packs: one game's packs of a kind (vip 0 or 1), and the games that have packs of a kind.
    routes["app/game_gift"] = { req -> ok(giftGame(game(req.str("gid")), req.int("vip"))) }
    routes["app/gift_center"] = { req ->
        val vip = req.int("type")
        val keyword = req.str("keyword")
        val games = table("games").filter { g -> g.str("name").contains(keyword) && table("gifts").any { it["gid"] == g["gid"] && it.long("vip") == vip.toLong() } }
        page(games.map { giftGame(it, vip) }, req.int("p", 1))
    }

    // Server openings of a kind (type 0: all), soonest first.
    routes["app/servers"] = { req ->
        val type = req.int("type").toLong()
        page(table("servers").filter { type == 0L || it.long("type") == type }.sortedBy { it.str("time") }.map { s ->
            val g = game(s["gid"])
            mapOf("id" to s["id"], "gid" to s["gid"], "name" to g["name"], "icon" to g["icon"], "server_name" to s["server_name"],
                "time" to s["time"], "type" to s["type"])
        }, req.int("p", 1))
    }

    // Reservations: the same call reserves a game and, called again, cancels it.
    routes["app/yuyue_add"] = { req ->
        val me = user(req)
        val gid = game(req.str("gid"))["gid"]
        val rows = table("reservations")
        val mine = rows.firstOrNull { it["uid"] == me["id"] && it["gid"] == gid }
        if (mine == null) {
            rows.add(mutableMapOf("uid" to me["id"], "gid" to gid))
            ok(null, "预约成功")
        } else {
            rows.remove(mine)
            ok(null, "已取消预约")
        }
    }

    // The account market: price range, keyword on the game or title, system, recycled accounts; sort 0
    // newest, 1 dearest, 2 cheapest first.
    routes["app/account_list"] = { req ->
        val low = req.str("smoney").toDoubleOrNull()
        val high = req.str("emoney").toDoubleOrNull()
        val keyword = req.str("keyword")
        val system = req.int("system").toLong()
        val found = table("deals").filter { d ->
            val money = d.str("money").toDouble()
            (low == null || money >= low) && (high == null || money <= high) &&
                (system == 0L || d.long("system") == system) && d.long("huishou") == req.int("huishouzhanghao").toLong() &&
                (d.str("sname").contains(keyword) || game(d["gid"]).str("name").contains(keyword))
        }
        val sorted = when (req.int("sort")) {
            1 -> found.sortedByDescending { it.str("money").toDouble() }
            2 -> found.sortedBy { it.str("money").toDouble() }
            else -> found.sortedByDescending { it.str("time") }
        }
        page(sorted.map { d ->
            val g = game(d["gid"])
            mapOf("id" to d["id"], "gname" to g["name"], "sname" to d["sname"], "icon" to g["icon"], "money" to d["money"],
                "system" to d["system"])
        }, req.int("p", 1))
    }

    // Group chats: a page of a category's groups with the recommended ones, a game's group, joining
    // and leaving, and the group's page.
    routes["app/qun_tuijian"] = { req ->
        val viewer = runCatching { user(req) }.getOrNull()
        val type = req.int("type").toLong()
        val pg = page(table("groups").filter { type == 0L || it.long("type") == type }.map { groupItem(it, viewer) }, req.int("p", 1))
        ok(mapOf("p" to pg["p"], "max_p" to pg["max_p"], "list" to pg["data"],
            "tuijian" to table("groups").filter { it.long("tuijian") == 1L }.map { groupItem(it, viewer) }))
    }
    routes["app2022/game_qun"] = { req ->
        val me = user(req)
        val group = table("groups").firstOrNull { it["gid"] == req.str("id") } ?: throw Failure("该游戏还没有群聊")
        val member = membership(group, me)
        ok(mapOf("name" to group["name"], "is_join" to if (member == null) "0" else "1",
            "new_xiaoxi" to if (member == null) "" else (group.long("messages") - member.long("read")).toString(),
            "num" to members(group).size.toString(), "url" to groupUrl(group)))
    }
    routes["app/join_qun"] = { req ->
        val me = user(req)
        val group = group(req.str("id"))
        if (membership(group, me) == null) table("group_members").add(mutableMapOf("qun" to group["id"], "uid" to me["id"], "read" to 0L))
        ok(groupUrl(group), "加入成功")
    }
    routes["app2022/esc_qun"] = { req ->
        val me = user(req)
        val member = membership(group(req.str("id")), me) ?: throw Failure("你还没有加入该群")
        table("group_members").remove(member)
        ok(null, "已退出群聊")
    }
    routes["qun/info"] = { req ->
        val group = group(req.str("id"))
        "<html><body><h1>${group["name"]}</h1><p>${members(group).size}人</p></body></html>"
    }

    // Play-to-earn tasks: the list with the user's status in each, enrolling, and claiming the coins of
    // a finished task.
    routes["app/game_task"] = { req ->
        val me = user(req)
        page(table("game_tasks").filter { it.str("name").contains(req.str("keyword")) }.map { t ->
            val g = game(t["gid"])
            mapOf("id" to t["id"], "gid" to t["gid"], "name" to t["name"], "icon" to g["icon"], "content" to t["content"],
                "coin" to t["coin"], "status" to (taskOf(t["id"], me)?.get("status") ?: 0L))
        }, req.int("p", 1))
    }
    routes["app/get_game_task"] = { req ->
        val me = user(req)
        val task = task(req.str("id"))
        if (taskOf(task["id"], me) != null) throw Failure("已报名该任务")
        table("game_task_users").add(mutableMapOf("task" to task["id"], "uid" to me["id"], "status" to 1L))
        ok(null, "报名成功")
    }
    routes["app/get_game_task_reward"] = { req ->
        val me = user(req)
        val task = task(req.str("id"))
        val mine = taskOf(task["id"], me)
        when (mine?.long("status")) {
            2L -> {
                mine["status"] = 3L
                earn(me, task.long("coin"), "任务奖励：${task["name"]}")
                ok(null, "领取成功")
            }
            3L -> throw Failure("奖励已领取")
            else -> throw Failure("任务还未完成")
        }
    }

    // The coin log, newest first; what the user holds; whether unread messages wait.
    routes["napp/goldlist"] = { req ->
        val me = user(req)
        page(table("gold_log").filter { it["uid"] == me["id"] }.sortedByDescending { it.str("time") }
            .map { mapOf("id" to it["id"], "title" to it["title"], "coin" to it["coin"], "time" to it["time"]) }, req.int("p", 1))
    }
    routes["app/my_assets"] = { req ->
        val me = user(req)
        ok(mapOf("coin" to me["coin"], "task" to table("game_task_users").count { it["uid"] == me["id"] },
            "yuyue" to table("reservations").count { it["uid"] == me["id"] },
            "qun" to table("group_members").count { it["uid"] == me["id"] }))
    }
    routes["app/has_new_message"] = { req ->
        val me = user(req)
        val unread = table("messages").count { it["uid"] == me["id"] && it.long("read") == 0L }
        if (unread == 0) throw Failure("没有新消息")
        ok(unread)
    }

    // Welfare activities that are running today.
    routes["app/weal_huodong"] = {
        val today = LocalDate.now().toString()
        all(table("weal_activities").filter { it.str("start_time") <= today && today <= it.str("end_time") })
    }

    // An activity's web page, which the app opens in its in-app browser.
    routes["huodong/info"] = { req ->
        val a = table("weal_activities").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("活动不存在")
        "<html><head><title>${a.str("title")}</title></head><body><h1>${a.str("title")}</h1>" +
            "<p>${a.str("start_time")} - ${a.str("end_time")}</p></body></html>"
    }

    // Cloud phones: the user's phones, and whether one can be used (it is not past its end date).
    routes["app2022/yunphone"] = { req ->
        val me = user(req)
        all(table("cloud_phones").filter { it["uid"] == me["id"] }.map { c ->
            val g = game(c["gid"])
            mapOf("id" to c["id"], "gid" to c["gid"], "name" to g["name"], "icon" to g["icon"],
                "status" to if (expired(c)) 0 else 1, "end_time" to c["end_time"])
        })
    }
    routes["app2022/yunphone_status"] = { req ->
        val me = user(req)
        val phone = table("cloud_phones").firstOrNull { it["id"] == req.str("id") && it["uid"] == me["id"] }
            ?: throw Failure("云手机不存在")
        if (expired(phone)) throw Failure("云手机已到期")
        ok(null, "云手机可用")
    }
}

/** All of [rows] as one page. */
private fun all(rows: List<Any?>) = page(rows, 1, maxOf(1, rows.size))

private fun Server.game(gid: Any?) = table("games").firstOrNull { it["gid"] == gid } ?: throw Failure("游戏不存在")

/** The games of category [id]; 0 is all of them. */
private fun Server.gamesOf(id: Int) = table("games").filter { id == 0 || it.long("fenlei_id") == id.toLong() }

/** A game as the lists show it: its id also as gameId, its category's name as fenlei. */
internal fun Server.gameItem(g: Row): Map<String, Any?> =
    g + mapOf("id" to g["gid"], "gameId" to g["gid"], "fenlei" to table("categories").firstOrNull { it["id"] == g["fenlei_id"] }?.get("name"))

/** A game with its gift packs of a kind, and how many codes each has left. */
private fun Server.giftGame(g: Row, vip: Int): Map<String, Any?> {
    val gifts = table("gifts").filter { it["gid"] == g["gid"] && it.long("vip") == vip.toLong() }.map {
        mapOf("id" to it["id"], "cardname" to it["cardname"], "content" to it["content"], "vip" to it["vip"],
            "remain" to (it["codes"] as List<*>).size)
    }
    return gameItem(g) + mapOf("lb_num" to gifts.size, "list" to gifts)
}

private fun Server.group(id: String) = table("groups").firstOrNull { it["id"] == id } ?: throw Failure("群不存在")

private fun Server.members(group: Row) = table("group_members").filter { it["qun"] == group["id"] }

private fun Server.membership(group: Row, user: Row?) = members(group).firstOrNull { user != null && it["uid"] == user["id"] }

private fun Server.groupUrl(group: Row) = "$url/?ct=qun&ac=info&id=${group["id"]}"

private fun Server.groupItem(group: Row, viewer: Row?) = mapOf("id" to group["id"], "name" to group["name"], "icon" to group["icon"],
    "num" to members(group).size, "join" to if (membership(group, viewer) == null) 0 else 1, "url" to groupUrl(group))

private fun Server.task(id: String) = table("game_tasks").firstOrNull { it["id"] == id } ?: throw Failure("任务不存在")

private fun Server.taskOf(task: Any?, user: Row) = table("game_task_users").firstOrNull { it["task"] == task && it["uid"] == user["id"] }

/** Adds [coin] to the user's coins and a line to their coin log. */
private fun Server.earn(user: Row, coin: Long, title: String) {
    user["coin"] = user.long("coin") + coin
    val log = table("gold_log")
    log.add(mutableMapOf("id" to (log.maxOfOrNull { it.long("id") } ?: 0L) + 1, "uid" to user["id"], "title" to title, "coin" to coin,
        "time" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
}

private fun expired(phone: Row) = phone.str("end_time") < LocalDate.now().toString()
