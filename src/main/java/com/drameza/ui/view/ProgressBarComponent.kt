/*
 * Progress bar whose track and fill colors come from XML. The custom_progress_bar layer drawable
 * is copied, each layer is tinted, and the result becomes progressDrawable. When no attributes are
 * given, the default drawable stays.
 */
package com.drameza.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.drameza.ui.R

class ProgressBarComponent(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ProgressBarComponent, 0, 0)
        // A missing color attribute gives 0, which is fully transparent, so that layer disappears.
        progressDrawable =
            getDrawableWithColors(
                backgroundColorRes = typedArray.getColor(
                    R.styleable.ProgressBarComponent_backgroundColor,
                    0
                ),
                progressColorRes = typedArray.getColor(
                    R.styleable.ProgressBarComponent_progressColor,
                    0
                )

            )

        typedArray.recycle()
    }

    private fun getDrawableWithColors(
        @ColorInt backgroundColorRes: Int,
        @ColorInt progressColorRes: Int
    ): Drawable {
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.custom_progress_bar)?.mutate() as LayerDrawable

        drawable.findDrawableByLayerId(R.id.background).apply {
            setTint(backgroundColorRes)
        }

        drawable.findDrawableByLayerId(R.id.progress).apply {
            setTint(progressColorRes)
        }

        return drawable
    }
}
