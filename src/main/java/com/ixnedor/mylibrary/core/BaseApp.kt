/*
 * The Application acts as ViewModelStoreOwner. viewModelStore returns one store created with the
 * app, and appViewModelProvider draws its view models from that store.
 */
package com.ixnedor.mylibrary.core

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application 持有一个全局 ViewModelStore，getAppViewModel 取到的 VM 整个进程共享一个。
 */
open class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    /**
     * Built on first access. AndroidViewModelFactory lets it create AndroidViewModel subclasses
     * that take this Application.
     */
    val appViewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }
}
