package com.ixnedor.qiliao.ui

import android.graphics.Bitmap
import android.media.SoundPool
import android.os.Looper
import android.os.Vibrator
import cn.dalnevan.app.R
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.util.QrCodeUtil
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.TUIRouteActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QRCodeDecoderActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Test
    fun opensWithoutCameraAndAlbumPickOpensAddFriend() {
        val act = Robolectric.buildActivity(QRCodeDecoderAct::class.java).setup().get()
        assertFalse(act.isFinishing)

        TestSupport.click(act.binding.tvAlbum)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        fun pick(text: String) {
            val file = File(act.cacheDir, "$text.png")
            file.outputStream().use { QrCodeUtil.generateQRCodeBitmap(text, 200, 200).compress(Bitmap.CompressFormat.PNG, 100, it) }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = file.path }))
        }
        pick("x".repeat(40)) // too long for the QR version: a blank picture, nothing found
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(act.isFinishing)
        pick("u100123")
        TestSupport.waitFor("scan result") { act.isFinishing }

        val next = shadowOf(act).nextStartedActivity
        assertEquals(TUIRouteActivity::class.java.name, next.component!!.className)
        assertEquals("AddMoreActivity", next.getStringExtra(TUIRouteActivity.ROUTE))
        assertEquals("u100123", next.getStringExtra("scanUserId"))
        assertFalse(next.getBooleanExtra("isGroup", true))
        assertEquals(200L, shadowOf(act.getSystemService(Vibrator::class.java)).milliseconds)
        val sounds = (field(act, "mSoundManager\$delegate") as Lazy<*>).value!!
        assertTrue(shadowOf(field(sounds, "soundPool") as SoundPool).wasResourcePlayed(R.raw.success))
    }
}
