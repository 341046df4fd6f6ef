/*
 * Checks that QrCodeUtil encodes text into a bitmap of the requested size that decodes back to the
 * same text. Text longer than a QR code can hold must give a blank bitmap of that size rather than
 * an error.
 */
package com.ixnedor.qiliao.util

import com.ixnedor.qiliao.TestSupport
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeUtilTest {
    @Test
    fun encodesTextAndGivesBlankBitmapWhenTooLong() {
        val ok = QrCodeUtil.generateQRCodeBitmap("u100042", 200, 160)
        assertEquals(200, ok.width)
        assertEquals(160, ok.height)
        assertEquals("u100042", TestSupport.decodeQr(ok))
        val link = "https://api.qichen.example/user/" + "x".repeat(40)
        assertEquals(link, TestSupport.decodeQr(QrCodeUtil.generateQRCodeBitmap(link, 300, 300)))
        // Version 40 holds at most 2953 bytes at level L.
        val blank = QrCodeUtil.generateQRCodeBitmap("x".repeat(2954), 50, 50)
        assertEquals(50, blank.width)
        // 50 by 50 makes 2500 pixels, and all must be 0, which is fully transparent ARGB, for an
        // input of 2954 bytes, one over the limit.
        val px = IntArray(2500).also { blank.getPixels(it, 0, 50, 0, 0, 50, 50) }
        assertTrue(px.all { it == 0 })
    }
}
