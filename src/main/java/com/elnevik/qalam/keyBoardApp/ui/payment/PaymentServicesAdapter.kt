/*
 * Shows payment service items in a list. getViewHolder inflates a data-binding row for each
 * holder. The inner ViewHolder sets the binding's service variable and the free and paid status
 * icons of each item.
 */
package com.elnevik.qalam.keyBoardApp.ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elnevik.qalam.databinding.PaymentServicesItemBinding
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder

class PaymentServicesAdapter : BaseAdapter<PaymentServiceItem, BaseViewHolder<PaymentServiceItem>>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentServiceItem> {
        // The row gets its layout params from parent but is not attached to it; attaching is left
        // to the list that owns the holder.
        val binding = PaymentServicesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }
    inner class ViewHolder(binding: PaymentServicesItemBinding) : BaseViewHolder<PaymentServiceItem>(binding) {
        override fun bind(position: Int, item: PaymentServiceItem?) {
            (viewDataBinding as PaymentServicesItemBinding).apply {
                item?.let { service = it }
                // freeStatus and paidStatus hold drawable resource ids that are passed straight to
                // the image views.
                freeServiceItemStatusImg.setImageResource(item!!.freeStatus!!)
                paidServiceItemStatusImg.setImageResource(item.paidStatus!!)
            }
            // Applies the binding right away rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            viewDataBinding.executePendingBindings()
        }
    }
}
