package com.ixnedor.qiliao.vm

import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.network.exception.AppException
import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.mylibrary.core.network.ext.toRequestFileBody
import com.ixnedor.qiliao.bean.result.UploadBean
import com.ixnedor.qiliao.request.apiService
import java.io.File

/**
 * Open so that other view models inherit the upload helper.
 */
open class UploadFileVm : BaseViewModel() {

    /**
     * Uploads one file as the multipart part "file". onSucceeded runs after onSuccess; a failed
     * answer or a thrown failure goes to onError only.
     */
    fun uploadSingleFile(
        file: File,
        onSuccess: (UploadBean) -> Unit,
        onError: (AppException) -> Unit,
        onSucceeded: () -> Unit
    ) {
        // While the upload runs, a loading dialog shows msg. It is dismissed when the request
        // ends, whatever the outcome.
        request({ apiService.upload(file.toRequestFileBody()) }, {
            onSuccess(it)
            onSucceeded()
        }, error = onError, isShowDialog = true, msg = "上传中…")
    }
}
