package com.elvonex.core.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models; they load through [viewModelScope]. */
open class BaseViewModel : ViewModel()
