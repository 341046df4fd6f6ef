package com.ixnedor.qiliao.util

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtil {

    /**
     * Returns a bitmap of exactly width by height; if encoding throws, the failure is swallowed
     * and the bitmap comes back blank rather than erroring.
     */
    fun generateQRCodeBitmap(text: String, width: Int, height: Int): Bitmap {
        val writer = QRCodeWriter()
        val bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888)

        //二维码的参数设置
        val hints = mutableMapOf<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        hints[EncodeHintType.MARGIN] = 1
        hints[EncodeHintType.ERROR_CORRECTION] = "L"

        runCatching {
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints)

            //将二维矩阵逐像素写入位图
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap[x, y] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
        }
        return bitmap
    }
}
