// Login, registration and passwords: the login routes of the backend stand-in (ct=login), over the
// users table. Login payloads come as `value`, AES/ECB/PKCS5Padding under the app's key, in Base64.
package server

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

private const val AES_KEY = "YOUR_AES_KEY_16B"

private val random = SecureRandom()

/** The fields of the request's encrypted `value`. */
private fun Request.payload(): Map<String, String> {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"))
    val json = try {
        String(cipher.doFinal(Base64.getDecoder().decode(str("value"))))
    } catch (e: Exception) {
        throw Failure("参数错误")
    }
    @Suppress("UNCHECKED_CAST")
    return (Server.gson.fromJson(json, Map::class.java) as Map<String, Any?>).mapValues { it.value?.toString() ?: "" }
}

private fun newToken() = UUID.randomUUID().toString().replace("-", "")

fun Server.loginRoutes() {
    val users = { table("users") }
    fun userBy(key: String, value: String) = users().firstOrNull { value.isNotEmpty() && it[key]?.toString() == value }

    /** Adds a user (named user<id> when no name is given); the token is the server's new random one. */
    fun addUser(userName: String?, password: String, vararg fields: Pair<String, String>): Row {
        val id = (users().maxOfOrNull { (it["id"] as Number).toLong() } ?: 0L) + 1
        val name = userName ?: "user$id"
        val row: Row = linkedMapOf(
            "id" to id, "user_name" to name, "password" to password, "phone" to "", "token" to newToken(),
            "nickname" to name, "coin" to 0L
        )
        row.putAll(fields)
        users().add(row)
        joinInviter(row)
        return row
    }

    /** The user's token, issued now if the user has none. */
    fun tokenOf(user: Row): String {
        if (user["token"]?.toString().isNullOrEmpty()) user["token"] = newToken()
        return user["token"].toString()
    }

    // Sends an SMS code to the phone (or to the phone of the user whose token is uid); the
    // stand-in keeps the code in the sms table. reg 0: no account has the phone yet.
    routes["login/send_code"] = { req ->
        val phone = if (req.str("uid").isNotEmpty()) user(req)["phone"]?.toString() ?: "" else req.str("phone")
        if (phone.length < 11) throw Failure("请输入正确的手机号")
        val sms: Row = linkedMapOf(
            "phone" to phone, "code" to "%06d".format(random.nextInt(1_000_000)), "sessionid" to newToken()
        )
        table("sms").add(sms)
        ok(mapOf("sessionid" to sms["sessionid"], "reg" to if (userBy("phone", phone) == null) 0 else 1), "验证码已发送")
    }

    // Registers a user name with a password.
    routes["login/reg_username"] = { req ->
        val p = req.payload()
        val name = p["user_name"] ?: ""
        if (name.isEmpty() || (p["passwd"] ?: "").isEmpty()) throw Failure("用户名和密码不能为空")
        if (userBy("user_name", name) != null) throw Failure("用户名已存在")
        ok(addUser(name, p["passwd"]!!, "invite" to (p["invite"] ?: ""))["token"])
    }

    // Logs in by user name (or phone) and password.
    routes["login/login"] = { req ->
        val p = req.payload()
        val account = p["user_name"] ?: ""
        val user = userBy("user_name", account) ?: userBy("phone", account)
        if (user == null || user["password"] != p["passwd"]) throw Failure("账号或密码错误")
        ok(tokenOf(user))
    }

    // Logs in by phone and SMS code; a phone with no account is registered with the password sent.
    routes["login/reg_phone"] = { req ->
        val p = req.payload()
        val phone = p["phone"] ?: ""
        val sms = table("sms").lastOrNull { it["sessionid"] == p["sessionid"] && it["phone"] == phone }
        if (sms == null || sms["code"] != p["code"]) throw Failure("验证码错误")
        val user = userBy("phone", phone) ?: run {
            if ((p["passwd"] ?: "").length < 6) throw Failure("请设置密码")
            addUser(phone, p["passwd"]!!, "phone" to phone, "invite" to (p["invite"] ?: ""))
        }
        table("sms").remove(sms)
        ok(tokenOf(user))
    }

    // One-key login by the verifier's device token: code 1 with the user's token, or code 2 with a
    // token for setting the password of the account the device gets.
    routes["login/one_key"] = { req ->
        val device = req.payload()["token"] ?: ""
        if (device.isEmpty()) throw Failure("一键登录失败")
        val user = userBy("device", device)
        if (user != null) ok(tokenOf(user)) else {
            val pending: Row = linkedMapOf("token" to newToken(), "device" to device)
            table("pending").add(pending)
            mapOf("code" to 2, "message" to "请设置密码", "data" to pending["token"])
        }
    }

    // Sets the password: of the account a one-key login left pending, or of the user whose token it is.
    routes["login/set_password"] = { req ->
        val p = req.payload()
        val password = p["passwd"] ?: ""
        if (password.length < 6) throw Failure("密码不能小于6位")
        val pending = table("pending").firstOrNull { it["token"] == p["uid"] }
        val user = if (pending != null) {
            table("pending").remove(pending)
            addUser(null, password,
                "device" to pending["device"].toString(), "invite" to (p["invite"] ?: ""))
        } else {
            (userBy("token", p["uid"] ?: "") ?: throw Failure("登录已失效，请重新登录")).also { it["password"] = password }
        }
        ok(tokenOf(user))
    }

    // Whether a QQ/WeChat identity has an account.
    routes["login/check_reg"] = { req ->
        if (userBy("openid", req.str("openid")) != null) ok(null, "已注册") else fail("未注册")
    }

    // Logs in by QQ/WeChat identity; an identity with no account is registered with the password sent.
    routes["login/qq_wx"] = { req ->
        val p = req.payload()
        val openid = p["openid"] ?: ""
        if (openid.isEmpty()) throw Failure("授权失败")
        val user = userBy("openid", openid) ?: run {
            if ((p["passwd"] ?: "").length < 6) throw Failure("请设置密码")
            addUser(null, p["passwd"]!!,
                "openid" to openid, "invite" to (p["invite"] ?: ""))
        }
        ok(tokenOf(user))
    }
}
