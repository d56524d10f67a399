// Backend stand-in routes of a game's detail page: the game, its description and screenshots, the
// games players also like, its events, server openings and accounts for sale, favourites, comments
// with replies and likes, its coupon and gift-pack pages, its H5 page and a small package file to
// download. Every reply is computed from the seed.json tables and the request.
package server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun Server.gameDetailRoutes() {
    // The tabs of a game's detail, each shown when the game has something to show in it; as one object
    // (the detail screen sends version): the game's community and its tabs, events last; without version
    // the list form.
    routes["shequ/game_biaoqian"] = { req ->
        val gid = (table("games").firstOrNull { it["gid"] == req.str("gid") } ?: throw Failure("游戏不存在"))["gid"]
        val tabs = listOf(
            "详情" to true,
            "评论" to table("discussions").any { it["gid"] == gid },
            "开服" to table("servers").any { it["gid"] == gid },
            "交易" to table("deals").any { it["gid"] == gid },
            "群聊" to table("groups").any { it["gid"] == gid })
            .mapIndexed { i, (name, shown) -> mapOf("type" to i, "name" to name, "status" to shown, "icon" to null, "icon_on" to null) }
        if (req.str("version").isEmpty()) page(tabs, 1, maxOf(1, tabs.size)) else {
            val gid = req.str("gid")
            val events = mapOf("type" to 5, "name" to "活动", "status" to table("game_huodong").any { it["gid"] == gid }, "id" to "5")
            ok(mapOf("shequ" to mapOf("id" to gid, "status" to table("shequ").any { it["id"] == gid }), "list" to tabs.map { it + ("id" to it["type"].toString()) } + events))
        }
    }

    routes["app/game_top"] = { req ->
        val g = detailGame(req.str("id"))
        val d = details(g)
        val viewer = runCatching { user(req) }.getOrNull()
        val favourite = table("favourites").firstOrNull { viewer != null && it["uid"] == viewer["id"] && it.long("type") == 0L && it["target"] == g["gid"] }
        val money = table("coupons").filter { it["gid"] == g["gid"] }.map { it.str("money").toDouble().toInt() }
        val next = table("servers").filter { it["gid"] == g["gid"] }.minByOrNull { it.str("time") }
        gameItem(g) + mapOf("code" to 1, "message" to "ok", "system" to d.str("system").ifEmpty { "1" },
            "systemType" to g.str("system_type"), "aurl" to if (g.num("system_type") == 1) "$url/v1/files/${g["gid"]}.apk" else "",
            "androidPackage" to d.str("package"), "isHeng" to d.str("heng").ifEmpty { "0" },
            "smallCoupon" to money.minOrNull()?.toString(), "maxCoupon" to money.maxOrNull()?.toString(),
            "couponNum" to money.size.toString(), "lbNum" to table("gifts").count { it["gid"] == g["gid"] }.toString(),
            "alert" to listOf(mapOf("name" to "游戏类型", "content" to g["type"]), mapOf("name" to "适合年龄", "content" to d.str("age").ifEmpty { "12+" })),
            "fenxiang" to "$url${d.str("fenxiang")}", "shoucang" to if (favourite == null) 0 else 1, "shoucangId" to (favourite?.get("id") ?: ""),
            "servers" to if (next == null) mapOf("code" to 0, "message" to "暂无开服信息", "data" to emptyList<Any>())
            else mapOf("code" to 1, "message" to "ok", "data" to listOf(mapOf("createTime" to next["time"], "serverName" to next["server_name"]))))
    }

    routes["app2021/gameinfo_content"] = { req ->
        val g = detailGame(req.str("id"))
        val d = details(g)
        mapOf("code" to 1, "message" to "ok", "content" to d.str("content").ifEmpty { g.str("summary") }, "fuli" to d.str("fuli"),
            "imgs" to mapOf("video" to mapOf("video_url" to g.str("video_url"), "video_pic" to g.str("video_img")),
                "imgs" to (d["imgs"] ?: emptyList<String>())))
    }

    // The best-rated games.
    routes["app/game_like"] = {
        all(table("games").sortedByDescending { it.str("tuijianzhishu").toDoubleOrNull() ?: 0.0 }.take(8)
            .map { mapOf("id" to it["gid"], "name" to it["name"], "icon" to it["icon"]) })
    }

    routes["app/game_huodong"] = { req ->
        all(table("game_huodong").filter { it["gid"] == req.str("gid") }.sortedByDescending { it.str("time") })
    }

    // Server openings of the game (no id: of all games); status "1" once opened.
    routes["app/game_info2"] = { req ->
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        page(table("servers").filter { req.str("id").isEmpty() || it["gid"] == req.str("id") }.sortedBy { it.str("time") }.map { s ->
            mapOf("id" to s["id"], "time1" to s.str("time").substring(5, 10), "time2" to s.str("time").substring(11, 16),
                "type" to s["server_name"], "status" to if (s.str("time") <= now) "1" else "0")
        }, req.int("p", 1))
    }

    // Accounts of the game for sale.
    routes["app/game_info3"] = { req ->
        val g = detailGame(req.str("id"))
        page(table("deals").filter { it["gid"] == g["gid"] && it.long("huishou") == 0L }.sortedByDescending { it.str("time") }.map { d ->
            mapOf("id" to d["id"], "gname" to g["name"], "sname" to d["sname"], "title" to d["sname"], "money" to d["money"], "imgs" to (d["images"] ?: emptyList<String>()))
        }, req.int("p", 1))
    }

    // Favourites of a kind (type 0 a game, 2 an account): adding gives the favourite's id.
    routes["app/shoucang_add"] = { req ->
        val me = user(req)
        val rows = table("favourites")
        val row = rows.firstOrNull { it["uid"] == me["id"] && it.long("type") == req.int("type").toLong() && it["target"] == req.str("id") }
            ?: mutableMapOf<String, Any?>("id" to ((rows.maxOfOrNull { it.num("id") } ?: 0) + 1).toString(), "uid" to me["id"],
                "type" to req.int("type").toLong(), "target" to req.str("id")).also { rows.add(it) }
        ok(row["id"], "收藏成功")
    }
    routes["app/shoucang_del"] = { req ->
        val me = user(req)
        val row = table("favourites").firstOrNull { it["uid"] == me["id"] && it["id"] == req.str("id") } ?: throw Failure("收藏不存在")
        table("favourites").remove(row)
        ok(null, "已取消收藏")
    }

    // Comments: posting one with its score, replying to one, and liking one (again: unliking).
    routes["app/discuss_add"] = { req ->
        val me = user(req)
        val g = detailGame(req.str("id"))
        if (req.str("content").isBlank()) throw Failure("请输入评论内容")
        val rows = table("discussions")
        val id = ((rows.maxOfOrNull { it.num("id") } ?: 0) + 1).toString()
        rows.add(mutableMapOf("id" to id, "gid" to g["gid"], "uid" to me["id"], "content" to req.str("content"),
            "point" to req.str("point").ifEmpty { "5" }, "zan" to 0L, "time" to now()))
        ok(id, "评论成功")
    }
    routes["app/discuss_reply"] = { req ->
        val me = user(req)
        val comment = discussion(req.str("id"))
        if (req.str("content").isBlank()) throw Failure("请输入回复内容")
        val rows = table("discussion_replies")
        rows.add(mutableMapOf("id" to ((rows.maxOfOrNull { it.num("id") } ?: 0) + 1).toString(), "did" to comment["id"], "uid" to me["id"],
            "to_name" to req.str("to_name"), "content" to req.str("content")))
        ok(replies(comment), "回复成功")
    }
    routes["app/discuss_zan"] = { req ->
        val me = user(req)
        val comment = discussion(req.str("id"))
        val likes = table("discussion_likes")
        val mine = likes.firstOrNull { it["did"] == comment["id"] && it["uid"] == me["id"] }
        if (mine == null) likes.add(mutableMapOf("did" to comment["id"], "uid" to me["id"])) else likes.remove(mine)
        comment["zan"] = comment.long("zan") + if (mine == null) 1 else -1
        ok(comment.long("zan"), if (mine == null) "点赞成功" else "已取消点赞")
    }

    // The game's coupons (with the ones the user holds) and gift packs, as pages.
    routes["app2021/coupon1"] = { req ->
        val held = runCatching { user(req) }.getOrNull()?.let { me -> table("user_coupons").filter { it["user_id"] == me["id"] }.map { it["coupon_id"] } }.orEmpty()
        html("优惠券", table("coupons").filter { it["gid"] == req.str("gid") }
            .map { "${it["name"]}（${it["money"]}元）" + if (it["id"] in held) " 已领取" else "" })
    }
    routes["app2021/lb_list"] = { req ->
        html("礼包", table("gifts").filter { it["gid"] == req.str("gid") }.map { "${it["cardname"]}：${it["content"]} 剩余${(it["codes"] as List<*>).size}" })
    }
    routes["h5/play"] = { req -> html(detailGame(req.str("gid")).str("name"), listOf("开始游戏")) }

    // A small package file for each downloadable game.
    table("games").filter { it.num("system_type") == 1 }.forEach { g ->
        routes["/v1/files/${g["gid"]}.apk"] = { "PK-${g["gid"]}-" + "0123456789".repeat(400) }
    }
}

private fun Server.detailGame(gid: String) = table("games").firstOrNull { it["gid"] == gid } ?: throw Failure("游戏不存在")

private fun Server.details(g: Row): Row = table("game_details").firstOrNull { it["gid"] == g["gid"] } ?: mutableMapOf()

private fun Server.discussion(id: String) = table("discussions").firstOrNull { it["id"] == id } ?: throw Failure("评论不存在")

/** The replies under comment [d], oldest first. */
internal fun Server.replies(d: Row) = table("discussion_replies").filter { it["did"] == d["id"] }.map { r ->
    mapOf("id" to r["id"], "user_name" to table("users").firstOrNull { it["id"] == r["uid"] }?.get("nickname"),
        "beihuifu_user_name" to r["to_name"], "content" to r["content"])
}

private fun all(rows: List<Any?>) = page(rows, 1, maxOf(1, rows.size))

private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

private fun html(title: String, lines: List<String>) =
    "<html><head><title>$title</title></head><body><h1>$title</h1>" + lines.joinToString("") { "<p>$it</p>" } + "</body></html>"
