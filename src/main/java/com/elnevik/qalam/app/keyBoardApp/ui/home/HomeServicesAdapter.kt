/*
 * Turns a list of PaymentServiceItem into rows inflated from HomeServicesItemBinding, with
 * BaseAdapter calling getViewHolder to build each holder. Each row gets the item as its
 * data-binding variable and two status icons.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.HomeServicesItemBinding

class HomeServicesAdapter :
    BaseAdapter<PaymentServiceItem, BaseViewHolder<PaymentServiceItem>>() {

    /**
     * Passing false applies the parent's layout params but leaves attaching the row to the caller.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentServiceItem> =
        ViewHolder(
            HomeServicesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(binding: HomeServicesItemBinding) :
        BaseViewHolder<PaymentServiceItem>(binding) {
        override fun bind(position: Int, item: PaymentServiceItem?) {
            (viewDataBinding as HomeServicesItemBinding).apply {
                if (item != null) {
                    service = item
                }
                // freeStatus and paidStatus are drawable resource ids, so the item and both values
                // must be present.
                freeServiceItemStatusImg.setImageResource(item!!.freeStatus!!)
                paidServiceItemStatusImg.setImageResource(item.paidStatus!!)
                // Applies the new service variable at once, so the row shows this item before it
                // is drawn.
                executePendingBindings()
            }
        }
    }
}
