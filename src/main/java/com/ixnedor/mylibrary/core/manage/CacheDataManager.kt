/*
 * Sums and clears the files in the app's internal and external cache directories. The size is
 * reported as a formatted string through a callback, which runs on the calling thread before the
 * method returns.
 */
package com.ixnedor.mylibrary.core.manage

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存（内部 cache 目录和外部 cache 目录）的大小与清理。
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context, callback: (String) -> Unit) {
        callback(formatSize(cacheDirs(context).sumOf { dirSize(it) }))
    }

    /**
     * 删除两个缓存目录里的内容（目录本身保留），再回调清理后的大小。
     */
    fun clearAllCache(context: Context, callback: (String) -> Unit) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
        getTotalCacheSize(context, callback)
    }

    /**
     * externalCacheDir can be null, and listOfNotNull then yields only the internal directory.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun dirSize(dir: File): Long = dir.walk().filter { it.isFile }.sumOf { it.length() }

    // 如 0.00KB、512.00KB、1.23MB
    private fun formatSize(size: Long): String {
        // Starts in KB. For example, 1536 bytes gives 1.5 and prints 1.50KB; 3145728 bytes gives
        // 3072 KB, which divides once to give 3.00MB.
        var value = size / 1024.0
        for (unit in listOf("KB", "MB", "GB")) {
            if (value < 1024) return String.format(Locale.US, "%.2f%s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.2fTB", value)
    }
}
