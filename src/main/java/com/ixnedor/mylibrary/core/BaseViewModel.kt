/*
 * Base ViewModel with an internal page counter starting at zero and a lazily built holder of two
 * events for showing and dismissing a page's dialog.
 */
package com.ixnedor.mylibrary.core

import androidx.lifecycle.ViewModel
import com.ixnedor.mylibrary.core.callback.SingleLiveEvent

open class BaseViewModel : ViewModel() {

    internal var pageNum = 0

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 通知页面dialog显示和隐藏的liveData
     */
    inner class UiLoadingChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Boolean>() }
    }

}
