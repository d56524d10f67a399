/*
 * Loads a page of articles for a news or guide class. Unlike the signed fetches, the request
 * carries no uid, time or sign, only the page, class id, member id and language.
 */
package com.elvonex.core.api

import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.News
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The news and guides lists. */
object NewsRequest {
    /** Page [page] of the articles of class [classId]; the listener gets them, the page and the last page. */
    fun getNewsList(page: Int, classId: Int, listener: (ArrayList<News>, Int, Int) -> Unit) {
        // Each call launches its own coroutine, so calls for different pages run independently of
        // one another.
        RxLifeScope().launch {
            val result = RxHttp.get(GlobalConsts.NEWS_LIST)
                .add("p", page)
                .add("classid", classId)
                .add("member_id", AppConfig.sub)
                .add("language", AppConfig.language)
                .toClass<Codes<News>>().await()
            // The listener gets the rows first, then the current page, then the last page.
            if (result.code == 1) listener(result.data, result.p, result.max_p) else NetUtils.showToast(result.message)
        }
    }
}
