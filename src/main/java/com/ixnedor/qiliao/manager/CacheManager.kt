/*
 * Keeps the enterprise config, the host list and the current user as Gson JSON strings under three
 * MMKV keys. Every read parses the stored string again, and every write serializes the whole
 * value.
 */
package com.ixnedor.qiliao.manager

import com.blankj.utilcode.util.GsonUtils
import com.ixnedor.mylibrary.core.util.MMKVUtils
import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.bean.result.UserInfo
import java.lang.reflect.Type

/**
 * Saved as JSON through MMKV, so a restart still has the last values.
 */
object CacheManager {

    private const val KEY_CONFIG = "enterprise_config"
    private const val KEY_HOSTS = "hosts"
    private const val KEY_USER = "user_info"

    /**
     * JvmName stops Java from seeing a second getEnterpriseConfig, which would clash with the
     * function of that name.
     */
    val enterpriseConfig: EnterpriseConfigBean?
        @JvmName("enterpriseConfig") get() = getEnterpriseConfig()

    /**
     * Setting null clears the cached user.
     */
    var userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()
        set(value) = save(KEY_USER, value)

    fun putEnterpriseConfig(config: EnterpriseConfigBean) = save(KEY_CONFIG, config)

    fun getEnterpriseConfig(): EnterpriseConfigBean? = load(KEY_CONFIG, EnterpriseConfigBean::class.java)

    fun setHosts(hosts: List<String>) = save(KEY_HOSTS, hosts)

    fun getHosts(): List<String> = load(KEY_HOSTS, GsonUtils.getListType(String::class.java)) ?: emptyList()

    fun getUserInfo(): UserInfo? = load(KEY_USER, UserInfo::class.java)

    private fun save(key: String, value: Any?) {
        // A null value removes the key instead of storing a JSON null.
        if (value == null) MMKVUtils.removeValue(key) else MMKVUtils.saveString(key, GsonUtils.toJson(value))
    }

    private fun <T> load(key: String, type: Type): T? {
        val json = MMKVUtils.getString(key, "")
        // Example: after userInfo = null the key is gone, so getString returns its default and
        // load yields null.
        return if (json.isEmpty()) null else GsonUtils.fromJson<T>(json, type)
    }
}
