// Backend stand-in routes of the welfare pages: sign-in, daily and newbie tasks, the lottery page, growth, sleep
// check-in and its records page, log-in-to-play progress and the welfare head; with the shop and share routes of ShopRoutes/ShareRoutes.
package server

import java.time.LocalDate
import java.time.LocalTime

/** The rows of [name] that belong to [user]. */
internal fun Server.rowsOf(name: String, user: Row) = table(name).filter { it.str("user_id") == user.str("id") }

internal fun today() = LocalDate.now().toString()

fun Server.wealRoutes() {
    signRoutes()
    taskRoutes()
    sleepRoutes()
    shopRoutes()
    shareRoutes()
    vipRoutes()
}

/** The user's sign-in state: signs so far, whether today is signed and how many days of the 7-day cycle are signed. */
private class SignState(val count: Int, val today: Boolean) {
    val cycle = if (count == 0) 0 else if (today) (count - 1) % 7 + 1 else count % 7
}

private fun Server.signState(user: Row): SignState {
    val signs = rowsOf("signs", user)
    return SignState(signs.size, signs.any { it.str("date") == today() })
}

private fun Server.signRoutes() {
    routes["app/my_sign"] = { req ->
        val state = signState(user(req))
        ok(mapOf("days" to state.cycle, "today" to if (state.today) 1 else 0, "dates" to rowsOf("signs", user(req)).map { it.str("date") },
            "list" to table("sign_days").map { mapOf("day" to it.num("day"), "coin" to it.num("coin"), "status" to if (it.num("day") <= state.cycle) 1 else 0) }))
    }
    routes["app/sign_status"] = { req -> ok(if (req.int("id") in 1..signState(user(req)).cycle) 1 else 0) }
    // Taking the reward of the cycle's next day signs today in and adds that day's coins.
    routes["app/take_jiangli"] = { req ->
        val user = user(req)
        val state = signState(user)
        if (state.today) throw Failure("今天已签到")
        val day = table("sign_days").firstOrNull { it.num("day") == req.int("type") } ?: throw Failure("没有这个奖励")
        if (day.num("day") != state.cycle + 1) throw Failure("请先领取第${state.cycle + 1}天的奖励")
        table("signs").add(mutableMapOf("user_id" to user["id"], "date" to today()))
        user["coin"] = user.num("coin") + day.num("coin")
        ok(null, "签到成功，获得${day.num("coin")}星辰币")
    }
    routes["app/weal"] = { req ->
        val user = user(req)
        val state = signState(user)
        ok(mapOf("coin" to user.str("coin"), "qiandaoDay" to state.cycle, "isQiandao" to if (state.today) 1 else 0))
    }
}

/** The profile is filled when it has a face and a nickname. */
private val profileFilled: Server.(Row) -> Boolean = { user -> user.str("face").isNotEmpty() && user.str("nickname").isNotEmpty() }

/** Whether the user has done a task of a type, from the state the other routes keep (by type, as the app opens each). */
private val doneByType: Map<Int, Server.(Row) -> Boolean> = mapOf(
    2 to { user -> rowsOf("lottery_opens", user).any { it.str("date") == today() } },
    5 to profileFilled, 6 to profileFilled, 7 to profileFilled,
    8 to { user -> user.str("phone").isNotEmpty() },
    9 to { user -> user.str("email").isNotEmpty() },
    10 to { user -> rowsOf("invites", user).any { it.str("time") == today() } },
    12 to { user -> signState(user).today })

/** The user's status of a task: 0 to do, 1 done and claimable, 2 claimed; done as task_progress or the table above says. */
private fun Server.taskStatus(task: Row, user: Row) =
    maxOf(progress(task, user)?.num("status") ?: 0, if (doneByType[task.num("type")]?.invoke(this, user) == true) 1 else 0)

private fun Server.taskWithStatus(task: Row, user: Row): Row = LinkedHashMap(task).apply { this["status"] = taskStatus(task, user) }

private fun Server.progress(task: Row, user: Row) =
    rowsOf("task_progress", user).firstOrNull { it.str("task_id") == task.str("id") }

private fun Server.taskRoutes() {
    fun tasks(kind: String, user: Row) = table("tasks").filter { it["kind"] == kind }.map { taskWithStatus(it, user) }
    routes["app/dayrenwu"] = { req -> page(tasks("day", user(req)), req.int("p", 1)) }
    routes["app/xsrenwu"] = { req -> page(tasks("xinshou", user(req)), req.int("p", 1)) }
    routes["app/daily_task"] = { req ->
        val user = user(req)
        ok(mapOf("day" to tasks("day", user), "xinshou" to tasks("xinshou", user)))
    }
    routes["app/submit_task"] = { req ->
        val user = user(req)
        val task = table("tasks").firstOrNull { it.str("id") == req.str("id") } ?: throw Failure("任务不存在")
        if ((progress(task, user)?.num("status") ?: 0) > 0) throw Failure("任务已完成")
        table("task_progress").add(mutableMapOf("user_id" to user["id"], "task_id" to task.str("id"), "status" to 1))
        ok(null, "任务已完成")
    }
    routes["app/daily_task_gift"] = { req ->
        val user = user(req)
        val task = table("tasks").firstOrNull { it.num("type") == req.int("type") } ?: throw Failure("任务不存在")
        when (taskStatus(task, user)) {
            0 -> throw Failure("任务未完成")
            2 -> throw Failure("奖励已领取")
        }
        (progress(task, user) ?: mutableMapOf<String, Any?>("user_id" to user["id"], "task_id" to task.str("id")).also { table("task_progress").add(it) })["status"] = 2
        user["coin"] = user.num("coin") + task.num("coin")
        ok(null, "领取成功")
    }
    // The lottery page the lottery task opens (ct=choujiang, no ac); opening it does the day's lottery task.
    routes["choujiang/"] = { req ->
        table("lottery_opens").add(mutableMapOf("user_id" to user(req)["id"], "date" to today()))
        "<html><head><title>幸运抽奖</title></head><body><h1>幸运抽奖</h1></body></html>"
    }
    routes["app/growth"] = { req -> page(rowsOf("growth", user(req)), req.int("p", 1), 100) }
    routes["app/login_game"] = { req -> ok(rowsOf("login_games", user(req))) }
}

private fun Server.sleepRoutes() {
    routes["app/sleep_rule"] = { _ -> ok(table("sleep_rules")) }
    // The check-in sends the user's token as userId. Each night, named by the date it starts on (today from sleep_start
    // on, else yesterday), takes one going to sleep, in the rule's night (from sleep_start to sleep_end), then one waking
    // up outside it, which earns the rule's coins; continuous_days counts the days in a row ending today with a wake-up.
    routes["app/sleep_checkin"] = { req ->
        val user = user(Request(req.path, req.params + ("uid" to req.str("userId"))))
        val rule = table("sleep_rules").firstOrNull() ?: mutableMapOf()
        val hour = LocalTime.now().hour
        val night = hour >= rule.num("sleep_start") || hour < rule.num("sleep_end")
        val started = LocalDate.now().minusDays(if (hour >= rule.num("sleep_start")) 0 else 1).toString()
        val done = rowsOf("sleep_checkins", user).filter { it["night"] == started }.map { it["type"] }
        val type = if (night) "sleep" else "wake"
        if (type == "sleep" && "sleep" in done) throw Failure("还没到起床打卡时间")
        if (type == "wake" && ("sleep" !in done || "wake" in done)) throw Failure("还没到睡觉打卡时间")
        val coin = if (type == "wake") rule.num("sleep") else 0
        table("sleep_checkins").add(mutableMapOf("user_id" to user["id"], "type" to type, "date" to today(), "night" to started, "coin" to coin))
        user["coin"] = user.num("coin") + coin
        val wakes = rowsOf("sleep_checkins", user).filter { it["type"] == "wake" }.map { it.str("date") }.toSet()
        var days = 0
        while (LocalDate.now().minusDays(days.toLong()).toString() in wakes) days++
        ok(mapOf("userId" to user.num("id"), "coin" to coin, "checkin_type" to type,
            "is_continuous" to if (days > 1) 1 else 0, "continuous_days" to days))
    }
    // The records page (收益记录) of the user whose token it is opened with: each check-in, latest first, and what it paid.
    routes["sleep/record"] = { req ->
        val user = user(Request(req.path, req.params + ("uid" to req.str("token"))))
        "<html><head><title>收益记录</title></head><body><table>" + rowsOf("sleep_checkins", user).reversed().joinToString("") {
            "<tr><td>${it.str("date")}</td><td>${if (it["type"] == "wake") "起床打卡" else "睡觉打卡"}</td><td>+${it.num("coin")}星辰币</td></tr>"
        }.ifEmpty { "<tr><td>暂无记录</td></tr>" } + "</table></body></html>"
    }
}
