/*
 * Fetches the open game's comments with uid, time, sign, channel and language parameters, and
 * hands the caller either the parsed list or null.
 */
package com.elvonex.core.repository

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** The comments of the game whose detail is open ([AppConfig.gid]). */
object CommentRepository {
    /** The first page of the game's comments, newest first; null when the server fails. */
    fun getComments(onResult: (List<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            // The id comes from AppConfig.gid, so it must be stored before the call; the page
            // number is fixed at 1.
            val codes = RxHttp.get(GlobalConsts.GAME_DISCUSS)
                .add("id", AppConfig.gid).add("p", 1)
                .add("uid", AppConfig.uid).add("t", NetUtils.time)
                .add("sign", NetUtils.httpSign(AppConfig.uid))
                .add("member_id", AppConfig.sub).add("language", AppConfig.language)
                .toParser(object : SimpleParser<Codes<Pinglun>>() {}).await()
            // Code 1 passes the parsed data, which may be an empty list; any other code passes
            // null.
            onResult(if (codes.code == 1) codes.data else null)
        }
    }
}
