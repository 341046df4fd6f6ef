/*
 * Base fragment that inflates a ViewBinding of type VB, gets a ViewModel of type VM once its view
 * exists, and defers the first data load until the fragment is resumed. Each new view resets the
 * one-shot flag, so lazyLoadData runs again after the view is recreated.
 */
package com.ixnedor.mylibrary.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.getViewModelClass
import com.ixnedor.mylibrary.core.ext.showLoadingExt

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    private lateinit var _vm: VM
    protected val vm: VM
        get() = _vm
    private val delegate = FragmentBindingDelegate<VB>()

    private var isFirst: Boolean = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Obtained each time the view is created; initView and createObserver run after it and can
        // use vm.
        _vm = ViewModelProvider(this).get(getViewModelClass(this.javaClass))
        initView(savedInstanceState)
        createObserver()
        registerDefUIChange()
    }


    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // Loads only while the lifecycle reports STARTED and no load has yet happened for the
        // current view.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) return
        // Posting waits until the view's queued work has run; if the view is null, nothing is
        // posted and isFirst stays true.
        view?.post {
            lazyLoadData()
            isFirst = false
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    //设置观察者
    abstract fun createObserver()

    abstract fun lazyLoadData()

    private fun registerDefUIChange() {
        // Bound to viewLifecycleOwner, so these observers end with the view and are added again
        // for the next one.
        vm.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoadingExt(this, it)
        }

        vm.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoadingExt()
        }
    }


    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        return with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }
    }

    override val binding: VB
        get() = delegate.binding

}
