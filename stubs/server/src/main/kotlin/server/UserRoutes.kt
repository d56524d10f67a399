// Backend stand-in routes of the me page (ct=user): the user centre, the profile, the security centre,
// changing the password by SMS code, unbinding the phone or e-mail by code, and logging out.
package server

import java.security.SecureRandom
import java.util.UUID

private val random = SecureRandom()

/** VIP growth a level takes. */
internal const val VIP_STEP = 500

private fun mask(phone: String) = if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else phone

fun Server.userRoutes() {
    routes["user/center"] = { req ->
        val user = user(req)
        val exp = user.num("vip_exp")
        val level = exp / VIP_STEP
        val card = activeCard(user)
        ok(mapOf(
            "user" to mapOf("face" to user.str("face"), "headFrame" to "", "huiyuanImg" to "", "userName" to user.str("nickname"),
                "qiandaoDay" to rowsOf("signs", user).size.toString(), "isHuiyuan" to (level > 0),
                "coin" to user.num("coin").toString(), "point" to user.num("point").toString(),
                "coupon" to rowsOf("user_coupons", user).count { it.num("status") == 0 }.toString(),
                "yuyue" to user.str("balance").ifEmpty { "0" }),
            "huiyuan" to mapOf("text" to if (level > 0) "VIP$level" else "开通会员，尊享特权", "bg" to "", "isHuiyuan" to (level > 0),
                "level" to level, "progress" to exp % VIP_STEP, "max" to VIP_STEP),
            "shengqianka" to mapOf("text" to if (card != null) "省钱卡剩余${card.second}天" else "开通省钱卡", "bg" to "")))
    }
    routes["user/info"] = { req ->
        val user = user(req)
        ok(mapOf("face" to user.str("face"), "user_name" to user.str("user_name"), "nickname" to user.str("nickname"),
            "phone" to user.str("phone"), "email" to user.str("email")))
    }
    // The security centre: 40 points for the password, 30 for each of a bound phone and e-mail.
    routes["user/safety"] = { req ->
        val user = user(req)
        val phone = user.str("phone")
        val email = user.str("email")
        val score = 40 + (if (phone.isEmpty()) 0 else 30) + (if (email.isEmpty()) 0 else 30)
        ok(mapOf("score" to score, "status" to if (score == 100) "账号安全" else "存在风险", "nav" to listOf(
            mapOf("type" to "phone", "name" to "绑定手机", "desc" to mask(phone), "status" to if (phone.isEmpty()) "未绑定" else "已绑定", "bound" to phone.isNotEmpty()),
            mapOf("type" to "email", "name" to "绑定邮箱", "desc" to email, "status" to if (email.isEmpty()) "未绑定" else "已绑定", "bound" to email.isNotEmpty()),
            mapOf("type" to "password", "name" to "修改密码", "desc" to "", "status" to "去修改", "bound" to true))))
    }
    // Changes the password by the code sent to the user's phone (login/send_code with uid).
    routes["user/change_psw"] = { req ->
        val user = user(req)
        val sms = table("sms").lastOrNull { it["sessionid"] == req.str("sessionid") && it["phone"] == user["phone"] }
        if (sms == null || sms["code"] != req.str("code")) throw Failure("验证码错误")
        if (req.str("passwd").length < 6) throw Failure("密码不能小于6位")
        table("sms").remove(sms)
        user["password"] = req.str("passwd")
        ok(null, "密码修改成功")
    }
    // Sends a code to the user's e-mail; the stand-in keeps it in the sms table.
    routes["user/email_code"] = { req ->
        val email = user(req).str("email")
        if (email.isEmpty()) throw Failure("未绑定邮箱")
        val sms: Row = linkedMapOf("email" to email, "code" to "%06d".format(random.nextInt(1_000_000)),
            "sessionid" to UUID.randomUUID().toString().replace("-", ""))
        table("sms").add(sms)
        ok(sms["sessionid"], "验证码已发送")
    }
    // Unbinds the phone or e-mail (type) by the code sent to it under the token.
    routes["user/unbind"] = { req ->
        val user = user(req)
        val key = if (req.str("type") == "email") "email" else "phone"
        val sms = table("sms").lastOrNull { it["sessionid"] == req.str("token") && it[key] == user[key] }
        if (sms == null || sms["code"] != req.str("code")) throw Failure("验证码错误")
        table("sms").remove(sms)
        user[key] = ""
        ok(null, "解绑成功")
    }
    // Ends the token: it no longer answers, and the next login issues a new one.
    routes["user/logout"] = { req ->
        user(req)["token"] = ""
        ok(null, "已退出登录")
    }
}
