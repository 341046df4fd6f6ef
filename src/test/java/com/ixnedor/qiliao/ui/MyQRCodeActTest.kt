/*
 * Drives the personal QR card screen under Robolectric, from showing the card to saving it to the
 * media store. A red 8x8 PNG avatar and a cached user profile are set up and the IM login is made,
 * and then the screen is built and its nickname, ID label and QR payload are checked. For the save
 * step, a media provider is registered under the MediaStore authority and an output stream is tied
 * to the row URI that provider returns. The card bitmap the save writes can then be decoded and
 * compared with the card view's size. This setup has to be in place before the save button is
 * clicked.
 */
package com.ixnedor.qiliao.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.bean.result.UserInfo
import com.ixnedor.qiliao.manager.CacheManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyQRCodeActTest {
    /**
     * Runs before each test, so every test starts from the same backend and debounce state.
     */
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun showsCardWithQrOfImIdAndSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val avatar = File(app.filesDir, "a.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The avatar path points at the PNG written above, and the seventh field matches the user
        // ID passed to login; that is the value the ID label and QR code are expected to show.
        CacheManager.userInfo = UserInfo("10001", 7, avatar.path, "", "小明", "t", "u100007", "xm")
        TUILogin.login(app, 1400000001, "u100007", "sig", null)
        // Idling the main looper lets the callbacks posted by the login run before the activity is
        // built.
        shadowOf(Looper.getMainLooper()).idle()

        val act = Robolectric.buildActivity(MyQRCodeAct::class.java).setup().get()
        val b = act.binding
        // The QR image and the avatar arrive after setup, so the test waits for both; checking
        // earlier would see null drawables.
        TestSupport.waitFor("qr code") { b.ivCode.drawable != null && b.myHeader.drawable is BitmapDrawable }
        assertEquals("小明", b.tvNickName.text)
        assertEquals("企聊号:u100007", b.tvId.text)
        // The QR holds only the bare user ID, without the label's prefix.
        assertEquals("u100007", TestSupport.decodeQr((b.ivCode.drawable as BitmapDrawable).bitmap))

        // Robolectric's own media store refuses utilcode's MIME type "image/*" (Android's takes it).
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val out = ByteArrayOutputStream()
        // This is exactly what Album.insert returns for an insert into the external images table
        // (the table URI with "1" appended), so the save's writes land in out.
        val saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        shadowOf(app.contentResolver).registerOutputStream(saved, out)
        // The supplier hands back whatever bytes have been written so far, so any read of the
        // saved row sees the stored picture.
        shadowOf(app.contentResolver).registerInputStreamSupplier(saved) { out.toByteArray().inputStream() }
        TestSupport.click(b.tvSava)
        TestSupport.waitFor("save") { TestSupport.latestToast() != null }
        assertEquals("保存成功！", TestSupport.latestToast())
        // single() fails on zero or on several inserts, so exactly one row must be created.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        val card = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
        // The saved picture has the pixel size of clContent, so the whole card view is rendered,
        // not only the QR image.
        assertEquals(b.clContent.width to b.clContent.height, card.width to card.height)
        // The one update sets IS_PENDING to 0, which publishes the row after its bytes are
        // written.
        assertEquals(0, shadowOf(app.contentResolver).updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The test ends only once the save button is visible again.
        TestSupport.waitFor { b.tvSava.isShown }
    }

    /**
     * Media provider for the MediaStore authority: each insert answers with the given URI plus
     * "1", each update reports one row, each delete reports none, and queries and types return
     * null, so nothing is stored.
     */
    class Album : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1")
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }
}
