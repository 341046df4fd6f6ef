/*
 * Requests image-reading and camera permission together through utilcode's PermissionUtils,
 * choosing the image permission by SDK level. It then either runs granted or shows a long toast.
 */
package com.ixnedor.mylibrary.core.util

import android.Manifest
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

object PermissionCheck {

    /**
     * 申请读取图片（33 起 READ_MEDIA_IMAGES，之前 READ_EXTERNAL_STORAGE）和相机权限：
     * 两个调用方（换头像、扫码）都会用到相机。全部授予才调 granted，否则提示 reason。
     * context 只为调用方便，权限页由 utilcode 自己打开。
     */
    fun checkMediaReadPermission(context: Context, reason: String, granted: () -> Unit) {
        val media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        PermissionUtils.permission(media, Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = granted()

                override fun onDenied() {
                    // reason completes the toast sentence after its fixed prefix, so callers pass
                    // a short phrase naming the blocked action.
                    ToastUtils.showLong("未获得相册和相机权限，无法$reason")
                }
            })
            .request()
    }
}
