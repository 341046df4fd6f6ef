/*
 * Verifies that the scan screen stays open with no camera permission granted, and that a picture
 * picked from the album is searched for a QR code. The album pick is simulated by calling the
 * picker's result listener directly with LocalMedia entries. A text file and a blank PNG must
 * leave the screen open, while a PNG that holds a QR of a user ID must finish the screen and route
 * to the add-friend page with that ID. The vibration length and the played success sound are then
 * read back, the sound through reflection.
 */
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real picture decoding: a file that is no image gives no bitmap
class QRCodeDecoderActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    /**
     * Reads a field by name through reflection, whatever its visibility; only fields declared on
     * the object's own class are found, not those of superclasses.
     */
    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

    @Test
    fun opensWithoutCameraAndAlbumPickOpensAddFriend() {
        val act = Robolectric.buildActivity(QRCodeDecoderAct::class.java).setup().get()
        assertFalse(act.isFinishing)

        TestSupport.click(act.binding.tvAlbum)
        // The album button starts PictureSelector's activity; its result listener is then driven
        // by hand below.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        fun pick(file: File) =
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = file.path }))
        fun png(name: String, picture: Bitmap) = File(act.cacheDir, name).apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        pick(File(act.cacheDir, "note.txt").apply { writeText("no picture") }) // not an image: skipped
        pick(png("blank.png", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))) // no code in it
        // Once both bad picks have been processed, the screen must still be open.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(act.isFinishing)
        pick(png("card.png", QrCodeUtil.generateQRCodeBitmap("u100123", 200, 200)))
        // Finishing the screen is the sign that a code was found.
        TestSupport.waitFor("scan result") { act.isFinishing }

        val next = shadowOf(act).nextStartedActivity
        assertEquals(TUIRouteActivity::class.java.name, next.component!!.className)
        assertEquals("AddMoreActivity", next.getStringExtra(TUIRouteActivity.ROUTE))
        assertEquals("u100123", next.getStringExtra("scanUserId"))
        // The default of true makes the check fail if the extra is missing.
        assertFalse(next.getBooleanExtra("isGroup", true))
        assertEquals(200L, shadowOf(act.getSystemService(Vibrator::class.java)).milliseconds)
        // Reading value forces the lazy, which creates the sound manager if it was never used.
        val sounds = (field(act, "mSoundManager\$delegate") as Lazy<*>).value!!
        assertTrue(shadowOf(field(sounds, "soundPool") as SoundPool).wasResourcePlayed(R.raw.success))
    }
}
