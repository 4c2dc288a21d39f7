/*
 * Shows ServiceItem rows through data binding. BaseAdapter calls getViewHolder to create each
 * holder, which inflates a ServicesItemBinding. The holder's bind then puts the item on the
 * binding and sets the status image.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elnevik.qalam.app.keyBoardApp.data.home.ServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.ServicesItemBinding

/**
 * Implementation of the BaseAdapter for holding and displaying home services
 */
class ServicesAdapter : BaseAdapter<ServiceItem, BaseViewHolder<ServiceItem>>() {

    private var viewModel: HomeViewModel? = null

    /**
     * Passes false for attachToParent because the RecyclerView attaches each item view itself.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ServiceItem> {
        val binding: ServicesItemBinding =
            ServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ServicesItemBinding) :
        BaseViewHolder<ServiceItem>(binding) {
        override fun bind(position: Int, item: ServiceItem?) {
            val binding = viewDataBinding as ServicesItemBinding
            item?.let { binding.service = it }
            // Requires a non-null item with a non-null status, used as a drawable resource id.
            // Either null makes the !! throw.
            binding.serviceItemStatusImg.setImageResource(item!!.status!!)
            // Applies the new binding values immediately, so a recycled row does not keep showing
            // the previous item until the next frame.
            binding.executePendingBindings()
        }
    }
}
