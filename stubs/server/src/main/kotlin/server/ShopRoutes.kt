// Backend stand-in routes of coupons, the money card, orders (with their pay page), the points shop and the
// account search. Orders are created unpaid; only a test's own call marks one paid (status 1).
package server

import java.time.Instant

/** The money card the user has paid for and that has not run out, with the days left; null if none. */
internal fun Server.activeCard(user: Row): Pair<Row, Long>? {
    val now = Instant.now().epochSecond
    for (order in rowsOf("orders", user).filter { it["kind"] == "money_card" && it.num("status") == 1 }.reversed()) {
        val card = table("money_cards").firstOrNull { it.str("sqk_id") == order.str("sqk_id") } ?: continue
        val end = order.str("time").toLong() + card.num("days") * 86400L
        if (end > now) return card to (end - now + 86399) / 86400
    }
    return null
}

internal fun Server.newOrder(user: Row, fields: Map<String, Any?>): Row {
    val order: Row = mutableMapOf("oid" to "O${1001 + table("orders").size}", "user_id" to user["id"], "status" to 0,
        "time" to Instant.now().epochSecond)
    order.putAll(fields)
    table("orders").add(order)
    return order
}

private fun Server.addCoupon(user: Row, couponId: String, name: String, money: String): Row {
    val row: Row = mutableMapOf("id" to "U${table("user_coupons").size + 1}", "user_id" to user["id"], "coupon_id" to couponId,
        "name" to name, "money" to money, "status" to 0)
    table("user_coupons").add(row)
    return row
}

internal fun Server.shopRoutes() {
    routes["app/coupon_games"] = { req ->
        user(req)
        val byGame = table("coupons").groupBy { it.str("gid") }
        val rows = table("games").filter { it.str("gid") in byGame }.map {
            mapOf("gid" to it.str("gid"), "name" to it["name"], "icon" to it["icon"], "coupon_num" to byGame.getValue(it.str("gid")).size)
        }
        page(rows, req.int("p", 1))
    }
    routes["app/receive_coupon"] = { req ->
        val user = user(req)
        val coupon = table("coupons").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("优惠券不存在")
        if (rowsOf("user_coupons", user).any { it.str("coupon_id") == coupon.str("id") }) throw Failure("已领取过该优惠券")
        ok(addCoupon(user, coupon.str("id"), coupon.str("name"), coupon.str("money")), "领取成功")
    }
    routes["app/my_coupons"] = { req ->
        page(rowsOf("user_coupons", user(req)).filter { it.num("status") == req.int("type") }, req.int("p", 1))
    }
    routes["app/money_card"] = { req ->
        val user = user(req)
        val active = activeCard(user)
        val claimed = rowsOf("money_card_claims", user).map { it.str("coupon_id") }.toSet()
        fun card(sqkId: String) = table("money_cards").first { it.str("sqk_id") == sqkId }.let { card ->
            @Suppress("UNCHECKED_CAST")
            val coupons = (card["coupons"] as List<Row>).map { LinkedHashMap(it).apply { this["isLq"] = if (it.str("id") in claimed) 1 else 0 } }
            mapOf("coupon" to coupons, "zongji" to card["zongji"], "useNumDay" to card.str("days"), "jiage" to card["jiage"])
        }
        ok(mapOf("isBuy" to when (active?.first?.str("sqk_id")) { "3" -> 1; "4" -> 2; else -> 0 },
            "shengYuDay" to (active?.second ?: 0).toString(), "content" to table("money_card_info").first()["content"],
            "zhouData" to card("3"), "yueData" to card("4")))
    }
    routes["app/money_card_pay"] = { req ->
        val user = user(req)
        val card = table("money_cards").firstOrNull { it.str("sqk_id") == req.str("sqk_id") } ?: throw Failure("没有这种省钱卡")
        val order = newOrder(user, mapOf("kind" to "money_card", "sqk_id" to card.str("sqk_id"), "name" to card["name"],
            "money" to card["price"], "pay_type" to req.str("type")))
        ok(mapOf("url" to "$url/pay?ct=pay&ac=order&oid=${order["oid"]}"))
    }
    // Claims a coupon of the bought card: the one given on opening at once, the others from their day on.
    routes["app/money_card_coupon"] = { req ->
        val user = user(req)
        val (card, left) = activeCard(user) ?: throw Failure("请先开通省钱卡")
        @Suppress("UNCHECKED_CAST")
        val coupon = (card["coupons"] as List<Row>).firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("该券不属于已开通的省钱卡")
        if (rowsOf("money_card_claims", user).any { it.str("coupon_id") == coupon.str("id") }) throw Failure("已领取")
        val day = coupon.str("day").toIntOrNull()
        if (day != null && day > card.num("days") - left + 1) throw Failure("第${day}天才能领取")
        table("money_card_claims").add(mutableMapOf("user_id" to user["id"], "coupon_id" to coupon.str("id")))
        addCoupon(user, coupon.str("id"), coupon.str("name"), coupon.str("money"))
        ok(null, "领取成功")
    }
    routes["app/my_orders"] = { req -> page(rowsOf("orders", user(req)).reversed(), req.int("p", 1)) }
    routes["pay/order"] = { req ->
        val order = table("orders").firstOrNull { it.str("oid") == req.str("oid") } ?: throw Failure("订单不存在")
        "<html><body><h3>${order["name"]}</h3><p>订单 ${order["oid"]}：￥${order["money"]}</p>" +
            "<p>${if (order.num("status") == 1) "已支付" else "待支付"}</p></body></html>"
    }
    routes["app/point_products"] = { req ->
        val user = user(req)
        page(table("point_products").map { row -> row.filterKeys { it != "content" && it != "stock" } }, req.int("p", 1)) +
            ("cnd" to user.str("coin"))
    }
    routes["app/product_detail"] = { req ->
        ok(table("point_products").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("商品不存在"))
    }
    routes["app/deal_search"] = { req ->
        val keyword = req.str("keyword")
        var rows = table("trade_goods").filter {
            (keyword.isEmpty() || it.str("gname").contains(keyword) || it.str("sname").contains(keyword)) &&
                (req.int("system") == 0 || it.num("system") == req.int("system"))
        }
        rows = when (req.int("sort")) {
            1 -> rows.sortedBy { it.str("money").toDouble() }
            2 -> rows.sortedByDescending { it.str("money").toDouble() }
            else -> rows.sortedByDescending { it.str("time") }
        }
        val pg = page(rows, req.int("p", 1))
        ok(mapOf("p" to pg["p"], "max_p" to pg["max_p"], "list" to pg["data"]))
    }
}
