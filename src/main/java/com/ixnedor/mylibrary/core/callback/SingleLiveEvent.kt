/*
 * Wraps each observer so it receives a value only after setValue has raised the pending flag, and
 * clears the flag on that delivery.
 */
package com.ixnedor.mylibrary.core.callback

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每次设置的值只分发一次：重新订阅（如页面重建）不会再收到旧值。只适合一个观察者。
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            // compareAndSet consumes the flag. With two observers, the first to run gets the
            // value; the second sees false and skips it.
            if (pending.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    // postValue ends here on the main thread too.
    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue because that call dispatches synchronously to active
        // observers, and they check the flag.
        pending.set(true)
        super.setValue(value)
    }
}
