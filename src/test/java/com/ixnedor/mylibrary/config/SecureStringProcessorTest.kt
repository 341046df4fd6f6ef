/*
 * Checks that encrypt hides ordinary text, plain brackets included, but keeps complete
 * [TUIEmoji_…] markers readable, and that decrypt reverses it and passes through text it cannot
 * decode.
 */
package com.ixnedor.mylibrary.config

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureStringProcessorTest {
    @Test
    fun encryptKeepsEmojiMarkersAndDecryptReversesIt() {
        val text = "你好[TUIEmoji_Smile]a[b]c[TUIEmoji_Cry][TUIEmoji_Ok]end"
        val enc = SecureStringProcessor.encrypt(text)
        assertTrue(enc.contains("[TUIEmoji_Smile]") && enc.contains("[TUIEmoji_Cry][TUIEmoji_Ok]"))
        assertFalse(enc.contains("你好") || enc.contains("end") || enc.contains("[b]"))
        assertEquals(text, SecureStringProcessor.decrypt(enc))
        // A text made only of a marker comes out unchanged.
        assertEquals("[TUIEmoji_Smile]", SecureStringProcessor.encrypt("[TUIEmoji_Smile]"))
        // An unclosed marker still round-trips unchanged.
        assertEquals("x[TUIEmoji_open", SecureStringProcessor.decrypt(SecureStringProcessor.encrypt("x[TUIEmoji_open")))
        assertEquals("", SecureStringProcessor.encrypt(""))
    }

    @Test
    fun decryptLeavesBracketsAndUndecodablePartsAsTheyAre() {
        assertEquals("", SecureStringProcessor.decrypt(""))
        assertEquals("明文[图片]", SecureStringProcessor.decrypt("明文[图片]"))
        assertEquals("[未闭合", SecureStringProcessor.decrypt("[未闭合"))
        val enc = SecureStringProcessor.encrypt("hi")
        // Encrypted runs around a plain bracket part decode on their own, and the bracket part
        // stays as written.
        assertEquals("hi[x]hi", SecureStringProcessor.decrypt("$enc[x]$enc"))
        assertEquals("hello[x]", SecureStringProcessor.decrypt("hello[x]"))
    }
}
