/*
 * Walks the profile editor through nickname, signature and avatar changes, followed by one save
 * that must reach both the server and the local cache. The name and signature are edited in input
 * dialogs, and a blank name is refused while the dialog stays open. For the avatar, the test
 * checks that the chooser offers album and camera, then passes a file straight to handleMediaFile
 * twice. The first call uses an invalid token, so the upload is refused and the preview stays
 * unchanged; the second uses the real token. Glide's view target tag shows which image the avatar
 * view was asked to load.
 */
package com.ixnedor.qiliao.ui

import android.Manifest
import android.view.View
import android.widget.EditText
import cn.dalnevan.app.R
import com.ixnedor.mylibrary.R as LibR
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserInfoActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun editsNameSignatureAndAvatarThenSavesAll() {
        // Logs in a fresh user and copies its profile into the cache, the same profile whose
        // nickname the screen must show.
        val bean = TestSupport.loggedIn(TestSupport.uniqueName(), "pw1234")
        CacheManager.userInfo = bean.userInfo
        val act = Robolectric.buildActivity(UserInfoAct::class.java).setup().get()
        val b = act.binding
        assertEquals(bean.userInfo.nickname, b.tvName.text.toString())

        TestSupport.click(b.flUserName)
        val dialog = TestSupport.shownDialog()!!
        val input = dialog.findViewById<EditText>(R.id.etInput)
        // A whitespace-only name counts as empty: the toast appears and the dialog stays open.
        input.setText("  ")
        TestSupport.click(dialog.findViewById(R.id.tvDetermine))
        assertEquals("请输入昵称" to true, TestSupport.latestToast() to dialog.isShowing)
        input.setText("新名字")
        TestSupport.click(dialog.findViewById(R.id.tvDetermine))
        assertFalse(dialog.isShowing)
        TestSupport.click(b.flSignature)
        TestSupport.shownDialog()!!.run {
            findViewById<EditText>(R.id.etInput).setText("你好")
            TestSupport.click(findViewById(R.id.tvDetermine))
        }
        assertEquals("新名字" to "你好", b.tvName.text.toString() to b.tvSignature.text.toString())

        // The image and camera permissions are granted before the avatar chooser is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        TestSupport.click(b.flAvatar)
        TestSupport.shownDialog()!!.run {
            assertTrue(findViewById<View>(LibR.id.tvAlbumSelection).isShown && findViewById<View>(LibR.id.tvCameraShooting).isShown)
            TestSupport.click(findViewById(R.id.tvCancel))
        }
        // The gallery and camera themselves are PictureSelector's screens: their result is handed on here.
        val image = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 9)) }
        // Glide keeps its request on the view under this tag, so the tag's string form shows which
        // path was requested.
        val glideTag = com.bumptech.glide.R.id.glide_custom_view_target_tag
        // With an invalid token the upload fails with the login-expired toast, and the preview
        // must stay unchanged.
        StorageUtils.saveToken("expired")
        act.handleMediaFile(LocalMedia().apply { path = image.path })
        TestSupport.waitFor("refused") { TestSupport.latestToast() == "登录已失效，请重新登录" }
        // The picked file is previewed only after a successful upload.
        assertFalse(b.ivAvatar.getTag(glideTag).toString().contains(image.path))
        StorageUtils.saveToken(bean.userInfo.token)
        act.handleMediaFile(LocalMedia().apply { path = image.path })
        TestSupport.waitFor("preview") { b.ivAvatar.getTag(glideTag).toString().contains(image.path) }

        // One save sends the name, the signature and the avatar together.
        TestSupport.click(b.tvSave)
        TestSupport.waitFor("saved") { TestSupport.latestToast() == "保存成功！" }
        val server = runBlocking { apiService.getUserInfo() }.data.userInfo
        assertEquals(listOf("新名字", "你好"), listOf(server.nickname, server.motto))
        // The server holds an uploads URL, not the local path, so it is the uploaded file's
        // address that got saved.
        assertTrue(server.avatar, server.avatar.startsWith("https://api.hailan.example/uploads/"))
        val cached = CacheManager.getUserInfo()!!
        // After saving, the cache holds the server's values.
        assertEquals(listOf(server.avatar, server.nickname, server.motto), listOf(cached.avatar, cached.nickname, cached.motto))
    }
}
