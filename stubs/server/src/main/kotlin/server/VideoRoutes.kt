// Backend stand-in routes of the short videos: the feed by type (0 all, 1 the followed publishers') a
// page at a time, likes, following a video's publisher, and the comments of a video (list, post).
package server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun Server.video(id: String) = table("videos").firstOrNull { it.str("id") == id } ?: throw Failure("视频不存在")

private fun Server.follows(user: Row?, publisher: String) =
    user != null && table("video_follows").any { it.str("user_id") == user.str("id") && it.str("publisher") == publisher }

private fun Server.videoItem(v: Row, user: Row?): Map<String, Any?> {
    val likes = table("video_likes").filter { it.str("video_id") == v.str("id") }
    return v + mapOf("url" to "$url${v.str("url")}", "image" to "$url${v.str("image")}", "icon" to "$url${v.str("icon")}",
        "fenxiang" to "$url${v.str("fenxiang")}", "zan" to likes.size.toString(),
        "is_zan" to (user != null && likes.any { it.str("user_id") == user.str("id") }), "is_guanzhu" to follows(user, v.str("publisher")))
}

fun Server.videoRoutes() {
    // Type 1 lists only the videos of the publishers the user follows (none without a user).
    routes["video/list"] = { req ->
        val viewer = runCatching { user(req) }.getOrNull()
        val rows = table("videos").filter { req.int("type") == 0 || follows(viewer, it.str("publisher")) }
        page(rows.map { videoItem(it, viewer) }, req.int("p", 1), 5)
    }
    routes["video/zan"] = { req ->
        val user = user(req)
        val v = video(req.str("id"))
        val mine = table("video_likes").firstOrNull { it.str("user_id") == user.str("id") && it.str("video_id") == v.str("id") }
        if (mine == null) table("video_likes").add(mutableMapOf("user_id" to user["id"], "video_id" to v["id"])) else table("video_likes").remove(mine)
        ok(null, if (mine == null) "点赞成功" else "已取消点赞")
    }
    routes["video/guanzhu"] = { req ->
        val user = user(req)
        val publisher = video(req.str("id")).str("publisher")
        val mine = table("video_follows").firstOrNull { it.str("user_id") == user.str("id") && it.str("publisher") == publisher }
        if (mine == null) table("video_follows").add(mutableMapOf("user_id" to user["id"], "publisher" to publisher)) else table("video_follows").remove(mine)
        ok(null, if (mine == null) "关注成功" else "已取消关注")
    }
    // Newest first.
    routes["video/discuss"] = { req ->
        val v = video(req.str("id"))
        val rows = table("video_discuss").filter { it.str("video_id") == v.str("id") }.reversed().map { d ->
            val author = table("users").firstOrNull { it.str("id") == d.str("user_id") }
            mapOf("content" to d["content"], "point" to d.str("point"), "zan" to d.num("zan"), "is_zan" to false, "time" to d["time"],
                "user_name" to (author?.str("nickname") ?: ""), "face" to "$url/v1/faces/${d.str("user_id")}.png", "icon" to "")
        }
        page(rows, 1, maxOf(1, rows.size))
    }
    routes["video/discuss_add"] = { req ->
        val user = user(req)
        val v = video(req.str("id"))
        val content = req.str("content").trim().ifEmpty { throw Failure("请输入评论内容") }
        val discuss = table("video_discuss")
        discuss.add(mutableMapOf("id" to (discuss.maxOfOrNull { it.num("id") } ?: 0).plus(1).toString(), "video_id" to v["id"],
            "user_id" to user["id"], "content" to content, "point" to "5", "zan" to 0,
            "time" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
        ok(null, "评论成功")
    }
}
