/*
 * Shows PaymentServiceItem entries in a list through the shared BaseAdapter, which asks
 * getViewHolder for a holder for each row view and later calls bind with that row's item. Each
 * holder inflates HomeServicesItemBinding, sets the item as the layout's service variable, and
 * draws two status icons from the item's freeStatus and paidStatus fields.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.databinding.HomeServicesItemBinding
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder

class HomeServicesAdapter : BaseAdapter<PaymentServiceItem, BaseViewHolder<PaymentServiceItem>>() {
    /** Inits the adapter item layout, layout.xml connected with xmlData **/
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentServiceItem> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Passing parent with attach set to false gives the row the parent's layout params without
        // adding it to the parent now.
        return ViewHolder(HomeServicesItemBinding.inflate(inflater,parent,false))
    }
    /** Binds xml-Data with Layout.xml file **/
    inner class ViewHolder(binding: HomeServicesItemBinding) : BaseViewHolder<PaymentServiceItem>(binding) {

        override fun bind(position: Int, entity: PaymentServiceItem?) {
            (viewDataBinding as HomeServicesItemBinding).apply {
                entity?.let {
                    service = it
                }
                // freeStatus and paidStatus are used as drawable resource ids, so bind expects a
                // non-null entity with both fields set.
                freeServiceItemStatusImg.setImageResource(entity!!.freeStatus!!)
                paidServiceItemStatusImg.setImageResource(entity.paidStatus!!)
            }
            // Applies the pending service binding at once, so a reused row shows this item's data
            // rather than the previous one's.
            viewDataBinding.executePendingBindings()
        }

    }
}
