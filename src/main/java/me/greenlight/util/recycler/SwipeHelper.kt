/*
 * Adds left-swipe buttons to a RecyclerView. While a row is dragged, onChildDraw asks the subclass
 * for that position's buttons once, caches them, scales the drag and paints them under the row.
 * onSwiped makes that row the open one, takes its cached buttons and empties the cache. A touch
 * listener on the list sends touches inside the open row to a gesture detector that hit-tests the
 * buttons, and a touch outside closes the row. Rows being closed go through a deduplicating queue
 * and are redrawn with notifyItemChanged.
 */
package me.greenlight.util.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.R

import java.util.ArrayList
import java.util.HashMap

/**
 * Drag is disabled and only LEFT swipes are allowed; init installs the touch listener and attaches
 * the ItemTouchHelper, so constructing a subclass wires everything up.
 */
@Suppress("DEPRECATION")
abstract class SwipeHelper(
    context: Context?,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT) {

    /**
     * A painted button, not a view: it keeps the rectangle and row of its last draw, so hit tests
     * only work after onDraw has run.
     */
    class UnderlayButton(
        private val text: String,
        private val buttonBackgroundColor: Int,
        private val textColor: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {

        private var pos = 0
        private var clickRegion: RectF? = null

        /**
         * Before the first draw clickRegion is null and every tap returns false.
         */
        fun onClick(x: Float, y: Float): Boolean {
            clickRegion?.let {
                if (it.contains(x, y)) {
                    clickListener.onClick(pos)
                    return true
                }
            }
            return false
        }

        private fun drawText(text: String, c: Canvas, button: RectF, p: Paint) {
            p.color = textColor
            p.isAntiAlias = true
            p.textSize = 40f
            val textWidth = p.measureText(text)
            val x = button.centerX() - textWidth / 2
            // The baseline is the centre plus half the fixed 40px text size, e.g. a rect centred
            // at y=100 draws text at y=120.
            val y = button.centerY() + 40f / 2
            c.drawText(text, x, y, p)
        }

        fun onDraw(canvas: Canvas, rect: RectF, pos: Int) {
            val p = Paint()

            // Draw background
            p.color = buttonBackgroundColor
            canvas.drawRoundRect(rect, 80f, 80f, p)

            // Draw Text
            drawText(text, canvas, rect, p)

            // Keeping the rect and position here ties later onClick results to the most recent
            // frame drawn.
            clickRegion = rect
            this.pos = pos
        }

        companion object {
            /** A swipe button in the delete style (red, white text) that reports the row's position. */
            fun setActionButton(
                context: Context,
                text: String = context.getString(R.string.delete_notification_button),
                clickListener: UnderlayButtonClickListener
            ) = UnderlayButton(text, context.getColor(R.color.notification_red), context.getColor(R.color.white), clickListener)
        }


    }

    fun interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }


    /**
     * Adapter position of the row swiped open, or -1 when none; onTouch ignores events while it is
     * negative.
     */
    private var swipedPos = -1
    private var swipeThreshold: Float = 0.5f
    /**
     * Buttons of the open row that taps are tested against; onSwiped replaces them with the cached
     * list or clears them.
     */
    private var buttons: MutableList<UnderlayButton>? = ArrayList()
    private val recoverQueue: RecoverQueue = RecoverQueue()

    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            // Stops at the first button whose region holds the tap, so at most one listener fires;
            // the tap is always reported as consumed.
            for (button in buttons!!) {
                if (button.onClick(event.x, event.y)) break
            }
            return true
        }
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener)


    private val onTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(
            view: View?,
            event: MotionEvent
        ): Boolean {
            if (swipedPos < 0) return false
            val point = Point(event.rawX.toInt(), event.rawY.toInt())
            val swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos) ?: return false
            // If the open row is no longer laid out at swipedPos, the touch is passed on untouched.
            val swipedItem = swipedViewHolder.itemView
            val rect = Rect()
            swipedItem.getGlobalVisibleRect(rect)
            // Down, up and move are handled; a y strictly between the open row's top and bottom
            // goes to the gesture detector, any other y queues the row and redraws it closed.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                if (rect.top < point.y && rect.bottom > point.y) gestureDetector.onTouchEvent(event) else {
                    recoverQueue.add(swipedPos)
                    swipedPos = -1
                    recoverSwipedItem()
                }
            }
            // Returning false leaves the event to the RecyclerView and its ItemTouchHelper.
            return false
        }
    }
    /**
     * Subclasses add this row's buttons to underlayButtons; it runs once per position until
     * onSwiped clears the cache.
     */
    abstract fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>?)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // A different, previously open row is queued to close; when none was open, -1 is queued
        // and recoverSwipedItem skips it.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        if (buttonsBuffer.containsKey(swipedPos)) buttons = buttonsBuffer[swipedPos] else buttons!!.clear()
        // After this, every row builds fresh buttons on its next swipe.
        buttonsBuffer.clear()
        // Example: with two buttons the threshold becomes 0.5 * 2 * 260 = 260.
        swipeThreshold = 0.5f * buttons!!.size * BUTTON_WIDTH
        recoverSwipedItem()
    }

    private val buttonsBuffer: MutableMap<Int, MutableList<UnderlayButton>>
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        val itemView: View = viewHolder.itemView
        // A negative position such as NO_POSITION is stored as the open row, which turns onTouch
        // off, and nothing is drawn.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        var newDx = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dX < 0) {
                var buffer: MutableList<UnderlayButton>? = ArrayList()
                // Buttons are built on the first swipe frame for a position and taken from the
                // cache on later frames.
                if (!buttonsBuffer.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer!!)
                    buttonsBuffer[pos] = buffer
                } else {
                    buffer = buttonsBuffer[pos]
                }
                // The drag is scaled by button width over row width: two buttons on a 1040px row
                // turn dX = -100 into -100 * 2 * 260 / 1040 = -50.
                newDx = dX * buffer!!.size * BUTTON_WIDTH / itemView.width
                drawButtons(c, viewHolder, buffer, pos, newDx)
            }
        }
        // Right swipes and other action states pass dX unchanged to the default drawing.
        super.onChildDraw(c, recyclerView, viewHolder, newDx, dY, actionState, isCurrentlyActive)
    }

    /**
     * Empties the whole queue, calling notifyItemChanged for each non-negative position so the row
     * is rebound; locked on this helper instance.
     */
    @Synchronized
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll()
            if (pos != null && pos > -1) {
                val adapter = recyclerView.adapter
                adapter!!.notifyItemChanged(pos)
            }
        }
    }


    private fun drawButtons(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        buffer: MutableList<UnderlayButton>,
        pos: Int,
        dX: Float
    ) {
        val itemView = viewHolder.itemView

        for (button in buffer) {
            // Each button gets the same rect, from 250px to 20px left of the row's right edge,
            // whatever dX is.
            val rect = RectF(
                itemView.right - 250f, itemView.top.toFloat(),
                itemView.right - 20f, itemView.bottom.toFloat()
            )
            button.onDraw(c, rect, pos)
        }
    }

    private fun attachSwipe() {
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }


    /**
     * Both velocities are five times the default, so a fling must be much faster to count as a
     * swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return 5 * defaultValue
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return 5 * defaultValue
    }

    companion object {
        const val BUTTON_WIDTH = 260
    }

    /**
     * buttonsBuffer is first assigned here; onSwiped and onChildDraw, its only readers, run as
     * swipe callbacks after the helper is attached.
     */
    init {
        recyclerView.setOnTouchListener(onTouchListener)
        buttonsBuffer = HashMap()
        attachSwipe()
    }
}
