/*
 * Builds and sends the circle's requests. Every call starts from signed (a GET) or posted (a form
 * POST), which share the dongtai route and the uid, time, sign, member and language params. Each
 * public function adds its own params and launches in a new RxLifeScope. The list reads turn
 * failures into null. send and getDetail catch nothing, so a failed request there never reaches
 * the listener.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.IRxHttp
import rxhttp.wrapper.param.RxHttp

/** The circle's posts (list, publish, like, comments, replies), and the games and groups shown beside them. */
object DynamicRepository {
    /**
     * The GET builder, used for reads and small actions such as liking; its params go in the
     * query.
     */
    private fun signed(ac: String) = RxHttp.get("${ApiConfig.BASEURLV3}?ct=dongtai&ac=$ac")
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)

    /**
     * The form POST builder, used for calls that carry user text, such as a post's content or a
     * comment.
     */
    private fun posted(ac: String) = RxHttp.postForm("${ApiConfig.BASEURLV3}?ct=dongtai&ac=$ac")
        .add("uid", AppConfig.uid)
        .add("t", NetUtils.time)
        .add("sign", NetUtils.httpSign(AppConfig.uid))
        .add("member_id", AppConfig.sub)
        .add("language", AppConfig.language)

    /** Page [page] of the posts, newest first; null when it cannot be had. */
    fun getDynamicList(page: Int, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("list").add("p", page).toClass<Codes<DynamicBean>>().await() }.getOrNull()
            // A failure and a non-1 code both end as null, so the listener cannot tell them apart.
            listener(result?.takeIf { it.code == 1 })
        }
    }

    /** The games shown between the posts. */
    fun getDynamicGames(listener: (ArrayList<DynamicGameBean>?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("games").toClass<Code<ArrayList<DynamicGameBean>>>().await() }.getOrNull()
            // data is passed on without checking the code; it is null when the request fails or
            // the reply carries none.
            listener(result?.data)
        }
    }

    /** The groups shown above the posts. */
    fun getQunList(listener: (ArrayList<QunBean>?) -> Unit) {
        RxLifeScope().launch {
            val result = runCatching { signed("qun").toClass<Code<ArrayList<QunBean>>>().await() }.getOrNull()
            listener(result?.data)
        }
    }

    /** Likes post [id], or takes the like back; the listener runs once the server has it. */
    fun likeDynamic(id: String, listener: () -> Unit) = send(signed("zan").add("id", id), listener)

    /** Publishes a post of [content] and [images]; the listener runs once the server has it. */
    fun publish(content: String, images: List<String>, listener: () -> Unit) =
        send(posted("fabu").add("content", content).add("img", images.joinToString(",")), listener)

    /** The post [id] with its comments, each with its replies. */
    fun getDetail(id: String, listener: (DynamicBean) -> Unit) {
        RxLifeScope().launch {
            // This is not wrapped in runCatching, so a failed request throws here and the listener
            // is never called.
            val result = signed("detail").add("id", id).toClass<Code<DynamicBean>>().await()
            // A code-1 reply without data calls nothing.
            if (result.code == 1) result.data?.let(listener) else NetUtils.showToast(result.message)
        }
    }

    /** Comments [content] on post [id], or replies to comment [pid] when it is given. */
    fun comment(id: String, pid: String, content: String, listener: () -> Unit) =
        send(posted("pinglun").add("id", id).add("pid", pid).add("content", content), listener)

    /**
     * Shared by liking, publishing and commenting. It takes a request already built with its
     * params and reads only the code and message.
     */
    private fun send(request: IRxHttp, listener: () -> Unit) {
        RxLifeScope().launch {
            val result = request.toClass<Code<Any>>().await()
            // On a non-1 code the server's message shows and the listener does not run.
            if (result.code == 1) listener() else NetUtils.showToast(result.message)
        }
    }
}
