/*
 * Drives MainTabAdp over MainVm's real tab list. It tests tab switching through
 * tabSelectorLogicalProcessing and the unread badge that bindViewHolder draws into a holder made
 * for a plain RecyclerView.
 */
package com.ixnedor.qiliao.adp

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnedor.qiliao.vm.MainVm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainTabAdpTest {
    /**
     * JUnit makes a new test instance per test, so each test starts from a fresh adapter with tab
     * 0 selected.
     */
    private val adp = MainTabAdp().apply { setNewInstance(MainVm().mainTabData) }

    @Test
    fun selectionMovesOnlyOnANewTabAndCallbackSeesOldTab() {
        val seen = mutableListOf<Int>()
        // Tab 0 is already selected, so selecting it again must not run the callback.
        adp.tabSelectorLogicalProcessing(0) { seen += -1 }
        assertEquals(emptyList<Int>(), seen)
        // The callback runs before oldPosition moves. Selecting 2 and then 1 records 0 and 2, and
        // afterwards oldPosition is 1.
        adp.tabSelectorLogicalProcessing(2) { seen += adp.oldPosition }
        adp.tabSelectorLogicalProcessing(1) { seen += adp.oldPosition }
        assertEquals(listOf(0, 2), seen)
        assertEquals(listOf(false, true, false), adp.data.map { it.tabIfSelector })
        assertEquals(1, adp.oldPosition)
    }

    @Test
    fun badgeHiddenAtZeroAndCappedAbove99() {
        val rv = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context); adapter = adp }
        // Sets tab 0's count, then creates and binds a new holder so its badge reflects that
        // count. A count of 0 hides the badge, 99 shows "99" and 100 shows "99+".
        fun badge(count: Long) = adp.data[0].let { it.tabUnreadCount = count }
            .let { adp.createViewHolder(rv, 0).also { adp.bindViewHolder(it, 0) }.binding.unreadView }
        assertEquals(View.GONE, badge(0).visibility)
        assertEquals(View.VISIBLE to "99", badge(99).let { it.visibility to it.text })
        assertEquals("99+", badge(100).text)
    }
}
