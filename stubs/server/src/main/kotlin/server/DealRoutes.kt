// Backend stand-in routes of the account market beyond its list (GameRoutes): a deal in full, the pay
// methods, buying (an unpaid order on the pay page) and the bill check, the latest deals, and the user's
// sub-accounts (list, delete, put on sale). A bill stays unpaid unless a test marks its order paid itself.
package server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun Server.deal(id: String) = table("deals").firstOrNull { it.str("id") == id } ?: throw Failure("账号不存在")

private fun Server.dealGame(d: Row) = table("games").firstOrNull { it["gid"] == d["gid"] } ?: mutableMapOf()

/** Sold: an order of the deal is paid. */
private fun Server.sold(d: Row) = table("orders").any { it["kind"] == "deal" && it.str("deal_id") == d.str("id") && it.num("status") == 1 }

private fun Server.dealItem(d: Row): Map<String, Any?> =
    mapOf("id" to d.str("id"), "gname" to dealGame(d)["name"], "sname" to d["sname"], "title" to d.str("title").ifEmpty { d.str("sname") },
        "money" to d["money"], "imgs" to (d["images"] ?: emptyList<String>()))

private fun Server.small(req: Request, user: Row) =
    rowsOf("smalls", user).firstOrNull { it.str("uid") == req.str("small_uid") } ?: throw Failure("小号不存在")

internal fun Server.dealRoutes() {
    routes["app/trade_info"] = { req ->
        val d = deal(req.str("id"))
        val g = dealGame(d)
        val viewer = runCatching { user(req) }.getOrNull()
        val favourite = table("favourites").firstOrNull { viewer != null && it["uid"] == viewer["id"] && it.long("type") == 2L && it["target"] == d.str("id") }
        ok(mapOf("id" to d.str("id"), "gid" to d["gid"], "name" to g["name"], "icon" to g["icon"], "title" to d.str("title").ifEmpty { d.str("sname") },
            "introduction" to d.str("introduction"), "regday" to d.num("regday"), "pay_money" to d.str("pay_money").ifEmpty { "0" },
            "money" to d["money"], "images" to (d["images"] ?: emptyList<String>()), "system" to d.num("system"),
            "other" to table("deals").filter { it["gid"] == d["gid"] && it["id"] != d["id"] && it.long("huishou") == 0L && !sold(it) }.map { dealItem(it) },
            "shop_ok" to if (sold(d)) "1" else "0", "shoucang" to if (favourite == null) 0 else 1, "shoucang_id" to favourite?.str("id").orEmpty()))
    }
    routes["app/pay_method"] = { page(table("pay_methods"), 1, maxOf(1, table("pay_methods").size)) }

    // An unpaid order of the deal, paid on its pay page.
    routes["app/trade_buy"] = { req ->
        val user = user(req)
        val d = deal(req.str("goods_id"))
        if (sold(d)) throw Failure("该账号已售出")
        if (table("pay_methods").none { it.num("type") == req.int("type", -1) }) throw Failure("请选择支付方式")
        if (req.str("money").toDoubleOrNull() != d.str("money").toDouble()) throw Failure("支付金额有误")
        val order = newOrder(user, mapOf("kind" to "deal", "deal_id" to d.str("id"), "name" to d["sname"], "money" to d["money"], "pay_type" to req.str("type")))
        ok(mapOf("url" to "$url/pay?ct=pay&ac=order&oid=${order["oid"]}", "oid" to order["oid"]))
    }
    // The bill of one of the user's orders: 1 paid, 0 not.
    routes["app/check_bill"] = { req ->
        val order = rowsOf("orders", user(req)).firstOrNull { it.str("oid") == req.str("oid") } ?: throw Failure("订单不存在")
        ok(order.num("status"))
    }

    // The latest accounts put on sale.
    routes["app/deal_dynamic"] = { req ->
        page(table("deals").filter { it.long("huishou") == 0L }.sortedByDescending { it.str("time") }.map { dealItem(it) }, req.int("p", 1))
    }

    routes["app/small_list"] = { req ->
        ok(rowsOf("smalls", user(req)).map { mapOf("uid" to it["uid"], "user_name" to it["user_name"], "reg_time" to it["reg_time"], "data" to it["games"]) })
    }
    routes["app/small_del"] = { req ->
        val user = user(req)
        table("smalls").remove(small(req, user))
        ok(null, "删除成功")
    }
    // Puts a sub-account that played a game on sale: a new deal of its first game.
    routes["app/small_sell"] = { req ->
        val s = small(req, user(req))
        @Suppress("UNCHECKED_CAST")
        val game = (s["games"] as List<Row>?)?.firstOrNull() ?: throw Failure("该小号还没有玩过游戏")
        req.str("money").toDoubleOrNull()?.takeIf { it > 0 } ?: throw Failure("请填写正确的售价")
        if (table("deals").any { it["small_uid"] == s["uid"] }) throw Failure("该小号已在出售中")
        val id = ((table("deals").maxOfOrNull { it.num("id") } ?: 0) + 1).toString()
        table("deals").add(mutableMapOf("id" to id, "gid" to game["gid"], "sname" to req.str("title"), "title" to req.str("title"),
            "introduction" to req.str("content"), "money" to req.str("money"), "system" to 1L, "huishou" to 0L, "small_uid" to s["uid"],
            "time" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
        ok(id, "已提交出售")
    }
}
