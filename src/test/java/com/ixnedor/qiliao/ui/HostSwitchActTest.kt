package com.ixnedor.qiliao.ui

import cn.dalnevan.app.databinding.AdpHostSwitchBinding
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class HostSwitchActTest {
    /**
     * The test expects the first two hosts to answer their check and the third to fail it.
     */
    private val hosts = listOf("https://api.qichen.example", "https://api2.qichen.example", "https://api9.qichen.example")

    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
        StorageUtils.saveEnterpriseId("10001")
        CacheManager.setHosts(hosts)
        StorageUtils.saveHost(hosts[1])
    }

    private fun open() = Robolectric.buildActivity(HostSwitchAct::class.java).setup().get()

    /**
     * Returns the binding of the row at adapter position i, or null while that row isn't laid out.
     */
    private fun HostSwitchAct.row(i: Int) =
        binding.rv.findViewHolderForAdapterPosition(i)?.itemView?.let { AdpHostSwitchBinding.bind(it) }

    /**
     * Lists every row's time text, or returns null while any row is still checking or unbound (an
     * unbound row reads as "null"). waitFor polls it until every check has ended.
     */
    private fun HostSwitchAct.timed() = (0 until binding.rv.adapter!!.itemCount).map { row(it)?.tvTime?.text.toString() }
        .takeIf { t -> t.none { it == "检测中…" || it == "null" } }

    @Test
    fun linesAreTimedAndPickedLineTakesLaterRequests() {
        val a = open()
        // Checks finish off the main thread, so the looper is pumped until all rows show a result.
        TestSupport.waitFor("line checks") { a.timed() != null }
        val times = a.timed()!!
        assertTrue(times[0], times[0].matches(Regex("耗时：\\d+ms")) && times[1].matches(Regex("耗时：\\d+ms")))
        assertEquals("检测失败", times[2])
        assertEquals(listOf("线路1", "线路2", "线路3"), (0..2).map { a.row(it)!!.tvName.text.toString() })
        // The selected row mirrors the saved host, hosts[1].
        assertEquals(listOf(false, true, false), (0..2).map { a.row(it)!!.tvName.isSelected })
        // A failed line shows its error and is not picked.
        TestSupport.click(a.row(2)!!.root)
        assertEquals("检测失败", TestSupport.latestToast())
        assertEquals(hosts[1], StorageUtils.getHost())
        // Picking a working line shows the success toast, saves it and moves the selection to row
        // 0.
        TestSupport.click(a.row(0)!!.root)
        assertEquals("切换成功！", TestSupport.latestToast())
        assertEquals(listOf(true, false, false), (0..2).map { a.row(it)!!.tvName.isSelected })
        // The next request goes to the picked line: made unreachable, the request fails there.
        val e = TestSupport.unreachable("api.qichen.example") {
            runCatching { runBlocking { apiService.getUserInfo() } }.exceptionOrNull()
        }
        // A ConnectException naming api.qichen.example shows the request went to row 0's host
        // rather than the former hosts[1].
        assertTrue("$e", e is ConnectException && e.message!!.contains("api.qichen.example"))
    }

    @Test
    fun getNewHostsRefetchesTheConfig() {
        val a = open()
        // The button re-fetches the config for the saved company 10001.
        TestSupport.click(a.binding.tvGetNewHosts)
        val fresh = listOf("https://api.qichen.example", "https://api2.qichen.example", "https://api3.qichen.example")
        // Waits until the cached host list is the fresh one from the config and every row has
        // finished its check without a failure.
        TestSupport.waitFor("new hosts") { CacheManager.getHosts() == fresh && a.timed()?.none { it == "检测失败" } == true }
        assertEquals("启辰科技", CacheManager.getEnterpriseConfig()!!.enterprise_name)
        // The selection stays on api2, which is still the second line in the fresh list.
        assertEquals(listOf(false, true, false), (0..2).map { a.row(it)!!.tvName.isSelected })
    }
}
