/*
 * Feeds a RecyclerView of documents where position 0 is always drawn as a create-new tile (text
 * plus icon) and every other position shows a document's name and content. Each ViewHolder binds
 * its Document through data binding, then sets view visibility by position. Only the more button
 * reports clicks, passing the holder's current adapter position to the OnItemClickListener given
 * to the constructor.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.home

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseAdapter
import com.elnevik.qalam.app.keyBoardApp.ui.base.BaseViewHolder
import com.elnevik.qalam.databinding.DocumentItemLayoutBinding
import com.elnevik.qalam.utils.HtmlUtils

class DocumentsAdapter(private val listener: OnItemClickListener) : BaseAdapter<Document, BaseViewHolder<Document>>() {

    private var viewModel: HomeViewModel? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Document> {

        val binding = DocumentItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)

    }

    inner class ViewHolder(binding: DocumentItemLayoutBinding) : BaseViewHolder<Document>(binding),
        View.OnClickListener {

        init {
            binding.documentItemMore.setOnClickListener(this)

        }


        override fun bind(position: Int, item: Document?) {
            val binding = viewDataBinding as DocumentItemLayoutBinding

            // A null item leaves the previously bound document in place, and rows past position 0
            // then read binding.document, so they need a document bound by this point.
            item?.let { binding.document = it }

            // Both branches set all five views because holders are recycled: a holder shown at
            // position 0 and then reused at position 3 must get its title, body and more button
            // back.
            if (position != 0) {
                binding.documentItemTitle.visibility=View.VISIBLE
                binding.documentItemBody.visibility=View.VISIBLE
                binding.documentItemMore.visibility=View.VISIBLE
                binding.documentItemText.visibility=View.GONE
                binding.documentItemPlusIcon.visibility=View.GONE

                binding.documentItemTitle.text=binding.document!!.name
                // Content that HtmlUtils accepts as HTML is rendered as styled text, using compact
                // mode from API 24 (N) and the one-argument form below that; anything else is
                // shown as raw text.
                binding.documentItemBody.text= if (HtmlUtils.isValidHTMLTag(binding.document!!.content)){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(binding.document!!.content, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(binding.document!!.content)
                    }
                } else {
                    binding.document!!.content
                }
            }else
            {   binding.documentItemTitle.visibility=View.GONE
                binding.documentItemBody.visibility=View.GONE
                binding.documentItemMore.visibility=View.GONE
                binding.documentItemText.visibility=View.VISIBLE
                binding.documentItemPlusIcon.visibility=View.VISIBLE
            }





            binding.executePendingBindings()


        }


        override fun onClick(p0: View?) {

            // adapterPosition is NO_POSITION while the holder is detached or its item is being
            // removed, so such clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {

                listener.onItemClick(adapterPosition)

            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
