/*
 * Finds a ViewModel class from a subclass's generic supertype by reflection, and fetches
 * ViewModels from the provider held by BaseApp. Both getAppViewModel variants throw when the
 * Application is not a BaseApp.
 */
package com.ixnedor.mylibrary.core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ixnedor.mylibrary.core.BaseApp
import java.lang.reflect.ParameterizedType

// 通过反射获取父类泛型中的ViewModel类型
fun <VM> Class<*>.getViewModelClass(): Class<VM> {
    // Only the direct superclass is read. Its first type argument must be a concrete class, so
    // Base<MainViewModel, X> yields MainViewModel.
    val genericSuperclass = genericSuperclass
    if (genericSuperclass is ParameterizedType)
        return genericSuperclass.actualTypeArguments[0] as Class<VM>
    else throw IllegalArgumentException("ViewModel class not found")
}

/**
 * Without this name, this function and the extension above would compile to the same static
 * getViewModelClass(Class) signature.
 */
@JvmName("getViewModelClassOf")
fun <VM> getViewModelClass(clazz: Class<*>): Class<VM> = clazz.getViewModelClass()


/**
 * 获取Application作用域内的ViewModel实例
 */
inline fun <reified VM : ViewModel> AppCompatActivity.getAppViewModel(): VM {
    val baseApplication = (this.application as? BaseApp)
        ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    return baseApplication.appViewModelProvider[VM::class.java]
}

/**
 * 获取Application作用域内的ViewModel实例
 */
inline fun <reified VM : ViewModel> Fragment.getAppViewModel(): VM {
    // requireActivity throws if the fragment is not attached.
    val baseApplication =
        (this.requireActivity().application as? BaseApp)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    return baseApplication.appViewModelProvider[VM::class.java]
}
