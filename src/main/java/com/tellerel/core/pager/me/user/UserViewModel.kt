/*
 * Runs password change and logout as coroutines on the view model's scope and passes each
 * repository result back to the caller's listener.
 */
package com.tellerel.core.pager.me.user

import androidx.lifecycle.viewModelScope
import com.elvonex.core.api.SmallRepository
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.beans.Code
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel() {
    fun changePassword(
        code: String?,
        sessionid: String?,
        password: String,
        listener: (Code<String>) -> Unit
    ) {
        viewModelScope.launch {
            // Inside the repository callback, this is the Code<String> result, which is forwarded
            // unchanged.
            SmallRepository.changePSW(code, sessionid, password) { listener(this) }
        }
    }

    fun logout(token: String?, listener: () -> Unit) {
        viewModelScope.launch {
            SmallRepository.logout(token) { listener() }
        }
    }

}
