/*
 * Loads deal pages with coroutines and publishes the results through three LiveData: dealList,
 * loadFinished and errorMessage. refresh reloads from page 1. loadMore asks for page + 1 while
 * page is below maxPage, and both values come from the last successful reply.
 */
package com.tellerel.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvonex.core.NetUtils
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.consts.AppConfig
import com.elvonex.core.consts.GlobalConsts
import kotlinx.coroutines.launch
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** The latest deals of the account market, page by page: dealList holds every page loaded so far. */
class DealDynamicViewModel : ViewModel() {
    val dealList = MutableLiveData<List<Deal>>()
    val loadFinished = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Changed only after a successful load, so a failed page is requested again next time.
     */
    private var page = 1
    private var maxPage = 1

    fun refresh() = load(1)

    /** The next page, when there is one. */
    fun loadMore() {
        // For example, at page 3 of maxPage 3 no request is made and loadFinished simply becomes
        // true.
        if (page < maxPage) load(page + 1) else loadFinished.value = true
    }

    private fun load(p: Int) {
        viewModelScope.launch {
            val result = runCatching {
                RxHttp.get(GlobalConsts.DEAL_DYNAMIC).add("p", p).add("t", NetUtils.time)
                    .add("member_id", AppConfig.sub).toClass<Codes<Deal>>().await()
            }.getOrElse { Codes(message = it.message ?: "") }
            if (result.code != 1) {
                errorMessage.value = result.message
                return@launch
            }
            page = p
            maxPage = result.max_p
            // Page 1 replaces the list, and later pages are appended to what is already shown.
            dealList.value = (if (p == 1) emptyList() else dealList.value.orEmpty()) + result.data
            loadFinished.value = true
        }
    }
}
