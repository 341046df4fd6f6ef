/*
 * Opens the PictureSelector picker, either the image gallery or the camera, and hands the caller
 * only the first picked LocalMedia. Both paths end in FirstResult, which turns the list callback
 * into a single-item callback. The gallery path loads its thumbnails and previews through
 * GlideEngine.
 */
package com.ixnedor.mylibrary.core.ext

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册选一张图片，结果为选中的 LocalMedia
 */
fun Activity.openGallery(result: (LocalMedia) -> Unit) = openGallery(this, result = result)

/**
 * @param cameraAnim 相册列表首格显示拍照入口
 * @param crop 裁剪需要 uCrop 裁剪引擎，本项目没有引入，故不裁剪
 */
fun openGallery(activity: Activity, cameraAnim: Boolean = false, crop: Boolean = false, result: (LocalMedia) -> Unit) {
    // Single selection with a maximum of one keeps the result list to one entry, which FirstResult
    // then unwraps.
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .setMaxSelectNum(1)
        .isDisplayCamera(cameraAnim)
        .forResult(FirstResult(result))
}

/**
 * 拍一张照片，结果为拍得的 LocalMedia
 */
fun Activity.openCamera(result: (LocalMedia) -> Unit) {
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofImage())
        .forResult(FirstResult(result))
}

// 取消选择时不回调
private class FirstResult(private val result: (LocalMedia) -> Unit) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?) {
        // A null or empty list sends nothing to result, so callers are never called without an
        // item.
        list?.firstOrNull()?.let(result)
    }

    override fun onCancel() = Unit
}

// PictureSelector 的相册列表、预览用 Glide 加载图片
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Decodes at the picker's maxWidth by maxHeight instead of the ImageView's measured size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers are decoded at 180 by 180 px and grid cells at 200 by 200 px, each
        // center-cropped to fill a square.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    /**
     * Holds back the Glide loads tied to this context until resumeRequests is called for it.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
