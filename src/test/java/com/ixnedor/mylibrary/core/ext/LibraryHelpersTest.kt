/*
 * Exercises the library's view, navigation, request-body and storage helpers inside a Robolectric
 * activity whose content is one FrameLayout. The main looper stays paused, so each test moves time
 * on with idle(ms), which runs posted work, animations and delays up to that point. add() lays a
 * view out at a fixed size before any geometry is asserted.
 */
package com.ixnedor.mylibrary.core.ext

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.*
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.bean.TabBean
import com.ixnedor.mylibrary.core.network.ext.*
import com.ixnedor.mylibrary.core.util.*
import com.ixnedor.mylibrary.core.util.widget.SpacesItemDecoration
import com.ixnedor.mylibrary.core.util.widget.TopSmoothScroller
import com.ixnedor.qiliao.TestSupport
import okio.Buffer
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryHelpersTest {
    private lateinit var act: AppCompatActivity
    private lateinit var root: FrameLayout

    @Before
    fun setUp() {
        // Called before every test so an earlier test's click cannot block this test's debounced
        // calls.
        TestSupport.resetDebounce()
        act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        root = FrameLayout(act).also { act.setContentView(it) }
    }

    private fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Default size is 300×400; the idle lets the layout pass run so children and their offsets
     * exist.
     */
    private fun <V : View> add(v: V, w: Int = 300, h: Int = 400): V = v.also { root.addView(it, FrameLayout.LayoutParams(w, h)); idle() }

    /**
     * Rows are TextViews showing their position, height(i) pixels tall, so tests can make uneven
     * rows.
     */
    private fun list(n: Int, height: (Int) -> Int = { 50 }) = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(TextView(p.context)) {}
        override fun onBindViewHolder(h: RecyclerView.ViewHolder, i: Int) {
            h.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height(i))
            (h.itemView as TextView).text = "$i"
        }
        override fun getItemCount() = n
    }

    @Test
    fun animationsEndVisibleOrGone() {
        val v = add(View(act), 100, 40)
        v.startAlphaAnimator(false)
        // 600 ms is past the animation's end, so end states are checked: hiding ends GONE, showing
        // ends VISIBLE at full alpha.
        idle(600)
        assertEquals(View.GONE, v.visibility)
        v.startAlphaAnimator(true)
        idle(600)
        assertEquals(View.VISIBLE to 1f, v.visibility to v.alpha)
        v.startTranslationYAnimator(false, height = 30f)
        idle(500)
        // Sliding out leaves the view GONE and moved down by the given height; sliding in returns
        // it to 0.
        assertEquals(View.GONE to 30f, v.visibility to v.translationY)
        v.startTranslationYAnimator(true, height = 30f)
        idle(500)
        assertEquals(View.VISIBLE to 0f, v.visibility to v.translationY)
    }

    @Test
    fun viewHelpers() {
        val row = add(LinearLayout(act))
        val v = View(act).also { row.addView(it, LinearLayout.LayoutParams(10, 10)) }
        v.setMargin(1, 2, 3, 4)
        // setMargin takes left, top, right, bottom in that order.
        with(v.layoutParams as ViewGroup.MarginLayoutParams) { assertEquals(listOf(1, 2, 3, 4), listOf(leftMargin, topMargin, rightMargin, bottomMargin)) }
        v.visib(false)
        assertEquals(View.GONE, v.visibility)

        val adapter = list(3)
        val rv = RecyclerView(act).init(LinearLayoutManager(act), adapter, isScroll = false)
        // isScroll = false turns nested scrolling off.
        assertTrue(rv.hasFixedSize() && !rv.isNestedScrollingEnabled && rv.adapter === adapter)

        val tabs = listOf(TabBean(1, "a", Fragment()), TabBean(2, "b", Fragment()))
        val pager = ViewPager2(act).init(act, tabs, isUserInputEnabled = false, ifVertical = true)
        val pages = pager.adapter as FragmentStateAdapter
        assertEquals(2, pages.itemCount)
        // createFragment hands back the very fragment given in the tab, not a new one.
        assertSame(tabs[1].childFm, pages.createFragment(1))
        assertFalse(pager.isUserInputEnabled)
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.orientation)

        val swipe = SwipeRefreshLayout(act)
        var refreshed = 0
        swipe.init { refreshed++ }
        // What the layout calls when a pull ends (its spinner animation does not run here).
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(1, refreshed)

        val image = ImageView(act)
        image.loadImage("")
        // An empty url loads default_user_icon.
        assertEquals(R.drawable.default_user_icon, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun itemSpacingGivesEqualColumnsAndFollowsSpans() {
        val grid = add(RecyclerView(act).apply { layoutManager = GridLayoutManager(act, 3); adapter = list(6) })
        grid.addItemSpacing(3, 10f)
        assertTrue(grid.getItemDecorationAt(0) is SpacesItemDecoration)
        idle()
        fun offsets(rv: RecyclerView, i: Int) = Rect().also { rv.getItemDecorationAt(0).getItemOffsets(it, rv.getChildAt(i), rv, RecyclerView.State()) }
        // Width 300, three columns, spacing 10: the expected values fit left = 10 − col·10/3 and
        // right = (col+1)·10/3 with integer division, e.g. column 1 gets 7 and 6. Top spacing goes
        // only to the first row, so item 3 gets 0.
        assertEquals(listOf(Rect(10, 10, 3, 10), Rect(7, 10, 6, 10), Rect(4, 10, 10, 10), Rect(10, 0, 3, 10)), (0..3).map { offsets(grid, it) })

        val heights = listOf(100, 10, 10, 10)
        val staggered = add(RecyclerView(act).apply { layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL); adapter = list(4) { heights[it] } })
        staggered.addItemSpacing(2, 10f, includeEdge = false, ifStaggeredGridLayoutManager = true)
        idle()
        val third = staggered.getChildAt(2)
        // Item 0 is 100 px tall in span 0, so item 2 goes under the shorter span 1 rather than by
        // position.
        assertEquals(1, (third.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex)
        // Without edges, left is spanIndex·10/2 = 5, showing the offset follows the real span;
        // position 2 % 2 would have given 0.
        assertEquals(5, offsets(staggered, 2).left)
    }

    @Test
    fun countdownRunsFiveMinutes() {
        val tv = add(TextView(act))
        tv.smsCountdown(act.lifecycleScope)
        idle()
        // Checked after the first tick; the view stays unclickable while counting.
        assertEquals("299秒", tv.text)
        assertFalse(tv.isClickable)
        idle(298_000)
        // 298 s later one second is left; two more seconds reset the text and make the view
        // clickable again.
        assertEquals("1秒", tv.text)
        idle(2_000)
        assertEquals("重新发送", tv.text)
        assertTrue(tv.isClickable)
    }

    @Test
    fun navigationResultAndDebounce() {
        // Moves past any debounce window before the first start.
        idle(600)
        act.startAct<Activity>("n" to 3, "s" to "x")
        // Still inside the debounce window, so only the first start reaches the activity, as the
        // null check below shows.
        act.startAct<Activity>("n" to 4)
        val started = shadowOf(act).nextStartedActivity
        assertEquals(3 to "x", started.getIntExtra("n", 0) to started.getStringExtra("s"))
        assertNull(shadowOf(act).nextStartedActivity)
        var runs = 0
        idle(499)
        onDebouncingClick { runs++ }
        idle(1)
        onDebouncingClick { runs++ }
        // Of two calls 1 ms apart, exactly one ran.
        assertEquals(1, runs)

        act.setResultToAct(Intent().putExtra("k", "v"))
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals("v", shadowOf(act).resultIntent.getStringExtra("k"))
        // setResultToAct also finishes the activity.
        assertTrue(act.isFinishing)
    }

    @Test
    fun intentArgumentsAppViewModelAndStorage() {
        val b = IntentUtils.fillIntentArguments(android.os.Bundle(), "i" to 1, "l" to 2L, "s" to "t", "z" to true, "d" to 1.5, "a" to intArrayOf(7))
        assertEquals(listOf<Any>(1, 2L, "t", true, 1.5, 7), listOf(b.getInt("i"), b.getLong("l"), b.getString("s")!!, b.getBoolean("z"), b.getDouble("d"), b.getIntArray("a")!![0]))
        // A value type the helper does not handle throws IllegalArgumentException.
        assertTrue(runCatching { IntentUtils.fillIntentArguments(android.os.Bundle(), "o" to Any()) }.exceptionOrNull() is IllegalArgumentException)

        val other = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Two activities get the same instance, so this view model is shared across activities.
        assertSame(act.getAppViewModel<BaseViewModel>(), other.getAppViewModel<BaseViewModel>())

        assertTrue(MMKVUtils.saveString("k", "v") && MMKVUtils.saveBoolean("b", true))
        assertEquals("v" to true, MMKVUtils.getString("k") to MMKVUtils.getBoolean("b"))
        MMKVUtils.removeValue("k")
        // After removal, the given default comes back.
        assertEquals("d", MMKVUtils.getString("k", "d"))
    }

    @Test
    fun requestBodies() {
        val json = mapOf("a" to 1, "b" to "x").toRequestBody()
        // A map is sent as JSON with a UTF-8 charset.
        assertEquals("application/json; charset=utf-8", json.contentType().toString())
        assertEquals("""{"a":1,"b":"x"}""", Buffer().also { json.writeTo(it) }.readUtf8())
        val f = File.createTempFile("upload", ".png")
        // One file becomes a part named "file" carrying its own file name unless a name is passed;
        // a list names every part "files".
        assertTrue(f.toRequestFileBody().headers!!["Content-Disposition"]!!.contains("name=\"file\"; filename=\"${f.name}\""))
        assertTrue(f.toRequestFileBody("avatar.png").headers!!["Content-Disposition"]!!.contains("filename=\"avatar.png\""))
        assertEquals(listOf("files", "files"), mutableListOf(f, f).toRequestFileBody().map { it.headers!!["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"') })
    }

    @Test
    fun topSmoothScrollerBringsTargetToTop() {
        val rv = add(RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); adapter = list(50) })
        rv.layoutManager!!.startSmoothScroll(TopSmoothScroller(act).apply { targetPosition = 20 })
        idle(3000)
        assertEquals(20, (rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        // The scroller stops with the target flush with the top, not just visible.
        assertEquals(0, rv.findViewHolderForAdapterPosition(20)!!.itemView.top)
    }
}
