package me.greenlight.learn.ui.view.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

 /**
  * Uses scaledDensity, so the result follows font scale. For example, 10 at scale 2.0 gives 20.5.
  */
 fun Float.toPx(context: Context): Float {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f)
}

/**
 * TextView that draws its text with an outline: the text is painted once as a stroke in
 * [outlineColor], then filled in its own colour on top.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var outlineColor: Int = Color.BLACK
    var outlineWidth: Float = 2f.toPx(context)

    override fun onDraw(canvas: Canvas) {
        val fillColors = textColors
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        paint.strokeJoin = Paint.Join.ROUND
        setTextColor(outlineColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        super.onDraw(canvas)
    }
}
