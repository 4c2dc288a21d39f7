/*
 * Turns dictionary entries into list rows. getViewHolder inflates a DictionaryItemBinding for each
 * row and wraps it in ViewHolder. bind shows the entry's word and forwards row taps, with the
 * view, item and position, to onItemClickListener.
 */
package com.elnevik.qalam.keyBoardApp.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.databinding.DictionaryItemBinding
import com.elnevik.qalam.keyBoardApp.data.profile.DictionaryListRes
import com.elnevik.qalam.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.keyBoardApp.ui.base.BaseViewHolder

class DicWordsAdapter :
    BaseAdapter<DictionaryListRes.DictionaryResponse, BaseViewHolder<DictionaryListRes.DictionaryResponse>>() {
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DictionaryListRes.DictionaryResponse> {
        // Passing false keeps the row unattached, and parent only supplies its layout parameters.
        val viewDataBinding = DictionaryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ViewHolder(viewDataBinding)
    }

    inner class ViewHolder(viewDataBinding: DictionaryItemBinding) :
        BaseViewHolder<DictionaryListRes.DictionaryResponse>(viewDataBinding) {
        override fun bind(
            position: Int,
            item: DictionaryListRes.DictionaryResponse?
        ) {
            // The cast holds because getViewHolder only ever builds ViewHolder with a
            // DictionaryItemBinding.
            val binding = viewDataBinding as DictionaryItemBinding
            // The listener is read when the row is tapped, not when it is bound, so one set later
            // still gets taps; with none set, taps are ignored.
            binding.profileServiceRoot.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClicked(
                        view,
                        item, position
                    )
                }
            }
            // item must be non-null. A null word clears a recycled row's previous text.
            binding.profileServiceTV.text = item!!.word ?: ""
            // Applies pending binding changes now, so the row shows the new word before it is laid
            // out.
            viewDataBinding.executePendingBindings()
        }
    }
}
