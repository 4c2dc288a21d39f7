/*
 * Left-swipe action buttons for a RecyclerView, kept in two pieces of state: swipedPosition, the
 * one open row or -1, and buttonsBuffer, the buttons made for each row. onChildDraw creates and
 * draws the buttons while the row moves, and onSwiped records the row. The list's touch listener
 * hands the next lift to those buttons, then recoverSwipedItem clears the state and rebinds the
 * row. Dragging is off: no drag directions are passed and onMove refuses.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * Swiping a row to the left uncovers the buttons [instantiateUnderlayButton] gives for it; the
 * next tap on the list clicks the button under it, if any, and closes the row.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {

    private var swipedPosition = -1
    private val buttonsBuffer = mutableMapOf<Int, List<UnderlayButton?>>()

    init {
        // While a row is open, every touch returns true, so the list neither scrolls nor passes
        // taps to its rows until that row closes.
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition < 0) return@setOnTouchListener false
            if (event.action == MotionEvent.ACTION_UP) {
                buttonsBuffer[swipedPosition]?.forEach { it?.handle(event) }
                recoverSwipedItem()
            }
            true
        }
    }

    private fun recoverSwipedItem() {
        // The position is read before the reset, so the row that was open is the one rebound.
        val position = swipedPosition
        swipedPosition = -1
        buttonsBuffer.remove(position)
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A swipe on another row first closes the open one; a second swipe on the same row keeps
        // its buttons.
        if (swipedPosition != position) recoverSwipedItem()
        swipedPosition = position
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position >= 0) {
            val buttons = buttonsBuffer.getOrPut(position) { instantiateUnderlayButton(position) }
            val buttonsWidth = buttons.sumOf { (it?.intrinsicWidth ?: 0f).toDouble() }.toFloat()
            // Clamp to the total button width: buttons 200 and 150 wide give 350, so a drag of dX
            // = -500 moves the row only 350 px.
            translationX = max(-buttonsWidth, dX)
            var right = itemView.right.toFloat()
            buttons.filterNotNull().forEach { button ->
                val left = right - button.intrinsicWidth / buttonsWidth * abs(translationX)
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton?>

    interface UnderlayButtonClickListener {
        fun onClick()
    }

    /** A coloured button with a title, drawn under a swiped row. */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        @ColorRes private val colorRes: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private val textSizeInPixel = textSize * context.resources.displayMetrics.scaledDensity
        private val horizontalPadding = 50.0f
        private var clickableRegion: RectF? = null
        val intrinsicWidth: Float

        init {
            val titleBounds = Rect()
            textPaint().getTextBounds(title, 0, title.length, titleBounds)
            // Title width plus 50 px on each side, so a 100 px title gives a 200 px button.
            intrinsicWidth = titleBounds.width() + 2 * horizontalPadding
        }

        private fun textPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = textSizeInPixel
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        fun draw(canvas: Canvas, rect: RectF) {
            canvas.drawRect(rect, Paint().apply { color = ContextCompat.getColor(context, colorRes) })
            val paint = textPaint()
            val titleBounds = Rect()
            paint.getTextBounds(title, 0, title.length, titleBounds)
            canvas.drawText(title, rect.centerX(), rect.centerY() - titleBounds.exactCenterY(), paint)
            // handle() tests taps against this last drawn rect; before any draw the region is null
            // and taps do nothing.
            clickableRegion = rect
        }

        fun handle(event: MotionEvent) {
            clickableRegion?.let { if (it.contains(event.x, event.y)) clickListener.onClick() }
        }
    }
}
