/*
 * Supplies a RecyclerView with one row per string in mList, showing that string as text next to an
 * icon picked by row position and the saved theme. onCreateViewHolder inflates a row, ViewHolder
 * looks up its image and text views once, and onBindViewHolder fills them in and sends text taps
 * to listener, which has to be set before any tap.
 */
package com.elnevik.qalam.keyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.qalam.R

class ExtraServiceAdapter(private val mList: List<String>, private val ctx: Context) :
    RecyclerView.Adapter<ExtraServiceAdapter.ViewHolder>() {

    /**
     * Must be set before the user taps a row's text, since the click handler dereferences it with
     * !! and a null value throws.
     */
    var listener: OnItemClickListener? = null

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the extra_service_item view
        // that is used to hold list item
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.extra_service_item, parent, false)

        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ItemsViewModel = mList[position]

        val sharedPreferences = ctx.getSharedPreferences("themes", Context.MODE_PRIVATE)

        // With no saved value the default "light" is used; any other saved string picks the dark
        // icon set.
        if (sharedPreferences?.getString("currentTheme", "light").equals("light")) {

            // Only positions 0 to 2 set an icon; a row at position 3 or beyond leaves its image
            // view unchanged.
            when(position) {
                0 -> {
                    holder.imageView.setImageResource(R.drawable.ic_tashkeel)
                }
                1 -> {
                    holder.imageView.setImageResource(R.drawable.ic_remove_tashkeel)
                }
                2 -> {
                    holder.imageView.setImageResource(R.drawable.ic_quran)
                }
            }
        } else {

            when(position) {
                0 -> {
                    holder.imageView.setImageResource(R.drawable.tashkeel_dark)
                }
                1 -> {
                    holder.imageView.setImageResource(R.drawable.remove_tashkeel_dark)
                }
                2 -> {
                    holder.imageView.setImageResource(R.drawable.quraan_dark)
                }
            }
        }

        holder.textView.text = ItemsViewModel
        // The lambda captures the position at bind time and passes it to the listener as an index
        // into mList.
        holder.textView.setOnClickListener {
            listener!!.onItemClick(position)
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: ImageView = itemView.findViewById(R.id.extraServiceImg)
        val textView: TextView = itemView.findViewById(R.id.extraServiceTv)
    }

    interface OnItemClickListener {
        fun onItemClick(item: Int)
    }
}
