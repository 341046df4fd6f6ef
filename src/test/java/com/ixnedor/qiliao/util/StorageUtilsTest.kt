/*
 * Checks the order getHost follows: with nothing set it gives the gateway host, an enterprise
 * config's host overrides that, and a saved host overrides both.
 */
package com.ixnedor.qiliao.util

import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.manager.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageUtilsTest {
    @Test
    fun hostPrecedenceSavedThenConfigThenGateway() {
        assertEquals("https://ga.gateway-a.example", StorageUtils.getHost())
        CacheManager.putEnterpriseConfig(EnterpriseConfigBean("n", "10001", "https://api.qichen.example", listOf()))
        assertEquals("https://api.qichen.example", StorageUtils.getHost())
        StorageUtils.saveHost("https://api2.qichen.example")
        assertEquals("https://api2.qichen.example", StorageUtils.getHost())
    }
}
