// Backend stand-in routes of the circle (posts with likes, comments and replies; the games and groups
// beside them) and of the communities (directory, search, follow, boards by category, posts, my posts,
// delete, comments, replies to me, likes). Every reply is computed from the seed.json tables and the request.
package server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

private fun Server.nextId(name: String) = ((table(name).maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 0) + 1).toString()

private fun Server.viewer(req: Request) = runCatching { user(req) }.getOrNull()

/** Likes [id] of [kind] for [user], or takes the like back; true when it is liked now. */
private fun Server.toggleLike(kind: String, id: String, user: Row): Boolean {
    val likes = table("likes")
    val like = likes.firstOrNull { it["kind"] == kind && it["target"] == id && it.str("user_id") == user.str("id") }
    if (like != null) likes.remove(like) else likes.add(mutableMapOf("kind" to kind, "target" to id, "user_id" to user.str("id")))
    return like == null
}

private fun Server.likes(kind: String, id: String) = table("likes").count { it["kind"] == kind && it["target"] == id }

private fun Server.liked(kind: String, id: String, user: Row?) =
    user != null && table("likes").any { it["kind"] == kind && it["target"] == id && it.str("user_id") == user.str("id") }

private fun Server.author(uid: String) = table("users").firstOrNull { it.str("id") == uid }

private fun Server.nameOf(row: Row) = author(row.str("uid"))?.str("nickname") ?: row.str("pet_name")

// A post or comment of the circle, as DynamicBean reads it.
private fun Server.dynamic(row: Row, viewer: Row?): Map<String, Any?> = mapOf(
    "id" to row["id"], "uid" to row.str("uid"), "pet_name" to nameOf(row), "face" to row.str("face"), "head_frame" to row.str("head_frame"),
    "color" to row["color"], "note" to row["note"], "time" to row.str("time"), "content" to row.str("content"),
    "zan" to likes("dongtai", row.str("id")), "is_zan" to if (liked("dongtai", row.str("id"), viewer)) 1 else 0,
    "pinglun" to table("dongtai_pinglun").count { it["did"] == row["id"] }.toString(), "video" to row["video"], "img" to row["img"])

private fun Server.community(id: String) = table("shequ").firstOrNull { it["id"] == id } ?: throw Failure("社区不存在")

private fun Server.follows(id: Any?, user: Row?) = user != null && table("shequ_follow").any { it["shequ"] == id && it.str("user_id") == user.str("id") }

private fun Server.post(id: String) = table("shequ_posts").firstOrNull { it["id"] == id } ?: throw Failure("帖子不存在")

// A community post, as FragCommunityBean.Data reads it.
private fun Server.postItem(row: Row, viewer: Row?): Map<String, Any?> = row + mapOf(
    "fabu" to nameOf(row), "good" to likes("post", row.str("id")).toString(), "isGood" to liked("post", row.str("id"), viewer),
    "pinglun" to table("shequ_pinglun").count { it["post"] == row["id"] }.toString())

// A comment or reply of a community post, as CommunityPingLunBean.Data reads it, with the replies under it.
private fun Server.commentItem(row: Row, viewer: Row?): Map<String, Any?> = mapOf(
    "id" to row["id"], "uid" to row.str("uid"), "petName" to nameOf(row), "face" to row.str("face"), "content" to row.str("content"),
    "time" to row.str("time"), "title" to (table("shequ_posts").firstOrNull { it["id"] == row["post"] }?.str("title") ?: ""),
    "video" to null, "isBest" to "0", "isJiajing" to "0",
    "good" to likes("pinglun", row.str("id")).toString(), "isGood" to liked("pinglun", row.str("id"), viewer),
    "list" to table("shequ_pinglun").filter { it["pid"] == row["id"] }.map { commentItem(it, viewer) })

/** A page in the communities' form: code, data and maxP. */
private fun communityPage(rows: List<Any?>, p: Int) = page(rows, p).let { mapOf("code" to 1, "message" to "ok", "data" to it["data"], "maxP" to it["max_p"]) }

fun Server.circleRoutes() {
    routes["dongtai/list"] = { req ->
        val viewer = viewer(req)
        page(table("dongtai").sortedByDescending { it.str("time") }.map { dynamic(it, viewer) }, req.int("p", 1))
    }
    routes["dongtai/games"] = { _ ->
        ok(table("dongtai_games").mapNotNull { d -> table("games").firstOrNull { it["gid"] == d["gid"] } }
            .map { mapOf("id" to it["gid"], "name" to it["name"], "icon" to it["icon"], "point" to it.str("tuijianzhishu").substringBefore('.'),
                "type" to it["type"], "size" to "${it.str("size")}M") })
    }
    routes["dongtai/qun"] = { _ -> ok(table("groups").map { mapOf("name" to it["name"], "title" to "进群", "icon" to it["icon"], "url" to "$url/?ct=qun&ac=info&id=${it["id"]}") }) }
    routes["dongtai/zan"] = { req ->
        val user = user(req)
        table("dongtai").firstOrNull { it["id"] == req.str("id") } ?: throw Failure("动态不存在")
        ok(null, if (toggleLike("dongtai", req.str("id"), user)) "点赞成功" else "已取消点赞")
    }
    routes["dongtai/fabu"] = { req ->
        val user = user(req)
        if (req.str("content").isBlank()) throw Failure("请输入内容")
        table("dongtai").add(mutableMapOf("id" to nextId("dongtai"), "uid" to user.str("id"), "face" to "", "head_frame" to "", "color" to null,
            "note" to null, "time" to now(), "content" to req.str("content"), "video" to null,
            "img" to req.str("img").split(',').filter { it.isNotBlank() }))
        ok(null, "发布成功")
    }
    routes["dongtai/detail"] = { req ->
        val viewer = viewer(req)
        val row = table("dongtai").firstOrNull { it["id"] == req.str("id") } ?: throw Failure("动态不存在")
        val comments = table("dongtai_pinglun").filter { it["did"] == row["id"] }
        ok(dynamic(row, viewer) + ("list" to comments.filter { it.str("pid").isEmpty() }.sortedByDescending { it.str("time") }.map { c ->
            dynamic(c, viewer) + ("list" to comments.filter { it["pid"] == c["id"] }.map { dynamic(it, viewer) })
        }))
    }
    // A comment on post id, or with pid a reply to that comment.
    routes["dongtai/pinglun"] = { req ->
        val user = user(req)
        if (req.str("content").isBlank()) throw Failure("请输入内容")
        table("dongtai").firstOrNull { it["id"] == req.str("id") } ?: throw Failure("动态不存在")
        table("dongtai_pinglun").add(mutableMapOf("id" to nextId("dongtai_pinglun"), "did" to req.str("id"), "pid" to req.str("pid"),
            "uid" to user.str("id"), "face" to "", "head_frame" to "", "time" to now(), "content" to req.str("content")))
        ok(null, "评论成功")
    }

    // type 1 lists every community, 2 the ones the user follows; keyword filters by name.
    routes["shequ/list"] = { req ->
        val viewer = if (req.int("type") == 2) user(req) else viewer(req)
        communityPage(table("shequ").filter { req.int("type") != 2 || follows(it["id"], viewer) }
            .filter { req.str("keyword").isEmpty() || it.str("name").contains(req.str("keyword")) }
            .map { mapOf("id" to it["id"], "name" to it["name"], "icon" to it["icon"], "isGuanzhu" to follows(it["id"], viewer),
                "num" to table("shequ_posts").count { p -> p["shequ"] == it["id"] }.toString()) }, req.int("p", 1))
    }
    routes["shequ/guanzhu"] = { req ->
        val user = user(req)
        val id = community(req.str("id"))["id"]
        val rows = table("shequ_follow")
        val row = rows.firstOrNull { it["shequ"] == id && it.str("user_id") == user.str("id") }
        if (row != null) rows.remove(row) else rows.add(mutableMapOf("shequ" to id, "user_id" to user.str("id")))
        ok(null, if (row == null) "关注成功" else "已取消关注")
    }
    routes["shequ/info"] = { req ->
        val c = community(req.str("id"))
        ok(c + ("isGuanzhu" to follows(c["id"], viewer(req))))
    }
    // Board type 0 holds all of the community's posts; pinned posts come first, then the newest.
    routes["shequ/news"] = { req ->
        val viewer = viewer(req)
        communityPage(table("shequ_posts").filter { it["shequ"] == req.str("id") && (req.int("type") == 0 || it.num("type") == req.int("type")) }
            .sortedWith(compareByDescending<Row> { it.str("isBest") }.thenByDescending { it.str("lastTime") }).map { postItem(it, viewer) }, req.int("p", 1))
    }
    routes["shequ/my_news"] = { req ->
        val user = user(req)
        communityPage(table("shequ_posts").filter { it.str("uid") == user.str("id") }.sortedByDescending { it.str("lastTime") }.map { postItem(it, user) }, req.int("p", 1))
    }
    routes["shequ/delete"] = { req ->
        val user = user(req)
        val post = post(req.str("id"))
        if (post.str("uid") != user.str("id")) throw Failure("只能删除自己的帖子")
        table("shequ_posts").remove(post)
        table("shequ_pinglun").removeAll { it["post"] == post["id"] }
        ok(null, "删除成功")
    }
    // The comments and replies addressed to the user, newest first.
    routes["shequ/wodehuifu"] = { req ->
        val user = user(req)
        communityPage(table("shequ_pinglun").filter { it.str("to_uid") == user.str("id") && it.str("uid") != user.str("id") }
            .sortedByDescending { it.str("time") }.map { commentItem(it, user) - "list" + ("list" to emptyList<Any>()) }, req.int("p", 1))
    }
    routes["shequ/detail"] = { req ->
        val post = post(req.str("id"))
        post["look"] = (post.num("look") + 1).toString()
        ok(postItem(post, viewer(req)))
    }
    routes["shequ/pinglun_list"] = { req ->
        val viewer = viewer(req)
        communityPage(table("shequ_pinglun").filter { it["post"] == req.str("id") && it.str("pid").isEmpty() }
            .sortedByDescending { it.str("time") }.map { commentItem(it, viewer) }, req.int("p", 1))
    }
    routes["shequ/pinglun"] = { req ->
        val user = user(req)
        val post = post(req.str("id"))
        if (req.str("content").isBlank()) throw Failure("请输入内容")
        table("shequ_pinglun").add(mutableMapOf("id" to nextId("shequ_pinglun"), "post" to post["id"], "pid" to "", "uid" to user.str("id"),
            "to_uid" to post.str("uid"), "face" to "", "time" to now(), "content" to req.str("content")))
        post["lastTime"] = now()
        ok(null, "评论成功")
    }
    // A reply to comment id (type 1), addressed to to_uid.
    routes["shequ/huifu"] = { req ->
        val user = user(req)
        val parent = table("shequ_pinglun").firstOrNull { it["id"] == req.str("id") } ?: throw Failure("评论不存在")
        if (req.str("content").isBlank()) throw Failure("请输入内容")
        val top = if (parent.str("pid").isEmpty()) parent else table("shequ_pinglun").first { it["id"] == parent["pid"] }
        table("shequ_pinglun").add(mutableMapOf("id" to nextId("shequ_pinglun"), "post" to parent["post"], "pid" to top["id"],
            "uid" to user.str("id"), "to_uid" to req.str("to_uid").ifEmpty { parent.str("uid") }, "face" to "", "time" to now(),
            "content" to req.str("content")))
        ok(null, "回复成功")
    }
    // type 1 likes a comment, 0 a post.
    routes["shequ/zan"] = { req ->
        val user = user(req)
        val kind = if (req.int("type") == 1) "pinglun" else "post"
        if (kind == "post") post(req.str("id")) else table("shequ_pinglun").firstOrNull { it["id"] == req.str("id") } ?: throw Failure("评论不存在")
        ok(null, if (toggleLike(kind, req.str("id"), user)) "点赞成功" else "已取消点赞")
    }
}
