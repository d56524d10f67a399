// Backend stand-in routes of the live rooms: the room list, each user's messaging id and signature,
// the ranking periods and each room's contribution ranking, the room's gifts and sending one (the
// sender's coins go down, the room's ranking goes up). Every reply is computed from seed.json and the request.
package server

import java.security.MessageDigest
import java.time.LocalDate

// The messaging signature the server issues for [uid]: a digest of it, as a signing service would give.
private fun signature(uid: String) = MessageDigest.getInstance("SHA-256").digest("live:$uid".toByteArray()).joinToString("") { "%02x".format(it) }

private fun Server.room(id: String) = table("live_rooms").firstOrNull { it["room_id"] == id } ?: throw Failure("直播间不存在")

fun Server.liveRoutes() {
    routes["live/list"] = { req -> page(table("live_rooms"), req.int("p", 1)) }
    routes["live/config"] = { req ->
        val uid = "live_" + user(req).str("id")
        ok(mapOf("live_uid" to uid, "live_sign" to signature(uid)))
    }
    // A room as its screen shows it: the notice, the stream, the host and the host's game.
    routes["live/info"] = { req ->
        val room = room(req.str("room_id"))
        val game = table("games").firstOrNull { it.str("gid") == room.str("gid") }?.let {
            mapOf("id" to it["gid"], "name" to it["name"], "icon" to it["icon"], "type" to it["type"], "tuijianzhishu" to it["tuijianzhishu"])
        }
        ok(room + mapOf("game" to game))
    }
    // Ranking periods: 1 today, 2 all time.
    routes["live/paihang_config"] = { _ -> ok(listOf(mapOf("type" to 1, "name" to "日榜"), mapOf("type" to 2, "name" to "总榜"))) }
    // Users by the coins they gave in the room over the period, most first.
    routes["live/paihang"] = { req ->
        val id = room(req.str("room_id"))["room_id"]
        val today = LocalDate.now().toString()
        val given = table("live_gifts_sent").filter { it["room_id"] == id && (req.int("type", 1) != 1 || it.str("date") == today) }
        ok(given.groupBy { it.str("uid") }.map { (uid, rows) ->
            val u = table("users").firstOrNull { it.str("id") == uid }
            mapOf("uid" to uid, "pet_name" to u?.str("nickname"), "face" to u?.str("face"), "num" to rows.sumOf { it.long("price") })
        }.sortedByDescending { it["num"] as Long })
    }
    routes["live/gifts"] = { req -> room(req.str("room_id")); ok(table("live_gift")) }
    routes["live/send_gift"] = { req ->
        val user = user(req)
        val id = room(req.str("room_id"))["room_id"]
        val gift = table("live_gift").firstOrNull { it.str("id") == req.str("gift_id") } ?: throw Failure("礼物不存在")
        if (user.long("coin") < gift.long("price")) throw Failure("金币不足")
        user["coin"] = user.long("coin") - gift.long("price")
        table("live_gifts_sent").add(mutableMapOf("room_id" to id, "uid" to user.str("id"), "to_uid" to req.str("to_uid"),
            "gift_id" to gift["id"], "price" to gift.long("price"), "date" to LocalDate.now().toString()))
        ok(mapOf("coin" to user.long("coin")), "赠送成功")
    }
}
