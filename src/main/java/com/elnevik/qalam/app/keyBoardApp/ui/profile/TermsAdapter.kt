/*
 * Binds each TermsList.Term to a TermsItemBinding row. getViewHolder inflates the row without
 * attaching it, leaving that to RecyclerView. The ViewHolder's bind sets the word text and sends
 * row taps to the adapter's listener with the item and its position.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.TermsItemBinding

class TermsAdapter : BaseAdapter<TermsList.Term, BaseViewHolder<TermsList.Term>>() {

    inner class ViewHolder(dataBinding: TermsItemBinding) :
        BaseViewHolder<TermsList.Term>(dataBinding) {
        override fun bind(position: Int, item: TermsList.Term?) {
            (viewDataBinding as TermsItemBinding).apply {

                profileServiceRoot.setOnClickListener {
                    // With no listener set, taps do nothing.
                    onItemClickListener?.onItemClicked(it, item, position)
                }

                // A null canonicalWord clears the view's previous text.
                profileServiceTV.text = item?.canonicalWord ?: ""

                // Applies the binding changes now, so a recycled row does not briefly show its
                // previous term.
                executePendingBindings()
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TermsList.Term> {
        return ViewHolder(
            TermsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
