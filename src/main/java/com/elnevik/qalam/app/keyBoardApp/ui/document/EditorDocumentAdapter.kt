/*
 * Shows flagged tokens from a correction check as rows with the struck-through word, the suggested
 * fix and a label and icon for the token's type. Taps are reported to the listener as a position
 * plus an action string. When expired is true, the last position is drawn as a header with a
 * payment button instead of a correction row. The row kind is decided in three places,
 * getItemViewType, onCreateViewHolder and onBindViewHolder, and these must stay in agreement or
 * the cast in onBindViewHolder fails.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.document

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elnevik.qalam.R
import com.elnevik.qalam.databinding.ItemCorrectionWordHeaderBinding
import com.elnevik.qalam.databinding.ItemCorrectionWordRecyclerBinding
import com.elnevik.qalam.models.FlaggedToken

/**
 * expired decides whether the last item becomes the header row, and it is fixed for the adapter's
 * lifetime.
 */
class EditorDocumentAdapter(
    private val listener: OnItemClickListener,
    private val expired : Boolean
) :
    ListAdapter<FlaggedToken, RecyclerView.ViewHolder>(EditorDocumentComparator()) {


    /**
     * Correction rows send "Fix", "Add" or "Ignore", and the header sends "Login"; the receiver
     * has to match these exact strings.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, action: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The header is created only for view type 1 while expired is true; when expired is false,
        // the last item (also type 1) gets a normal correction row.
        return if (expired && viewType == 1) {
            HeaderViewHolder(
                ItemCorrectionWordHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            EditorDocumentViewHolder(
                ItemCorrectionWordRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }


    inner class HeaderViewHolder(private val binding: ItemCorrectionWordHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Binding only wires the payment button to this holder; nothing from the token is
         * displayed.
         */
        fun bind(flaggedToken: FlaggedToken) {
            binding.btnConfirmPayment.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // This always reports position 0, whatever the header's actual position.
            listener.onItemClick(0, "Login")
        }

    }

    /**
     * With 4 items the types are 2, 2, 2, 1: only the last position gets type 1, whether or not
     * expired is set.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            1
        } else {
            2
        }
    }

    inner class EditorDocumentViewHolder(private val binding: ItemCorrectionWordRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Listeners are set once per holder rather than on each bind; onClick looks up the current
         * position at tap time, so a recycled holder reports its present row.
         */
        init {
            binding.apply {
                buttonCorrection.setOnClickListener(this@EditorDocumentViewHolder)
                ignoreItem.setOnClickListener(this@EditorDocumentViewHolder)
                addDictionaryItem.setOnClickListener(this@EditorDocumentViewHolder)
            }
        }

        fun bind(flaggedToken: FlaggedToken) {
            binding.apply {

                // A null or blank word is shown as a spacing issue with fixed labels.
                if (flaggedToken.original_word.isNullOrBlank()) {
                    textViewWrong.text = "مسافة"
                    buttonCorrection.text = "إزالة المسافة"
                } else {
                    textViewWrong.text = flaggedToken.original_word
                    // The button is cleared and then overwritten by each suggestion in turn, so it
                    // ends on the last one: with suggestions [a, b] it shows b, and with a null or
                    // empty list it stays empty.
                    buttonCorrection.text = ""
                    flaggedToken.suggestions?.listIterator()?.forEach {
                        buttonCorrection.text = it?.text.toString()
                    }
                }
                // The strikethrough covers the whole displayed text in both branches, for example
                // from 0 to 5 for a five-character word.
                val spannable = SpannableStringBuilder(textViewWrong.text.toString())
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    textViewWrong.text.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textViewWrong.text = spannable

                // Every branch sets the label, the icon and the add-to-dictionary visibility,
                // because a recycled holder would otherwise keep the previous row's values. Term
                // and Others hide the add item, while Spell, Grammar, Phrasing and unknown types
                // show it.
                flaggedToken.type?.let { cType->
                    when (cType) {
                        "Spell" -> {
                            textType.text = "التدقيق الإملائي"
                            imageButtonType.setBackgroundResource(R.drawable.ic_spell)
                            addDictionaryItem.visibility = View.VISIBLE
                        }
                        "Grammar" -> {
                            textType.text = "التدقيق النحوي"
                            imageButtonType.setBackgroundResource(R.drawable.ic_grammer)
                            addDictionaryItem.visibility = View.VISIBLE
                        }
                        "Phrasing" -> {
                            textType.text = "الصياغة"
                            imageButtonType.setBackgroundResource(R.drawable.ic_phrasing)
                            addDictionaryItem.visibility = View.VISIBLE
                        }
                        "Term" -> {
                            textType.text = "المعجم"
                            imageButtonType.setBackgroundResource(R.drawable.ic_tearm)
                            addDictionaryItem.visibility = View.GONE
                        }
                        "Others" -> {
                            textType.text = "تصحيحات أخرى"
                            imageButtonType.setBackgroundResource(R.drawable.ic_others)
                            addDictionaryItem.visibility = View.GONE
                        }
                        else -> {
                            textType.text = ""
                            imageButtonType.background = null
                            addDictionaryItem.visibility = View.VISIBLE
                        }

                    }
                } ?: run {
                    //no type: keep the add-to-dictionary item visible
                    textType.text = ""
                    imageButtonType.background = null
                    addDictionaryItem.visibility = View.VISIBLE
                }

            }
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION when the row was removed or a layout is pending, and
            // such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                when (v!!.id) {
                    R.id.buttonCorrection -> {
                        listener.onItemClick(position, "Fix")
                    }
                    R.id.add_dictionary_item -> {
                        listener.onItemClick(position, "Add")
                    }
                    R.id.ignore_item -> {
                        listener.onItemClick(position, "Ignore")
                    }
                }
            }
        }
    }

    class EditorDocumentComparator : DiffUtil.ItemCallback<FlaggedToken>() {

        /**
         * Rows are matched by original_word, so DiffUtil treats two tokens with the same word as
         * the same entry; their contents are then compared with equals.
         */
        override fun areItemsTheSame(oldItem: FlaggedToken, newItem: FlaggedToken) =
            oldItem.original_word == newItem.original_word

        override fun areContentsTheSame(oldItem: FlaggedToken, newItem: FlaggedToken) =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This mirrors the header choice in onCreateViewHolder, and the casts hold only while both
        // use the same last-position and expired test.
        if (position == itemCount - 1 && expired) {
            val headerViewHolder: HeaderViewHolder = holder as HeaderViewHolder
            getItem(position)?.let {
                headerViewHolder.bind(it)
            }
        } else {
            val editorDocumentViewHolder: EditorDocumentViewHolder =
                holder as EditorDocumentViewHolder
            getItem(position)?.let {
                editorDocumentViewHolder.bind(it)
            }
        }
    }
}
