/*
 * Shows each dictionary word as a list row. getViewHolder inflates one row binding per holder, and
 * bind fills the row with the item's word and passes a tap on the row root to the adapter's click
 * listener, along with the item and its position.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.data.profile.DictionaryListRes.DictionaryResponse
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.DictionaryItemBinding

class DicWordsAdapter :
    BaseAdapter<DictionaryResponse, BaseViewHolder<DictionaryResponse>>() {

    /**
     * attachToParent is false because the list adds the row view itself.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DictionaryResponse> =
        ViewHolder(
            DictionaryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(binding: DictionaryItemBinding) :
        BaseViewHolder<DictionaryResponse>(binding) {
        override fun bind(position: Int, item: DictionaryResponse?) {
            (viewDataBinding as DictionaryItemBinding).apply {
                profileServiceRoot.setOnClickListener {
                    // The listener is read when the tap happens, not when the row is bound, so a
                    // listener set later still reaches rows already shown; when none is set, the
                    // tap does nothing.
                    onItemClickListener?.onItemClicked(
                        it,
                        item,
                        position
                    )
                }

                // item must be non-null here or this throws. A null word clears the view's current
                // text.
                profileServiceTV.text = item!!.word ?: ""
            }
            viewDataBinding.executePendingBindings()
        }

    }
}
