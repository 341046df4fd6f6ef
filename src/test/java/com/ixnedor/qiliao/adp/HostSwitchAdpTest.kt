/*
 * Checks HostSwitchAdp.check, which leaves at most the checked row selected. Rows a and b start
 * selected, and check(2) leaves only c. check(3), one past the end, clears every row, and a later
 * check(-1) also clears the selection that check(0) set.
 */
package com.ixnedor.qiliao.adp

import com.ixnedor.qiliao.bean.HostSwitchBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostSwitchAdpTest {
    @Test
    fun checkLeavesExactlyOneSelectedAndOutOfRangeClearsAll() {
        val adp = HostSwitchAdp().apply { setList(listOf("a", "b", "c").map { HostSwitchBean(it, 0, it != "c") }) }
        adp.check(2)
        assertEquals(listOf(false, false, true), adp.data.map { it.select })
        adp.check(3)
        assertEquals(listOf(false, false, false), adp.data.map { it.select })
        adp.check(0)
        adp.check(-1)
        assertEquals(listOf(false, false, false), adp.data.map { it.select })
    }
}
