/*
 * Supplies a LifecycleOwner whose state is driven by hand: construction moves it to STARTED,
 * stop() drops it to CREATED and start() raises it back to STARTED.
 */
package com.elnevik.qalam.app.keyBoardApp.data.document

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class MyLifecycleOwner: LifecycleOwner{

    /**
     * Although lazy, the registry is created during construction because the init block uses it.
     */
    private val mLifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this)}

     init {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop()
    {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun start()
    {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

    }
    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry
}
