/*
 * Shows ProfileServiceItem rows: getViewHolder inflates a ProfileServicesItemBinding per row, and
 * bind pushes the item into it, sets its icon and forwards row clicks.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.data.profile.ProfileServiceItem
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.app.utils.setSafeOnClickListener
import com.elnevik.qalam.databinding.ProfileServicesItemBinding

class ProfileServicesAdapter : BaseAdapter<ProfileServiceItem, BaseViewHolder<ProfileServiceItem>>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProfileServiceItem> =
        ViewHolder(ProfileServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(binding: ProfileServicesItemBinding) : BaseViewHolder<ProfileServiceItem>(binding) {
        override fun bind(position: Int, item: ProfileServiceItem?) {

            (viewDataBinding as ProfileServicesItemBinding).apply {

                // A null item leaves the previous service value on a recycled binding.
                item?.let { service = it }

                profileServiceRoot.setSafeOnClickListener {
                    // A missing listener makes the click a no-op.
                    onItemClickListener?.onItemClicked(it, item, position)
                }
                profileServiceImg.setImageResource(item?.icon!!)

                // Applies the bindings now rather than next frame, so a reused row never shows the
                // old item.
                executePendingBindings()
            }
        }
    }
}
