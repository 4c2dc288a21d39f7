/*
 * Shows ServiceItem rows, each inflated from a data-bound layout, with the row's status icon set
 * from the item's drawable id.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.databinding.ServicesItemBinding
import com.elnevik.qalam.keyBoardApp.data.home.ServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder

class ServicesAdapter : BaseAdapter<ServiceItem, BaseViewHolder<ServiceItem>>() {
    private var viewModel: HomeViewModel? = null


    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ServiceItem> {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        val binding = ServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ServicesItemBinding) :
        BaseViewHolder<ServiceItem>(binding) {
        override fun bind(position: Int, item: ServiceItem?) {
            val binding = viewDataBinding as ServicesItemBinding
            item?.let { binding.service = it }

            with(binding)
            {
                // status holds a drawable resource id and is set on the image directly, not
                // through the binding.
                this.serviceItemStatusImg.setImageResource(item!!.status!!)
            }
            // Applies the new binding value now, so a recycled row never shows the previous item.
            viewDataBinding.executePendingBindings()
        }

    }
}
