/*
 * Runs a suspend server call on Dispatchers.IO from viewModelScope and turns its BaseResponse into
 * either a ResultState in a LiveData or direct callbacks. On the page side, parseState handles
 * that ResultState. In the LiveData path, request writes Loading, Success or Error, and parseState
 * shows or dismisses the loading dialog and routes the outcome. The callback path drives the
 * dialog through loadingChange instead. Both paths rethrow CancellationException, so cancelling
 * the scope cancels the call instead of reporting an error.
 */
package com.ixnedor.mylibrary.core.network.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.showLoadingExt
import com.ixnedor.mylibrary.core.network.BaseResponse
import com.ixnedor.mylibrary.core.network.ResultState
import com.ixnedor.mylibrary.core.network.exception.AppException
import com.ixnedor.mylibrary.core.network.exception.ExceptionHandle
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.mylibrary.core.ui.BaseFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  desc : ViewModel 发起请求。block 在 IO 线程执行，结果回到主线程。
 */

/**
 * 结果写入 resultState（isShowDialog 时先写 Loading），页面观察后用 parseState 处理。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = getStringExt(R.string.loading)
): Job = viewModelScope.launch {
    // viewModelScope runs on the main dispatcher, so value can be set directly; Loading is written
    // only when isShowDialog is true.
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        val response = withContext(Dispatchers.IO) { block() }
        // getResponseData is read only on success; a failure carries the server's code and message
        // in an AppException.
        if (response.isSuccess()) ResultState.Success(response.getResponseData())
        else ResultState.Error(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(ExceptionHandle.handleException(e))
    }
}

/**
 * 回调方式。
 * 业务失败（isSuccess 为 false）交给 error，没有 error 时交给 errorCall；
 * 请求异常（网络、超时、解析等，经 ExceptionHandle 归类）交给 errorCall，没有 errorCall 时交给 error；
 * data 为 null 时有 successNoData 就调它，否则仍调 success；complete 在每种结果之后都执行。
 * isShowDialog / isShowLoading 时通过 loadingChange 显示 msg 加载框，请求结束即关闭。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit = {},
    successNoData: (() -> Unit)? = null,
    error: ((AppException) -> Unit)? = null,
    complete: () -> Unit = {},
    errorCall: ((AppException) -> Unit)? = null,
    isShowDialog: Boolean = false,
    isShowLoading: Boolean = false,
    msg: String = getStringExt(R.string.loading)
): Job = viewModelScope.launch {
    // isShowDialog and isShowLoading act the same; either one turns the dialog on.
    val showDialog = isShowDialog || isShowLoading
    if (showDialog) loadingChange.showDialog.postValue(msg)
    try {
        val response = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Closed before the callbacks, so a callback that starts another request keeps its dialog.
            if (showDialog) loadingChange.dismissDialog.postValue(true)
            (errorCall ?: error)?.invoke(ExceptionHandle.handleException(e))
            return@launch
        }
        if (showDialog) loadingChange.dismissDialog.postValue(true)
        // Read before isSuccess is checked, so it is also read on business failures, where it goes
        // unused.
        val data = response.getResponseData()
        when {
            !response.isSuccess() -> (error ?: errorCall)
                ?.invoke(AppException(response.getResponseCode(), response.getResponseMsg()))
            // With successNoData given, a null data calls it and not success; without it, success
            // receives the null as is.
            data == null && successNoData != null -> successNoData()
            else -> success(data)
        }
    } finally {
        // complete also runs when the exception path leaves early through return@launch and when
        // cancellation is rethrown, since both exit through this finally.
        complete()
    }
}

/**
 * 处理 request 写入的 ResultState：Loading 时没有 onLoading 就显示加载框；
 * Success / Error 先关闭加载框，Error 没有 onError 时提示错误信息。
 */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseResult(resultState, onSuccess, onError, onLoading) { showLoadingExt(it) }

/**
 * Same handling as the Fragment version; only the receiver of showLoadingExt differs.
 */
fun <T> BaseActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseResult(resultState, onSuccess, onError, onLoading) { showLoadingExt(it) }

private fun <T> parseResult(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: (() -> Unit)?,
    showLoading: (String) -> Unit
) {
    if (resultState is ResultState.Loading) {
        // Returns without dismissing, so a dialog shown here stays until a Success or Error
        // arrives.
        if (onLoading != null) onLoading() else showLoading(resultState.loadingMessage)
        return
    }
    dismissLoadingExt()
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> if (onError != null) onError(resultState.error)
            else ToastUtils.showShort(resultState.error.errorMsg)
        else -> Unit
    }
}
