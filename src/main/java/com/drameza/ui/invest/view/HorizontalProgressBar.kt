/*
 * A horizontal ProgressBar whose context is wrapped in a fixed style before the superclass
 * constructor runs, so that style supplies its defaults. When attributes are present, the progress
 * drawable is replaced by a copy of a layered resource, with its progress and background layers
 * tinted from two color attributes. Without attributes, the themed default drawable stays.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R

class HorizontalProgressBar(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(
    ContextThemeWrapper(
        context,
        R.style.AppRefreshTheme_ProgressBar
    ), attrs, 0
    ) {

    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null) return

        // A missing color defaults to 0, a fully transparent color int, which makes that layer
        // invisible.
        val attributeArray = context.obtainStyledAttributes(attrs,
            R.styleable.HorizontalProgressBar, 0, 0)
        progressDrawable = getRoundedProgressBarDrawable(
            attributeArray.getColor(R.styleable.HorizontalProgressBar_progressColor, 0),
            attributeArray.getColor(R.styleable.HorizontalProgressBar_backgroundColor, 0))
        attributeArray.recycle()
    }

    fun getRoundedProgressBarDrawable(progressColor: Int, backgroundColor: Int): Drawable {
        // mutate() gives this bar its own drawable state, so tinting does not change other users
        // of the same resource. The cast throws if the resource is not a layer list.
        return (ContextCompat.getDrawable(context,
            R.drawable.rounded_horizontal_progress_bar)?.mutate() as LayerDrawable).apply {
            // Layers are looked up by the platform ids android.R.id.progress and
            // android.R.id.background, which the resource must define.
            findDrawableByLayerId(android.R.id.progress).setTint(progressColor)
            findDrawableByLayerId(android.R.id.background).setTint(backgroundColor)
        }
    }
}
