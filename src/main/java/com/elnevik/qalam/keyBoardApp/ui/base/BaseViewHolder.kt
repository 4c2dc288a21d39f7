/*
 * Base holder that keeps the row's data binding. bind(lambda) casts the binding to the caller's
 * type, runs the lambda on it, and then flushes pending bindings at once.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<M>(saveDataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(saveDataBinding.root) {
    val viewDataBinding: ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(binding: (T) -> Unit) {
        binding(viewDataBinding as T)
        viewDataBinding.executePendingBindings()
    }

    abstract fun bind(position: Int, item: M)

    init {
        viewDataBinding = saveDataBinding
    }
}
