/*
 * Shows the signed-in user's avatar, nickname and a QR code of their TUILogin user id, and saves
 * that card to the photo album on request. loadData fills in the cached profile at once, then
 * builds the QR bitmap on an IO coroutine and hands it and the id label to the main thread. The
 * save action renders clContent to a JPEG. Both coroutines run in lifecycleScope and stop with the
 * activity.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActMyQrCodeBinding
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.loadImage
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.visib
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.util.QrCodeUtil
import com.tencent.qcloud.tuicore.TUILogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyQRCodeAct : BaseActivity<BaseViewModel, ActMyQrCodeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.tvTitle.text = "我的二维码"
            tvSava.setOnClickListener {
                // tvSava is switched with visib(false) during the capture and save, then back with
                // visib(true) on the main thread once save2Album returns, whichever toast was
                // shown.
                tvSava.visib(false)
                lifecycleScope.launch(Dispatchers.IO) {
                    // This captures what clContent draws right now, so the saved image holds the
                    // avatar and QR code only once loadData has set them.
                    val bitmap = ImageUtils.view2Bitmap(clContent)
                    val savedFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                    if (savedFile == null) {
                        ToastUtils.showShort("保存失败！")
                    } else {
                        ToastUtils.showShort("保存成功！")
                    }
                    withContext(Dispatchers.Main) {
                        tvSava.visib(true)
                    }
                }
            }
        }
    }

    override fun loadData() {
        CacheManager.userInfo?.let {
            binding.myHeader.loadImage(it.avatar)
            binding.myHeaderSmail.loadImage(it.avatar)
            binding.tvNickName.text = it.nickname
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = TUILogin.getUserId()
            // Both sides are 300dp in pixels, e.g. 900 by 900 on a density-3 screen.
            val bitmap = QrCodeUtil.generateQRCodeBitmap(
                userId!!, SizeUtils.dp2px(300f), SizeUtils.dp2px(300f)
            )
            withContext(Dispatchers.Main) {
                binding.tvId.text = getStringExt(R.string.app_enterprise_id, ":$userId")
                binding.ivCode.setImageBitmap(bitmap)
            }
        }
    }


    override fun createObserver() {

    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MyQRCodeAct::class.java)
            onDebouncingClick { context.startActivity(intent) }
        }

    }

}
