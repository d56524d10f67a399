// Backend stand-in routes of the VIP centre (the user's level as the user centre counts it, VIP gifts and coupons claimed once,
// avatar frames, medals and name colours worn one of a kind at a time), gift-pack codes (each code
// given once, the same one again to the same user) and the invite code with its link.
package server

import java.time.LocalDate

/** The user's VIP level, a level each VIP_STEP of growth, as the user centre counts it. */
private fun vipLevel(user: Row) = user.num("vip_exp") / VIP_STEP

private fun Server.claimed(user: Row, kind: String, id: String) =
    rowsOf("vip_claims", user).any { it["kind"] == kind && it.str("id") == id }

/** Status of a VIP gift or coupon: 1 claimed, 0 claimable at the user's level, 2 not reached yet. */
private fun Server.vipStatus(user: Row, kind: String, row: Row, level: Int) =
    if (claimed(user, kind, row.str("id"))) 1 else if (row.num("level") <= level) 0 else 2

/** Page p of the games whose name holds the keyword, each with its rows of [table] and their status. */
private fun Server.vipGames(req: Request, table: String, kind: String, item: (Row) -> Map<String, Any?>): Map<String, Any?> {
    val user = user(req)
    val level = vipLevel(user)
    val byGame = table(table).groupBy { it.str("gid") }
    val rows = table("games").filter { it.str("gid") in byGame && it.str("name").contains(req.str("keyword")) }.map { g ->
        mapOf("icon" to g["icon"], "gname" to g["name"],
            "list" to byGame.getValue(g.str("gid")).map { item(it) + ("status" to vipStatus(user, kind, it, level)) })
    }
    return page(rows, req.int("p", 1))
}

/** Claims VIP gift or coupon [id] of [table] once, at the level it needs. */
private fun Server.vipClaim(req: Request, table: String, kind: String): Row {
    val user = user(req)
    val row = table(table).firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("不存在")
    if (claimed(user, kind, row.str("id"))) throw Failure("已领取")
    if (row.num("level") > vipLevel(user)) throw Failure("VIP${row.num("level")}才能领取")
    table("vip_claims").add(mutableMapOf("user_id" to user["id"], "kind" to kind, "id" to row.str("id")))
    return row
}

internal fun Server.vipRoutes() {
    routes["vip/info"] = { req ->
        val user = user(req)
        val level = vipLevel(user)
        ok(mapOf("user_name" to user.str("nickname"), "face" to user.str("face"), "level" to level, "exp" to user.num("vip_exp"),
            "next_exp" to (level + 1) * VIP_STEP))
    }
    routes["vip/gifts"] = { req -> vipGames(req, "vip_gifts", "gift") { mapOf("id" to it["id"], "name" to it["name"], "content" to it["content"]) } }
    routes["vip/claim_gift"] = { req -> ok(vipClaim(req, "vip_gifts", "gift").str("content"), "领取成功") }
    routes["vip/coupons"] = { req -> vipGames(req, "vip_coupons", "coupon") { mapOf("id" to it["id"], "name" to it["name"], "money" to it["money"]) } }
    routes["vip/receive_coupon"] = { req ->
        val user = user(req)
        val coupon = vipClaim(req, "vip_coupons", "coupon")
        table("user_coupons").add(mutableMapOf("id" to "U${table("user_coupons").size + 1}", "user_id" to user["id"],
            "coupon_id" to coupon.str("id"), "name" to coupon["name"], "money" to coupon["money"], "status" to 0))
        ok(null, "领取成功")
    }
    // Decorations of a type: is_peidai 1 worn, 0 wearable at the user's level, 2 not reached yet.
    routes["vip/decorations"] = { req ->
        val user = user(req)
        val level = vipLevel(user)
        val worn = rowsOf("vip_wear", user).filter { it.num("type") == req.int("type") }.map { it.str("id") }
        ok(table("vip_decorations").filter { it.num("type") == req.int("type") }.map {
            LinkedHashMap(it).apply { this["is_peidai"] = if (it.str("id") in worn) 1 else if (it.num("level") <= level) 0 else 2 }
        })
    }
    // Wears a decoration in place of the one of its type worn before; the one worn is taken off.
    routes["vip/equip"] = { req ->
        val user = user(req)
        val deco = table("vip_decorations").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("不存在")
        if (deco.num("level") > vipLevel(user)) throw Failure("VIP${deco.num("level")}才能佩戴")
        val wear = table("vip_wear")
        val before = wear.firstOrNull { it.str("user_id") == user.str("id") && it.num("type") == deco.num("type") }
        wear.remove(before)
        if (before?.str("id") == deco.str("id")) ok(null, "已脱下") else {
            wear.add(mutableMapOf("user_id" to user["id"], "type" to deco.num("type"), "id" to deco.str("id")))
            ok(null, "佩戴成功")
        }
    }
    routes["app/gift_code"] = { req ->
        val user = user(req)
        val gift = table("gifts").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("礼包不存在")
        val given = rowsOf("gift_codes", user).firstOrNull { it.str("gift_id") == gift.str("id") }
        if (given != null) ok(given.str("code")) else {
            @Suppress("UNCHECKED_CAST")
            val codes = gift["codes"] as MutableList<Any?>
            if (codes.isEmpty()) throw Failure("礼包已领完")
            val code = codes.removeAt(0).toString()
            table("gift_codes").add(mutableMapOf("user_id" to user["id"], "gift_id" to gift.str("id"), "code" to code))
            ok(code, "领取成功")
        }
    }
}

/** Records [user], just registered with an invite code, as the code owner's invited friend. */
internal fun Server.joinInviter(user: Row) {
    val owner = table("share_codes").firstOrNull { it.str("code") == user.str("invite") && user.str("invite").isNotEmpty() } ?: return
    table("invites").add(mutableMapOf("user_id" to owner["user_id"], "down_uid" to user.str("id"), "user_name" to user.str("user_name"),
        "type" to 1, "pay" to "0", "coin" to 0, "time" to LocalDate.now().toString()))
}
