/*
 * A ProgressBar built on a context themed with AppRefreshTheme_ProgressBar, drawing a rounded
 * layered drawable tinted with two colors. init reads the progress and background colors from XML
 * and installs the drawable; getRoundedProgressBarDrawable is public so callers can build the same
 * drawable with their own colors.
 */
package com.drameza.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.drameza.ui.R

class HorizontalProgressBar(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(ContextThemeWrapper(context, R.style.AppRefreshTheme_ProgressBar), attrs, 0) {

    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val styledAttrs: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalProgressBar,
            0,
            0
        )

        // A missing color reads as 0, which is fully transparent in ARGB.
        val progressColor = styledAttrs.getColor(
            R.styleable.HorizontalProgressBar_progressColor,
            0
        )
        val backgroundColor = styledAttrs.getColor(
            R.styleable.HorizontalProgressBar_backgroundColor,
            0
        )

        progressDrawable = getRoundedProgressBarDrawable(progressColor, backgroundColor)

        styledAttrs.recycle()
    }

    fun getRoundedProgressBarDrawable(progressColor: Int, backgroundColor: Int): Drawable {

        // mutate gives this drawable its own state, so tinting it does not change other users of
        // the same resource.
        val progressDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.rounded_horizontal_progress_bar
        )?.mutate()
        (progressDrawable as LayerDrawable).apply {
            findDrawableByLayerId(android.R.id.progress).setTint(progressColor)
            findDrawableByLayerId(android.R.id.background).setTint(backgroundColor)
        }

        return progressDrawable
    }
}
