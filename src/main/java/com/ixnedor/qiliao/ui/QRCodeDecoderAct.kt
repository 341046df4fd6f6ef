/*
 * Scans barcodes with ML Kit, either from live back-camera frames or from an image picked from the
 * gallery, and acts on the first successful result. Both sources go through parseQrCode. It
 * ignores a result until every detected barcode has a display value. It then unbinds the camera,
 * vibrates, plays a sound, opens the TUICore "AddMoreActivity" with the first value as scanUserId,
 * and finishes. The camera provider comes from a future: createObserver installs the analyzer once
 * that future completes, and loadData binds the preview and analysis use cases to this activity's
 * lifecycle. onDestroy unbinds the camera and releases the sound player and the scanner.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActQrCodeDecoderBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.openGallery
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.mylibrary.core.util.PermissionCheck
import com.ixnedor.qiliao.manager.SoundManager
import com.tencent.qcloud.tuicore.TUICore

/**
 * 二维码解析页面
 */
class QRCodeDecoderAct : BaseActivity<BaseViewModel, ActQrCodeDecoderBinding>() {

    private val mSoundManager by lazy {
        SoundManager(this)
    }

    /**
     * getInstance returns a future, and reading this field starts initialization of the provider.
     */
    private val mProcessCameraProvider by lazy {
        ProcessCameraProvider.getInstance(this)
    }

    /**
     * The first read calls get() on the future, which blocks until the provider is ready.
     * loadData, parseQrCode and onDestroy all share this one instance.
     */
    private val cameraProvider by lazy {
        mProcessCameraProvider.get()
    }

    private val cameraSelector by lazy {
        CameraSelector.DEFAULT_BACK_CAMERA
    }

    /**
     * The target size is the app screen's width by height, for example 1080x2340. The closest
     * higher supported resolution is chosen, or a lower one if none is higher.
     */
    private val imageAnalysis by lazy {
        ImageAnalysis.Builder()
            //设置分辨率
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionStrategy(
                        ResolutionStrategy(
                            //设置手机分辨率
                            Size(
                                ScreenUtils.getAppScreenWidth(),
                                ScreenUtils.getAppScreenHeight()
                            ),
                            ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                        )
                    ).build()
            )
            //当阻塞调用 analyze() 时将图像传递到图像分析器的最新可用图像，其他的图像都会丢弃
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            //捕获类型
            .setCaptureType(UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS)
            .build()
    }

    private val barcodeScanningOptions = BarcodeScannerOptions.Builder()
        //处理全部格式
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        //解析全部可能的格式
        .enableAllPotentialBarcodes()
        .build()

    /**
     * This is created during construction, and because the options are non-null, the client is
     * built with them.
     */
    val mBarcodeScanner = getBarcodeScanningClient(barcodeScanningOptions)

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        ivBack.setOnClickListener {
            finish()
        }
        // FIT_CENTER shows the whole camera frame inside the view instead of cropping it to fill.
        preview.scaleType = PreviewView.ScaleType.FIT_CENTER
        binding.tvCode.setOnClickListener {
            MyQRCodeAct.start(context)
        }
        binding.tvAlbum.setOnClickListener {
            openGallery(this@QRCodeDecoderAct, cameraAnim = false, crop = false) {
                // The picked file is decoded with rotation 0, so an image whose orientation is
                // stored only in metadata is scanned as decoded. A file that is no image is skipped.
                val inputImage =
                    InputImage.fromBitmap(BitmapFactory.decodeFile(it.availablePath) ?: return@openGallery, 0)
                parseQrCode(mBarcodeScanner, inputImage)
            }
        }
        // The run block would otherwise return the last listener call's value, so Unit keeps the
        // override's return type.
        Unit
    }

    override fun createObserver() {
        mProcessCameraProvider.addListener({
            // The analyzer runs on the main thread. Under keep-latest backpressure, no new frame
            // arrives until the current ImageProxy is closed.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) {
                val inputImage = InputImage.fromMediaImage(
                    it.image ?: run {
                        it.close()
                        return@setAnalyzer
                    }, it.imageInfo.rotationDegrees
                )
                // The frame is closed in the completion callback, so it stays open until ML Kit
                // has finished with it, whether the scan succeeded or failed.
                parseQrCode(mBarcodeScanner, inputImage) {
                    it.close()
                }
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun parseQrCode(
        mBarcodeScanner: BarcodeScanner,
        inputImage: InputImage,
        complete: () -> Unit = {}
    ) {
        mBarcodeScanner.process(inputImage)
            .addOnSuccessListener {
                // An empty result is ignored, and the next frame is analyzed.
                if (it.isEmpty()) return@addOnSuccessListener
                // If any detected barcode lacks a display value, the whole frame is skipped. For
                // example, with two codes where one has a null value, neither code is used.
                if (it.any { it.displayValue.isNullOrEmpty() }) return@addOnSuccessListener
                // Unbinding stops the preview and analysis before the result is handed on.
                cameraProvider.unbindAll()
                // When several barcodes are found, only the first one's value is used.
                val result = it.first().displayValue
                LogUtils.e("扫描的值：$result")
                VibrateUtils.vibrate(200)
                mSoundManager.playSound(R.raw.success)
                TUICore.startActivity("AddMoreActivity", Bundle().apply {
                    putBoolean("isGroup", false)
                    putString("scanUserId", result)
                })
                finish()
            }
            .addOnFailureListener {
                LogUtils.e("扫描失败：${it.message}")
            }
            .addOnCompleteListener {
                complete()
            }
    }

    private fun getBarcodeScanningClient(
        options: BarcodeScannerOptions? = null
    ): BarcodeScanner = options?.run {
        BarcodeScanning.getClient(this)
    } ?: BarcodeScanning.getClient()


    override fun loadData() = binding.run {
        mSoundManager.loadSound(R.raw.success)
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.preview.surfaceProvider)
        // Without a back camera (or under a desktop host) the album pick still works.
        if (cameraProvider.hasCamera(cameraSelector)) cameraProvider.bindToLifecycle(
            this@QRCodeDecoderAct,
            cameraSelector,
            preview,
            imageAnalysis
        )
        // The method returns Unit, for the same reason as in initView.
        Unit
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is unbound before the scanner is closed, so no new frames reach the scanner
        // after it is closed.
        cameraProvider.unbindAll()
        mSoundManager.release()
        mBarcodeScanner.close()
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun isTransparentNavBar(): Boolean = true

    companion object {

        fun start(context: Context) {
            // The scanner page opens only after the media-read permission check passes, and the
            // launch is wrapped in onDebouncingClick.
            PermissionCheck.checkMediaReadPermission(context, "二维码扫描识别") {
                val intent = Intent(context, QRCodeDecoderAct::class.java)
                onDebouncingClick {
                    context.startActivity(intent)
                }
            }
        }

    }

}
