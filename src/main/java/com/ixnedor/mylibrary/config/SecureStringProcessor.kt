/*
 * Encrypts chat text with AES-CBC while leaving bracketed emoji markers readable, and reverses it.
 * encrypt splits the text at emoji markers and turns each run between them into its own Base64
 * cipher text. decrypt splits at any '[' and decrypts each run between bracketed pieces, keeping
 * the run as it is when that fails. Both directions share one key and IV through aesEncrypt and
 * aesDecrypt.
 */
package com.ixnedor.mylibrary.config

import android.util.Base64
import com.blankj.utilcode.util.StringUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecureStringProcessor {

    /**
     * Both arrays must be 16 bytes: this size gives AES-128, and 16 is also the CBC block size the
     * IV needs.
     */
    private val KEY = "1234567890abcdef".toByteArray() // 16位
    private val IV = "abcdef0123456789".toByteArray() // 16位

    // 加密（表情标记原样保留）
    fun encrypt(text: String): String {
        val result = StringBuilder()
        var i = 0

        while (i < text.length) {
            if (text.startsWith("[TUIEmoji_", i)) {
                // A marker runs to its first ']' inclusive; with no ']' the rest of the text is
                // copied plain and never encrypted.
                val end = text.indexOf(']', i).takeIf { it >= 0 }?.plus(1) ?: text.length
                result.append(text.substring(i, end)) // 原样保留
                i = end
            } else {
                val start = i
                // Each run becomes one cipher text, so "a" + marker + "b" yields enc(a) + marker +
                // enc(b).
                while (i < text.length && !text.startsWith("[TUIEmoji_", i)) i++
                val part = text.substring(start, i)
                if (part.isNotEmpty()) {
                    result.append(aesEncrypt(part))
                }
            }
        }
        return result.toString()
    }

    // 解密（括号内容原样保留）
    fun decrypt(text: String): String {
        if (StringUtils.isEmpty(text)) {
            return ""
        }
        val result = StringBuilder()
        var i = 0

        while (i < text.length) {
            // Base64 output never contains '[', so splitting on it recovers the cipher runs; any
            // bracketed text, not only emoji markers, is copied unchanged.
            if (text.startsWith("[", i)) {
                val end = text.indexOf(']', i).takeIf { it >= 0 }?.plus(1) ?: text.length
                result.append(text.substring(i, end)) // 原样保留
                i = end
            } else {
                val start = i
                while (i < text.length && !text.startsWith("[", i)) i++
                val part = text.substring(start, i)
                // A run that is not valid Base64 or fails the padding check is kept as plain text,
                // so unencrypted messages pass through.
                try {
                    result.append(aesDecrypt(part))
                } catch (e: Exception) {
                    result.append(part)
                }
            }
        }
        // If every run decrypted to an empty string, the original text is returned instead.
        if (result.isEmpty()) result.append(text)
        return result.toString()
    }

    private fun aesEncrypt(input: String): String {
        // A new Cipher on each call keeps calls from sharing cipher state.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(KEY, "AES")
        val iv = IvParameterSpec(IV)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.encodeToString(cipher.doFinal(input.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun aesDecrypt(input: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(KEY, "AES")
        val iv = IvParameterSpec(IV)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        val data = Base64.decode(input, Base64.NO_WRAP)
        // Text without Base64 characters decodes to nothing: it is not cipher text.
        require(data.isNotEmpty()) { "not cipher text" }
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }
}
