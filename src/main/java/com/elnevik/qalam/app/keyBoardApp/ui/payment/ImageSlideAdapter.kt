/*
 * Each page is built in code as a vertical LinearLayout. The page view itself is the key object
 * returned from instantiateItem, which is why isViewFromObject compares identity and destroyItem
 * removes that view. The page count follows images only.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.payment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * The payment screen's header slider: one page per image, its caption below it.
 */
class ImageSlideAdapter(
    private val context: Context,
    private val images: ArrayList<Int>,
    private val captions: ArrayList<String>
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        // Height 0 with weight 1 lets the image fill whatever height the caption leaves.
        page.addView(
            ImageView(context).apply { setImageResource(images[position]) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        page.addView(TextView(context).apply {
            // With fewer captions than images, getOrNull gives null and the TextView shows no
            // text.
            text = captions.getOrNull(position)
            gravity = Gravity.CENTER
        })
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
