/*
 * Base screen that inflates a ViewBinding of type VB, styles the status and navigation bars, gets
 * a ViewModel of type VM and wires up its loading-dialog signals. onCreate runs in a fixed order:
 * font scale reset, content view, bar styling, extras, ViewModel, then the subclass hooks initView
 * and createObserver. The loading observers are registered next, and loadData runs last.
 * Subclasses change how the bars look by overriding the open flag and colour methods.
 */
package com.ixnedor.mylibrary.core.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.getViewModelClass
import com.ixnedor.mylibrary.core.ext.showLoadingExt

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {

    /**
     * Holds the intent extras, which are filled in during onCreate; it is null before that or when
     * the intent carries no extras.
     */
    protected var bundle: Bundle? = null

    open val context: BaseActivity<VM, VB>
        get() = this

    /**
     * Set only in onCreate; reading vm before that throws, because the lateinit field is not yet
     * initialised.
     */
    private lateinit var _vm: VM
    val vm: VM
        get() = _vm

    private val delegate = ActivityBindingDelegate<VB>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSaveInstanceState always writes this flag, so any recreation that delivers saved state
        // relaunches the whole app instead of restoring this screen.
        if (savedInstanceState?.getBoolean("restart") == true) AppUtils.relaunchApp()
        // Runs before the content view is inflated, so views are laid out with the reset scale.
        resetFontScale()
        setContentViewWithBinding()
        BarUtils.setStatusBarLightMode(context, isStatusBarLightMode())
        BarUtils.setNavBarColor(context, navBarColor())
        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(context)
        } else {
            // When the status bar is not transparent, the root is pushed down by the status bar
            // height unless a subclass returns true from adaptInputMethod.
            if (!adaptInputMethod()) BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
            BarUtils.setStatusBarColor(context, statusBarColor())
        }
        if (isTransparentNavBar()) BarUtils.transparentNavBar(context)
        bundle = intent.extras
        // Created after the binding and before the subclass hooks, so initView and createObserver
        // can use vm.
        _vm = ViewModelProvider(this).get(getViewModelClass(this.javaClass))
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("restart", true)
    }

    private fun resetFontScale() {
        val configuration = resources.configuration
        // Forcing 1f makes text ignore the system font size setting.
        configuration.fontScale = 1f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.displayMetrics.setTo(createConfigurationContext(configuration).resources.displayMetrics)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }


    protected open fun adaptInputMethod(): Boolean {
        return false
    }

    //状态栏底色颜色
    protected open fun statusBarColor(): Int = getColorExt(this, R.color.white)

    //是否沉浸状态栏
    protected open fun isTransparentStatusBar(): Boolean = false

    //是否浅色模式状态栏（深色字体），默认为true
    protected open fun isStatusBarLightMode(): Boolean = true

    //导航底色颜色
    protected open fun navBarColor(): Int = getColorExt(this, R.color.white)

    //是否沉浸虚拟导航栏
    protected open fun isTransparentNavBar(): Boolean = false

    //返回键监听点击
    open fun onBack(view: View) {
        finish()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadData()

    abstract fun createObserver()

    private fun registerDefUIChange() {
        vm.loadingChange.showDialog.observe(this) {
            showLoadingExt(this, it)
        }

        vm.loadingChange.dismissDialog.observe(this) {
            dismissLoadingExt()
        }
    }


    override fun Activity.setContentViewWithBinding() {
        with(delegate) { this@setContentViewWithBinding.setContentViewWithBinding() }
    }

    override val binding: VB
        get() = delegate.binding

}
