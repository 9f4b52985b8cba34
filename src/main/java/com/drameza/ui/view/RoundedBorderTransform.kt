/*
 * Picasso transformation that draws a circle of the source bitmap, through a shader, into a
 * same-size output and then strokes a 2px red ring on the same circle. The center and radius come
 * from the constructor values, not from the bitmap's size.
 */
package com.drameza.ui.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedBorderTransform(private val radius: Int, private val margin: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val output =
            Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // The center is shifted by half the margin and the radius shrinks by 2. E.g. a 100px
        // source with margin 10 and radius 30 draws at center 45 with radius 28.
        canvas.drawCircle(
            (source.width - margin) / 2f, (source.height - margin) / 2f, radius - 2f, paint
        )
        // Picasso's Transformation contract requires recycling the source whenever a different
        // bitmap is returned.
        if (source != output)
            source.recycle()
        val borderPaint = Paint()
        borderPaint.color = Color.RED
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = 2f
        canvas.drawCircle(
            (source.width - margin) / 2f, (source.height - margin) / 2f,
            radius - 2f, borderPaint
        )
        return output
    }

    /**
     * Picasso uses this key to cache results; it differs for each radius and margin.
     */
    override fun key(): String {
        return "roundedBorder(radius=$radius, margin=$margin)"
    }
}
