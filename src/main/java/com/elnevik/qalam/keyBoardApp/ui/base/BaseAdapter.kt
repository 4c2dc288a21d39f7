/*
 * Generic RecyclerView adapter that keeps its rows in a mutable list and gets holders from the
 * subclass through getViewHolder. Items are bound through BaseViewHolder.bind. deleteItem,
 * setItems, loading and clear post their work to a main-looper Handler. Each change and its notify
 * call therefore run together on the UI thread, after the caller returns and in the order they
 * were posted. While loading is on, the count is one more than the list, and the extra position
 * gets the loading view type and is left unbound. Clicks on bound rows go to the optional
 * listener.
 */
package com.elnevik.qalam.keyBoardApp.ui.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections

abstract class BaseAdapter<M, V : BaseViewHolder<M>> : RecyclerView.Adapter<V>() {

    var onItemClickListener: OnItemClickListener<M>? =
        null
        protected set

    var list: MutableList<M> =
        ArrayList()
    private var currentState: EnumState =
        EnumState.STATE_NORMAL
    /**
     * Bound to the main looper, so every posted change runs on the UI thread whichever thread
     * called it.
     */
    private val rvHandler =
        Handler(Looper.getMainLooper())

    /**
     * The negative values are the viewType that getViewHolder receives: -2 for the loading row and
     * -1 for normal rows.
     */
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

    val isEmpty: Boolean
        get() = list.isEmpty()

    /**
     * The bounds check runs when the post executes, against the list as it is then. Out-of-range
     * positions are dropped silently.
     */
    fun deleteItem(position: Int) {
        rvHandler.post(object : Runnable {
            override fun run() {
                if (position < 0 || position >= list.size)
                    return
                list.removeAt(position)
                notifyItemRemoved(position)
            }
        })
    }

    /**
     * Appends rather than replaces. With 3 items and 2 new ones, it reports an insert at position
     * 3 with a count of 2.
     */
    fun setItems(items: List<M>) {
        try {
            rvHandler.post(object : Runnable {
                override fun run() {
                    val positionStart = list.size
                    list.addAll(items)
                    notifyItemRangeInserted(positionStart, items.size)
                }
            })
        } catch (e: Exception) {
            Log.e("e", e.toString())

        }
    }

    /**
     * Switching state adds or removes the trailing loading row, so the whole data set is
     * re-notified.
     */
    fun loading(isLoading: Boolean) {
        rvHandler.post(object : Runnable {
            override fun run() {
                currentState =
                    if (isLoading) EnumState.STATE_LOADING else EnumState.STATE_NORMAL
                notifyDataSetChanged()
            }
        })
    }

    fun clear() {
        rvHandler.post(object : Runnable {
            override fun run() {
                list.clear()
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Runs at once and not through the handler, and sends no change notification itself.
     */
    fun swapItems(dragFrom: Int, dragTo: Int) {
        Collections.swap(list, dragFrom, dragTo)
    }


    /**
     * Returns null for positions such as -1, which adapterPosition gives when the holder is no
     * longer in the adapter.
     */
    protected fun getItem(position: Int): M? {
        return if (position >= 0 && position < list.size) list[position] else null
    }

    override fun getItemCount(): Int {
        // With 5 items while loading, this reports 6. The sixth position is the loading row.
        return if (currentState === EnumState.STATE_LOADING) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Decided by position alone: any position at or past the list size counts as the loading
        // row.
        return if (position >= list.size) EnumState.STATE_LOADING.viewType() else EnumState.STATE_NORMAL.viewType()
    }

    protected abstract fun getViewHolder(parent: ViewGroup, viewType: Int): V

    override fun onBindViewHolder(holder: V, position: Int) {
        // The loading row has no list item, so it is not bound.
        if (position >= list.size)
            return
        holder.bind(position, list[position])
        // The click listener is set again on every bind, replacing the one from the holder's
        // previous item.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (onItemClickListener != null) {
                    // position is read from the holder at click time. getItem gives null outside the
                    // list.
                    val clickedPosition = holder.adapterPosition
                    onItemClickListener!!.onItemClicked(v, getItem(clickedPosition), clickedPosition)
                }
            }
        })
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>?): BaseAdapter<M, V> {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        return getViewHolder(parent, viewType)
    }

    /**
     * Checks the last real item, not the loading row. With an empty list it compares against -1.
     */
    fun isLastItem(position: Int): Boolean {
        return position == list.size - 1
    }

    interface OnItemClickListener<M> {
        fun onItemClicked(view: View, item: M?, position: Int)
    }
}
