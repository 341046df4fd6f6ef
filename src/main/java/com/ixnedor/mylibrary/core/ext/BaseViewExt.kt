/*
 * Kotlin extensions that set up common Android views in one call: margins and visibility,
 * RecyclerView and ViewPager2 setup, item spacing, pull-to-refresh, Glide image loading and a
 * verification-code countdown on a TextView. Each helper acts on its receiver at once and shares
 * no state with the others. Only the countdown runs later, as a coroutine in the lifecycle scope
 * it is given.
 */
package com.ixnedor.mylibrary.core.ext

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.config.BaseConfig
import com.ixnedor.mylibrary.core.bean.TabBean
import com.ixnedor.mylibrary.core.util.widget.SpacesItemDecoration
import com.ixnedor.mylibrary.core.util.widget.SpacesStaggeredGridlayoutItemDecoration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置View外间距
 */
fun View.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    (layoutParams as ViewGroup.MarginLayoutParams).run {
        // The cast throws ClassCastException when the parent did not give this view
        // MarginLayoutParams, and all four margins are overwritten, so any side left out becomes
        // 0.
        setMargins(left, top, right, bottom)
        // Here layoutParams is the View's own property, and assigning the edited params back
        // through setLayoutParams makes the view request a new layout so the margins take effect.
        layoutParams = this
    }
}

/**
 * 设置View 显示或者隐藏
 */
fun View.visib(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    visibility = (if (show) View.VISIBLE else View.GONE)
}

/**
 * 简化 RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    return this.apply {
        layoutManager = layoutManger
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        setHasFixedSize(true)
        adapter = bindAdapter
        // Passing false turns off nested scrolling, which suits a list placed inside another
        // scrolling parent.
        isNestedScrollingEnabled = isScroll
    }
}

/**
 * 简化拓展 Viewpager2
 */
fun ViewPager2.init(
    activity: FragmentActivity,
    tabData: List<TabBean>,
    isUserInputEnabled: Boolean = true,
    ifVertical: Boolean = false
): ViewPager2 {
    return this.apply {
        //选择是否能左右滑动
        this.isUserInputEnabled = isUserInputEnabled
        //选择是否是上下滑动
        if (ifVertical) orientation = ViewPager2.ORIENTATION_VERTICAL
        // Fragments come straight from the list, so position 1 shows tabData[1].childFm, and the
        // count is read from tabData on every call because the list is held by reference.
        adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return tabData.size
            }

            override fun createFragment(position: Int): Fragment {
                return tabData[position].childFm
            }
        }
    }
}


/**
 * 创建一个简单的边距修饰类，用于堆叠RecyclerView中的item
 * note 当你要堆叠的itemView 不是等宽高或者等边距的时候，不推荐使用这个ItemDecoration
 * @param spanCount 要每行要排列的数量
 * @param spacing 设置item左右的间距 单位dp
 * @param includeEdge 是否添加边距
 * @param ifStaggeredGridLayoutManager 列与列之间是否保持相同的间隔，主要用来支持瀑布流布局
 */
fun RecyclerView.addItemSpacing(
    spanCount: Int,
    spacing: Float,
    includeEdge: Boolean = true,
    ifStaggeredGridLayoutManager: Boolean = false
) {
    // dp2px converts dp to pixels for the screen density, so 8dp at density 2 gives 16px. Each
    // call adds another decoration on top of any already added.
    val spacingPx: Int = SizeUtils.dp2px(spacing)
    if (ifStaggeredGridLayoutManager)
        this.addItemDecoration(
            SpacesStaggeredGridlayoutItemDecoration(
                spanCount,
                spacingPx,
                includeEdge
            )
        )
    else this.addItemDecoration(SpacesItemDecoration(spanCount, spacingPx, includeEdge))
}


/**
 *  SwipeRefreshLayout 下拉刷新的拓展
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    // Registers the callback run on each pull-down gesture and colours the refresh spinner with
    // teal_200.
    this.apply {
        setOnRefreshListener { onRefreshListener() }
        setColorSchemeColors(context.getColorExt(R.color.teal_200))
    }
}


/**
 * 普通加载图片拓展
 */
fun ImageView.loadImage(url: String, placeholder: Int = R.drawable.default_user_icon) {
    // The same drawable is shown while loading and when the load fails.
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/**
 * URI加载图片拓展
 */
fun ImageView.loadImageUri(uri: Uri, placeholder: Int = R.drawable.default_user_icon) {
    // DiskCacheStrategy.ALL keeps both the source data and the transformed result in the disk
    // cache.
    Glide.with(context).load(uri).placeholder(placeholder).error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

/**
 * 倒计时拓展
 */
fun TextView.smsCountdown(lifecycleScope: LifecycleCoroutineScope) {
    val textView = this
    // The coroutine belongs to the given lifecycle scope, so the countdown stops if that lifecycle
    // ends, and the view stays unclickable while it runs.
    lifecycleScope.launch {
        // Trace with a count of 3: the text shows 2秒 at once, 1秒 after one second, and 重新发送 after
        // two seconds, when the view becomes clickable again. A count of 0 or less runs no step
        // and leaves the text as it was.
        for (i in 0 until BaseConfig.YZM_COUNTDOWN) {
            if (i + 1 == BaseConfig.YZM_COUNTDOWN) {
                textView.text = "重新发送"
                textView.isClickable = true
                // Cancels the launched coroutine, so the following delay throws
                // CancellationException and the loop ends here without waiting another second.
                this.cancel()
            } else {
                textView.text = "${BaseConfig.YZM_COUNTDOWN - (i + 1)}秒"
                textView.isClickable = false
            }
            delay(1000)
        }
    }

}
