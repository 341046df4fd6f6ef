// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base): binding delegates for activities, fragments and adapters
// that inflate the ViewBinding named as a type argument of the owner's generic superclass.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private lateinit var _binding: VB
    override val binding: VB get() = _binding

    override fun Activity.setContentViewWithBinding() {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(_binding.root)
    }
}

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private lateinit var _binding: VB
    override val binding: VB get() = _binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is never cleared when the fragment's view is destroyed, so it keeps the old
        // view alive. The library's FragmentBindingDelegate instead releases the binding once the
        // view lifecycle ends.
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return _binding.root
    }
}

object ViewBindingUtil {
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, parent: ViewGroup): VB =
        inflateWithGeneric(genericOwner, LayoutInflater.from(parent.context), parent, false)

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater): VB =
        call(bindingClass(genericOwner).getMethod("inflate", LayoutInflater::class.java), inflater)

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
        call(bindingClass(genericOwner).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType), inflater, parent, attachToParent)

    @Suppress("UNCHECKED_CAST")
    private fun <VB> call(inflate: Method, vararg args: Any?): VB =
        try { inflate.invoke(null, *args) as VB } catch (e: InvocationTargetException) { throw e.targetException }

    /** The first concrete ViewBinding type argument found walking up the owner's superclasses. */
    private fun bindingClass(owner: Any): Class<*> {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) && it != ViewBinding::class.java) return it
            }
            c = c.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
