package com.ixnedor.qiliao.manager

import com.blankj.utilcode.util.GsonUtils
import com.ixnedor.mylibrary.core.util.MMKVUtils
import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.bean.result.UserInfo
import java.lang.reflect.Type

/**
 * Kept in memory and saved as JSON, so a restart still has the last values.
 */
object CacheManager {

    private const val KEY_CONFIG = "enterprise_config"
    private const val KEY_HOSTS = "hosts"
    private const val KEY_USER = "user_info"

    private var mConfig: EnterpriseConfigBean? = null
    private var mHosts: List<String>? = null
    private var mUser: UserInfo? = null

    val enterpriseConfig: EnterpriseConfigBean?
        @JvmName("enterpriseConfig") get() = getEnterpriseConfig()

    /**
     * Setting null clears the cached user.
     */
    var userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()
        set(value) {
            mUser = value
            save(KEY_USER, value)
        }

    fun putEnterpriseConfig(config: EnterpriseConfigBean) {
        mConfig = config
        save(KEY_CONFIG, config)
    }

    fun getEnterpriseConfig(): EnterpriseConfigBean? =
        mConfig ?: load<EnterpriseConfigBean>(KEY_CONFIG, EnterpriseConfigBean::class.java)?.also { mConfig = it }

    fun setHosts(hosts: List<String>) {
        mHosts = hosts
        save(KEY_HOSTS, hosts)
    }

    fun getHosts(): List<String> =
        mHosts ?: (load<List<String>>(KEY_HOSTS, GsonUtils.getListType(String::class.java)) ?: emptyList()).also { mHosts = it }

    fun getUserInfo(): UserInfo? = mUser ?: load<UserInfo>(KEY_USER, UserInfo::class.java)?.also { mUser = it }

    private fun save(key: String, value: Any?) {
        if (value == null) MMKVUtils.removeValue(key) else MMKVUtils.saveString(key, GsonUtils.toJson(value))
    }

    private fun <T> load(key: String, type: Type): T? {
        val json = MMKVUtils.getString(key, "")
        return if (json.isEmpty()) null else GsonUtils.fromJson<T>(json, type)
    }
}
