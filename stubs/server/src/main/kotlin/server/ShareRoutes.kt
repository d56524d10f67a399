// Backend stand-in routes of inviting friends (share page, invited friends, rewards, coin transfer), the
// recommended group chats and the new-game list of the home page.
package server

import java.security.SecureRandom

private val random = SecureRandom()

/** The user's invite code, made (six letters and digits no one else has) the first time it is asked for, and kept. */
private fun Server.inviteCode(user: Row) = rowsOf("share_codes", user).firstOrNull()?.str("code") ?: generateSequence {
    (1..6).joinToString("") { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)].toString() }
}.first { code -> table("share_codes").none { it.str("code") == code } }.also { table("share_codes").add(mutableMapOf("user_id" to user["id"], "code" to it)) }

internal fun Server.shareRoutes() {
    routes["app2022/share"] = { req ->
        val user = user(req)
        ok(mapOf("coin" to user.str("coin"), "num" to rowsOf("invites", user).size.toString(),
            "points" to rowsOf("share_records", user).sumOf { it.num("coin") }.toString(),
            "qrcode" to "$url/?ct=share&ac=qrcode&code=${inviteCode(user)}"))
    }
    routes["app2022/share_text"] = { req ->
        val user = user(req)
        ok(table("share_text").first().str("text").replace("{name}", user.str("nickname")).replace("{code}", inviteCode(user)))
    }
    routes["app2022/share_friend"] = { req ->
        val code = inviteCode(user(req))
        ok(mapOf("inviteCode" to code, "link" to "$url/?ct=share&ac=reg&code=$code"))
    }
    // type 0 lists every invited friend, another type only the friends of that type.
    routes["app2022/share_history"] = { req ->
        page(rowsOf("invites", user(req)).filter { req.int("type") == 0 || it.num("type") == req.int("type") }.reversed(), req.int("p", 1))
    }
    routes["app2022/friend_info"] = { req ->
        val user = user(req)
        ok(mapOf("jiangjin" to rowsOf("share_records", user).sumOf { it.num("coin") }.toString(), "jiangjin_title" to "累计奖励(星辰币)",
            "pay" to rowsOf("invites", user).sumOf { it.num("pay") }.toString(), "pay_title" to "好友累计充值(元)"))
    }
    routes["app2022/friend_coin_fenpei"] = { req -> page(rowsOf("share_records", user(req)).reversed(), req.int("p", 1)) }
    routes["app2022/transfer"] = { req ->
        val user = user(req)
        val friend = rowsOf("invites", user).firstOrNull { it.str("down_uid") == req.str("down_uid") } ?: throw Failure("该用户不是你邀请的好友")
        val money = req.str("money").toIntOrNull()?.takeIf { it > 0 } ?: throw Failure("请输入正确的金额")
        if (money > user.num("coin")) throw Failure("星辰币不足")
        user["coin"] = user.num("coin") - money
        friend["coin"] = friend.num("coin") + money
        ok(null, "转账成功")
    }
    // The reply is the bare list of groups, with no code.
    routes["app/tui_qun"] = { _ -> table("tui_qun") }
}
