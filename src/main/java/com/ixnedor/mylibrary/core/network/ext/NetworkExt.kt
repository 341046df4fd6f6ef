/*
 * Builds OkHttp request bodies for Retrofit calls: a map serialised to a JSON body, paging keys
 * added to a parameter map, and files wrapped as multipart form parts.
 */
package com.ixnedor.mylibrary.core.network.ext

import com.blankj.utilcode.util.GsonUtils
import com.ixnedor.mylibrary.config.BaseConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  desc : 网络请求扩展
 */

fun Map<String, Any?>.toRequestBody(): RequestBody {
    // GsonUtils serialises the whole map, and the result is sent as a UTF-8 JSON body.
    return GsonUtils.toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Mutates and returns the same map so calls can be chained, overwriting any existing keys. For
 * example, loadMoreBaseParams(2) sets pageNum=2 and pageSize to BaseConfig.REQUEST_PAGE_SIZE.
 */
fun MutableMap<String, Any>.loadMoreBaseParams(pageNum: Int, pageSize: Int = BaseConfig.REQUEST_PAGE_SIZE): MutableMap<String, Any> {
    this["pageNum"] = pageNum
    this["pageSize"] = pageSize
    return this
}

fun File.toRequestFileBody(): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        "file",
        name,
        this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    )
}

/**
 * Same as the no-argument version, but sends fileName instead of the file's own name as the part's
 * filename.
 */
fun File.toRequestFileBody(fileName: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        "file",
        fileName,
        this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    )
}

/**
 * Each file becomes its own part under the repeated field name files, not file. An empty list
 * yields an empty list.
 */
fun MutableList<File>.toRequestFileBody(): MutableList<MultipartBody.Part> {
    val fileRequestBody: ArrayList<MultipartBody.Part> = arrayListOf()
    for (item in this) {
        val builder = item.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        fileRequestBody.add(MultipartBody.Part.createFormData("files", item.name, builder))
    }
    return fileRequestBody
}
