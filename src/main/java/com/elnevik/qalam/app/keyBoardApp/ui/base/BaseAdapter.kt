/*
 * Generic RecyclerView adapter over a mutable list whose changes are posted to a main-looper
 * handler, so the list edit and its notify call run together on the UI thread. A loading flag adds
 * one trailing row beyond the list with its own view type. Subclasses build holders in
 * getViewHolder and fill them through holder.bind, and clicks reach an optional listener.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class BaseAdapter<M, V : BaseViewHolder<M>> : RecyclerView.Adapter<V>() {

    // for loading
    private var currentState = EnumState.STATE_NORMAL
    /**
     * Posted work runs later, so right after deleteItem, setItems or clear return, list and
     * isEmpty still show the old contents.
     */
    private val rvHandler = Handler(Looper.getMainLooper())


    var list: MutableList<M> = mutableListOf()

    var onItemClickListener: OnItemClickListener<M>? = null
        protected set

    val isEmpty: Boolean
        get() = list.isEmpty()


    fun deleteItem(position: Int) {
        rvHandler.post {
            // The bounds check runs when the posted block runs, so a position that is out of range
            // by then is ignored.
            if (position in 0 until list.size) {
                list.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun setItems(items: List<M>) {
        // The try only covers the post call itself; an exception inside the block is thrown later
        // on the main thread, outside this catch.
        try {
            rvHandler.post {
                val start = list.size
                list.addAll(items)
                // Example: with 3 rows and 2 new items, start is 3 and rows 3 and 4 are reported
                // as inserted.
                notifyItemRangeInserted(start, items.size)
            }
        } catch (e: Exception) {
            Log.e("e", e.toString())
        }
    }

    fun setItems(items: ArrayList<M>) {
        try {
            rvHandler.post {
                val start = list.size
                list.addAll(items)
                notifyItemRangeInserted(start, items.size)
            }
        } catch (e: Exception) {
            Log.e("e", e.toString())
        }
    }

    fun loading(isLoading: Boolean) {
        rvHandler.post {
            currentState = if (isLoading) EnumState.STATE_LOADING else EnumState.STATE_NORMAL
            // A full refresh is used because the trailing loading row appears or disappears with
            // the state.
            notifyDataSetChanged()
        }
    }

    fun clear() {
        rvHandler.post {
            list.clear()
            notifyDataSetChanged()
        }
    }


    /**
     * Runs at once, not posted, and sends no notify; Collections.swap throws
     * IndexOutOfBoundsException for a bad index.
     */
    fun swapItems(dragFrom: Int, dragTo: Int) {
        Collections.swap(list, dragFrom, dragTo)
    }

    protected fun getItem(position: Int): M? {
        return if (position in 0 until list.size) list[position] else null

    }

    override fun getItemCount(): Int {
        // Example: 4 items while loading gives a count of 5, and position 4 is the loading row.
        return if (currentState == EnumState.STATE_LOADING) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Subclasses get -1 for list rows and -2 for the loading row in getViewHolder.
        return if (position >= list.size) EnumState.STATE_LOADING.viewType() else EnumState.STATE_NORMAL.viewType()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        return getViewHolder(parent, viewType)
    }

    protected abstract fun getViewHolder(parent: ViewGroup, viewType: Int): V

    override fun onBindViewHolder(holder: V, position: Int) {
        // For the loading row getItem returns null, so bind receives a null item there.
        holder.bind(position, getItem(position))
        // The position is read from the holder at click time, as rows above it may have been
        // removed since it was bound; getItem gives null outside the list.
        holder.itemView.setOnClickListener { v ->
            onItemClickListener?.onItemClicked(v, getItem(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        }
    }

    /**
     * The loading row is not counted; on an empty list this compares against -1 and is false for
     * any valid position.
     */
    fun isLastItem(position: Int): Boolean {
        return position == list.size - 1
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>?): BaseAdapter<M, V> {
        this.onItemClickListener = onItemClickListener
        return this
    }

    interface OnItemClickListener<M> {
        fun onItemClicked(view: View, item: M?, position: Int)
    }

    private enum class EnumState {
        STATE_LOADING {
            override fun viewType(): Int {
                return -2
            }
        },
        STATE_NORMAL {
            override fun viewType(): Int {
                return -1
            }
        };

        abstract fun viewType(): Int
    }

}
