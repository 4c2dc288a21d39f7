/*
 * Lists PaymentServiceItem entries like HomeServicesAdapter, but each row uses
 * HomeSubServicesItemBinding and shows only the paid status icon. BaseAdapter asks getViewHolder
 * for a holder for each row view, then calls bind, which sets the item as the layout's service
 * variable and loads the icon.
 */
package com.elnevik.qalam.keyBoardApp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.databinding.HomeSubServicesItemBinding
import com.elnevik.qalam.keyBoardApp.data.payment.PaymentServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder

class HomeSubServicesAdapter : BaseAdapter<PaymentServiceItem, BaseViewHolder<PaymentServiceItem>>() {
    /** Inits the adapter item layout, layout.xml connected with xmlData **/
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentServiceItem> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(HomeSubServicesItemBinding.inflate(inflater,parent,false))
    }
    /** Binds xml-Data with Layout.xml file **/
    inner class ViewHolder(binding: HomeSubServicesItemBinding) : BaseViewHolder<PaymentServiceItem>(binding) {

        override fun bind(position: Int, entity: PaymentServiceItem?) {
            (viewDataBinding as HomeSubServicesItemBinding).apply {
                entity?.let {
                    service = it
                }
                // paidStatus is used as a drawable resource id, so the entity and its paidStatus
                // must both be non-null here.
                paidServiceItemStatusImg.setImageResource(entity!!.paidStatus!!)
            }
            // Runs the pending binding right away so a recycled row does not briefly show an
            // earlier item.
            viewDataBinding.executePendingBindings()
        }

    }
}
