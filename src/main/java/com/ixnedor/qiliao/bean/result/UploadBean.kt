package com.ixnedor.qiliao.bean.result

/**
 * Upload answer: file.url is the path the server gives back (relative, see LoginManager.getAvatarUrl).
 */
data class UploadBean(val file: UploadFile)

/**
 * getAvatarUrl keeps an empty url empty rather than returning the bare host.
 */
data class UploadFile(val url: String)
