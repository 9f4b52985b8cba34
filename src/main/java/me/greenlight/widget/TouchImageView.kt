package me.greenlight.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with a pinch (up to [MAX_ZOOM] times) and pans while zoomed. The
 * listener hears each move of a touch.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnTouchImageViewListener {
        fun onMove()
    }

    private var listener: OnTouchImageViewListener? = null
    private var zoom = 1f
    private val last = PointF()
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newZoom = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            val factor = newZoom / zoom
            zoom = newZoom
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            keepInBounds()
            return true
        }
    })

    /** True while the image is shown larger than its fitted size. */
    val isZoomed: Boolean
        get() = zoom > MIN_ZOOM

    fun setOnTouchImageViewListener(listener: OnTouchImageViewListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        if (scaleType != ScaleType.MATRIX) {
            // Start from the fitted picture the first time the user touches it.
            val fitted = Matrix(imageMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = fitted
        }
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && isZoomed) {
                    imageMatrix = Matrix(imageMatrix).apply { postTranslate(event.x - last.x, event.y - last.y) }
                    keepInBounds()
                }
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val keep = if (event.actionIndex == 0) 1 else 0
                last.set(event.getX(keep), event.getY(keep))
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        listener?.onMove()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Stops the picture from being dragged away from the view's edges. */
    private fun keepInBounds() {
        val d = drawable ?: return
        val m = Matrix(imageMatrix)
        m.getValues(values)
        val w = d.intrinsicWidth * values[Matrix.MSCALE_X]
        val h = d.intrinsicHeight * values[Matrix.MSCALE_Y]
        val dx = bound(values[Matrix.MTRANS_X], w, width.toFloat())
        val dy = bound(values[Matrix.MTRANS_Y], h, height.toFloat())
        if (dx != 0f || dy != 0f) {
            m.postTranslate(dx, dy)
            imageMatrix = m
        }
    }

    private fun bound(trans: Float, content: Float, view: Float): Float = when {
        content <= view -> (view - content) / 2 - trans
        trans > 0 -> -trans
        trans + content < view -> view - (trans + content)
        else -> 0f
    }

    companion object {
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 4f
    }
}
