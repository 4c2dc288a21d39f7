/*
 * Turns a list of PaymentServiceItem into rows inflated from HomeSubServicesItemBinding, with
 * BaseAdapter calling getViewHolder to build each holder. Unlike the services rows, each row sets
 * only one status icon.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.HomeSubServicesItemBinding

class HomeSubServicesAdapter :
    BaseAdapter<PaymentServiceItem, BaseViewHolder<PaymentServiceItem>>() {

    /**
     * Passing false applies the parent's layout params but leaves attaching the row to the caller.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentServiceItem> =
        ViewHolder(
            HomeSubServicesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(binding: HomeSubServicesItemBinding) :
        BaseViewHolder<PaymentServiceItem>(binding) {
        override fun bind(position: Int, item: PaymentServiceItem?) {
            (viewDataBinding as HomeSubServicesItemBinding).apply {
                if (item != null) {
                    service = item
                }
                // paidStatus is a drawable resource id, so the item and its paidStatus must be
                // present.
                paidServiceItemStatusImg.setImageResource(item!!.paidStatus!!)
                // Applies the new service variable at once, so the row shows this item before it
                // is drawn.
                executePendingBindings()
            }
        }
    }
}
