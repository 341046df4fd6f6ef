package com.ixnedor.qiliao.ui

import cn.dalnevan.app.R
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.util.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun firstStartShowsConsentAndAgreeGoesOn() {
        val activity = Robolectric.buildActivity(WelcomeAct::class.java).setup().get()
        TestSupport.waitFor { TestSupport.shownDialog() != null }
        val dialog = TestSupport.shownDialog()!!
        // Neither back nor a touch outside closes it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        TestSupport.click(dialog.findViewById(R.id.tvAgree))
        TestSupport.waitFor { !dialog.isShowing }
        assertTrue(StorageUtils.getFirstInstalled())
        // No saved company yet: company setup opens.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EnterpriseConfigAct::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
