/*
 * Shows profile service entries as list rows. getViewHolder inflates a fresh row binding for each
 * holder, and bind then fills it with the item's data and icon and attaches a click handler that
 * reports the click through the adapter's onItemClickListener.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import com.elnevik.qalam.databinding.ProfileServicesItemBinding
import com.elnevik.qalam.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.utils.setSafeOnClickListener

class ProfileServicesAdapter :
    BaseAdapter<ProfileServiceItem, BaseViewHolder<ProfileServiceItem>>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProfileServiceItem> {
        return ViewHolder(ProfileServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(binding: ProfileServicesItemBinding) :
        BaseViewHolder<ProfileServiceItem>(binding) {
        override fun bind(position: Int, item: ProfileServiceItem?) {
            (viewDataBinding as ProfileServicesItemBinding).apply {
                // A null item leaves the binding's service variable at whatever it held before,
                // which may be an earlier row's data.
                item?.let { service = it }
                // The handler captures this bind call's item and position, so a rebind replaces it
                // with the row's current values.
                profileServiceRoot.setSafeOnClickListener {
                    onItemClickListener?.onItemClicked(
                        it,
                        item,
                        position
                    )
                }
                // The icon is set directly from the drawable resource id carried by the item.
                profileServiceImg.setImageResource(item?.icon!!)
                executePendingBindings()
            }
        }
    }
}
