/*
 * Tests the company-ID screen. A valid ID saves the ID and the fetched config and opens LoginAct,
 * while a blank ID or an unticked consent box is refused with a toast and nothing saved. An
 * unreachable gateway is passed over for the next one, and an unknown ID shows an error while
 * keeping the ID saved earlier.
 */
package com.ixnedor.qiliao.ui

import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.util.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterpriseConfigActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    /**
     * Each call builds a new screen, fills in the ID and consent box and taps submit. The activity
     * is returned so the test can watch it finish.
     */
    private fun submit(id: String, agree: Boolean = true) =
        Robolectric.buildActivity(EnterpriseConfigAct::class.java).setup().get().also {
            it.binding.etInputId.setText(id)
            it.binding.cbPrivacyAgreement.isChecked = agree
            TestSupport.click(it.binding.tvBtnStatus)
        }

    @Test
    fun companyIdSavesConfigAndOpensLogin() {
        val a = submit("10002")
        TestSupport.waitFor("login screen") { a.isFinishing }
        assertEquals(LoginAct::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("10002", StorageUtils.getEnterpriseId())
        assertEquals("海蓝贸易", CacheManager.getEnterpriseConfig()!!.enterprise_name)
        // Main host first, the repeated main host dropped.
        assertEquals(listOf("https://api.hailan.example", "https://api2.hailan.example"), CacheManager.getHosts())
    }

    @Test
    fun emptyIdAndUntickedConsentAreRefused() {
        // An ID of only spaces is treated as empty.
        val a = submit("  ")
        assertEquals("请输入企业ID", TestSupport.latestToast())
        val b = submit("10001", agree = false)
        // The unticked-consent toast repeats the agreement label's own text.
        assertEquals(b.binding.tvReadAndAgree.text.toString(), TestSupport.latestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        // Neither refused attempt saved an ID, so the stored ID is still empty.
        assertEquals("", StorageUtils.getEnterpriseId())
    }

    @Test
    fun unreachableGatewayMovesOnAndUnknownCompanyIsShown() {
        // With the first gateway's name pointing nowhere, the screen shows the line-picking toast
        // and still finishes, so it got the config through another gateway.
        TestSupport.unreachable("ga.gateway-a.example") {
            val a = submit("10001")
            TestSupport.waitFor("next gateway") { a.isFinishing }
            assertEquals("线路选择中…", TestSupport.latestToast())
        }
        assertEquals("10001", StorageUtils.getEnterpriseId())
        // The navigation debounce time is set back again, as before each test, before the second
        // screen is submitted.
        TestSupport.resetDebounce()
        val b = submit("99999")
        TestSupport.waitFor("error") { TestSupport.latestToast() == "企业ID不存在" }
        // The error keeps the screen open and leaves the earlier saved ID 10001 in place.
        assertFalse(b.isFinishing)
        assertEquals("10001", StorageUtils.getEnterpriseId())
    }
}
