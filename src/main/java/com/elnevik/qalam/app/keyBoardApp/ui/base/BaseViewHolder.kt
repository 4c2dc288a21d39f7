/*
 * Base holder over a data-binding root; subclasses implement bind(position, item), and generic
 * bind casts the binding, runs the lambda, then flushes pending bindings.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in M>(val viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {

    fun <T : ViewDataBinding> bind(binding: (bindingT: T) -> Unit, ) {
        binding(viewDataBinding as T)
        viewDataBinding.executePendingBindings()
    }


    abstract fun bind(position: Int, item: M?)
}
