/*
 * Runs WebApi.loadTuiQunList in viewModelScope, so the work is cancelled along with the ViewModel,
 * and hands the returned list to the caller's listener.
 */
package com.tellerel.core.pager.weal.groupchat.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvonex.core.api.WebApi
import com.elvonex.core.beans.TuiQunBean

import kotlinx.coroutines.launch

class GroupChatVM : ViewModel() {
    fun fetchGroupChatList(listener: (ArrayList<TuiQunBean>) -> Unit) {
        viewModelScope.launch {
            // The fetched list is handed straight to the listener.
            WebApi.loadTuiQunList { listener(it) }
        }
    }
}
