/*
 * Fills a list of Suggestion items: getViewHolder inflates an item binding that is not attached to
 * the parent, and ViewHolder.bind puts each suggestion into it, with its text shown on the
 * correction button.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.CorrectionItemBinding
import com.elnevik.qalam.models.Suggestion

class CorrectionAdapter : BaseAdapter<Suggestion, BaseViewHolder<Suggestion>>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Suggestion> {
        val inflater = LayoutInflater.from(parent.context)
        val binder = CorrectionItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binder)
    }

    inner class ViewHolder(private val binding: CorrectionItemBinding) :
        BaseViewHolder<Suggestion>(binding) {

        override fun bind(position: Int, item: Suggestion?) {
            val binding = viewDataBinding as CorrectionItemBinding
            // The item must be non-null, because the !! on the next lines throws a
            // NullPointerException for null.
            item?.let { binding.service = it }
            val btn = binding.buttonCorrection
            btn.text = item!!.text
            // Applies pending binding changes at once, so the row shows the new item before it is
            // drawn instead of on a later frame.
            viewDataBinding.executePendingBindings()
        }
    }
}
