/*
 * Wraps the server's community actions behind one request builder and two runners on a
 * RxLifeScope. request adds the user's uid, time, sign, member_id and language to every call.
 * loadPage turns an answer into a CommunityPage and send turns one into a code, while getCommunity
 * and getDetail read Code objects themselves. Callbacks run only on code 1 unless the caller asks
 * for every outcome, and failures are shown to the user as toasts.
 */
package com.tellerel.core.pager.weal.community.viewmodel

import com.elvonex.core.NetUtils
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CommunityBean
import com.elvonex.core.beans.CommunityListBean
import com.elvonex.core.beans.CommunityPingLunBean
import com.elvonex.core.beans.FragCommunityBean
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.consts.AppConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.IRxHttp
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** A page of a community list: the server's code, the rows and the last page maxP. */
class CommunityPage<T>(var code: Int = 0, var message: String = "", var data: ArrayList<T> = ArrayList(), var maxP: Int = 1)

/** The communities: the directory, boards, posts, comments, replies, likes and follows of the signed-in user. */
class CommunityViewModel : BaseViewModel() {
    private val scope = RxLifeScope()

    /** A signed request of action [ac] with [params]; a POST form when [post]. */
    private fun request(ac: String, vararg params: Pair<String, Any?>, post: Boolean = false): IRxHttp {
        // The action goes into the query string; for example, ac "info" gives
        // BASEURLV3?ct=shequ&ac=info.
        val url = "${ApiConfig.BASEURLV3}?ct=shequ&ac=$ac"
        // The common fields come first and the caller's params after them. t comes from
        // NetUtils.time and sign from NetUtils.httpSign of the uid, both read when the request is
        // built.
        val all = listOf("uid" to AppConfig.uid, "t" to NetUtils.time, "sign" to NetUtils.httpSign(AppConfig.uid),
            "member_id" to AppConfig.sub, "language" to AppConfig.language) + params
        // POST sends the same pairs as form fields, and GET sends them as query parameters.
        return if (post) RxHttp.postForm(url).apply { all.forEach { add(it.first, it.second) } }
        else RxHttp.get(url).apply { all.forEach { add(it.first, it.second) } }
    }

    /** Loads a page; a failure reaches the listener as a code other than 1 when [always], else only as a toast. */
    private inline fun <reified T> loadPage(request: IRxHttp, always: Boolean, crossinline listener: CommunityPage<T>.() -> Unit) {
        // loadPage is inline with a reified T so that toClass can read CommunityPage<T> with its
        // real row type.
        scope.launch {
            val result = runCatching { request.toClass<CommunityPage<T>>().await() }
                .getOrElse { CommunityPage(message = it.message ?: "") }
            // Example: when a request fails and always is true, the listener gets code 0 and no
            // toast appears. When always is false, only the message is shown.
            if (result.code == 1 || always) listener(result) else NetUtils.showToast(result.message)
        }
    }

    /** Sends an action; the listener gets the server's code, and runs on success only unless [always]. */
    private fun send(request: IRxHttp, always: Boolean = false, listener: (Int) -> Unit) {
        scope.launch {
            val result = runCatching { request.toClass<Code<Any>>().await() }.getOrElse { Code(message = it.message ?: "") }
            // Any code other than 1 shows the message as a toast, even when always also passes the
            // code on to the listener.
            if (result.code != 1) NetUtils.showToast(result.message)
            if (result.code == 1 || always) listener(result.code)
        }
    }

    /** Page [page] of the directory: type 1 all communities, 2 the followed ones, filtered by [keyword]. */
    fun getData(page: Int, type: Int, keyword: String = "", listener: CommunityPage<CommunityListBean.Data>.() -> Unit) =
        loadPage(request("list", "p" to page, "type" to type, "keyword" to keyword), true, listener)

    /** Follows community [id], or stops following it. */
    fun follow(id: String, listener: () -> Unit) = send(request("guanzhu", "id" to id)) { listener() }

    /** Community [id] with its board categories. */
    fun getCommunity(id: String, listener: CommunityBean.Data.() -> Unit) {
        scope.launch {
            val result = request("info", "id" to id).toClass<Code<CommunityBean.Data>>().await()
            // A code-1 answer with null data calls nothing and shows no toast.
            if (result.code == 1) result.data?.let(listener) else NetUtils.showToast(result.message)
        }
    }

    /** Page [page] of the posts of community [id] in board category [type]. */
    fun getCommunityNews(page: Int, id: String, type: Int, listener: CommunityPage<FragCommunityBean.Data>.() -> Unit) =
        loadPage(request("news", "p" to page, "id" to id, "type" to type), false, listener)

    /** Page [page] of the user's own posts. */
    fun meNews(page: Int, listener: CommunityPage<FragCommunityBean.Data>.() -> Unit) =
        loadPage(request("my_news", "p" to page), false, listener)

    /** Deletes the user's post [id]. */
    fun deletePost(id: String, listener: () -> Unit) = send(request("delete", "id" to id)) { listener() }

    /** Page [page] of the replies to the user. */
    fun wodehuifu(page: Int, listener: CommunityPage<CommunityPingLunBean.Data>.() -> Unit) =
        loadPage(request("wodehuifu", "p" to page), false, listener)

    /** Post [id] with its comments. */
    fun getDetail(id: String, listener: (FragCommunityBean.Data, ArrayList<CommunityPingLunBean.Data>) -> Unit) {
        scope.launch {
            // The post and then its comments are fetched one after the other, each one awaited.
            val post = request("detail", "id" to id).toClass<Code<FragCommunityBean.Data>>().await()
            val comments = request("pinglun_list", "id" to id).toClass<CommunityPage<CommunityPingLunBean.Data>>().await()
            // Only the post's code and data decide between the listener and the toast; the comment
            // page's rows are passed on as they came.
            if (post.code == 1 && post.data != null) listener(post.data!!, comments.data) else NetUtils.showToast(post.message)
        }
    }

    /** Comments [content] on post [id]. */
    fun comment(id: String, content: String, listener: () -> Unit) =
        send(request("pinglun", "id" to id, "content" to content, post = true)) { listener() }

    /** Replies [content] (type "1") to comment [id], addressed to its author [uid]. */
    fun sendReply(type: String, content: String, id: String, uid: String, listener: () -> Unit) =
        send(request("huifu", "type" to type, "content" to content, "id" to id, "to_uid" to uid, post = true)) { listener() }

    /** Likes (type 1: a comment, 0: a post) [id] by [uid], or takes the like back; the listener gets the server's code. */
    fun like(type: Int, id: String, uid: String, listener: (Int) -> Unit) =
        send(request("zan", "type" to type, "id" to id, "to_uid" to uid), listener = listener)
}
