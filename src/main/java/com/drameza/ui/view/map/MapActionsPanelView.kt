/*
 * Horizontal panel of map action icons for navigation, satellite, message and call, whose click
 * handlers the host supplies through the setter methods. Construction inflates the icon layout
 * into the panel itself and reads two XML attributes that decide the satellite icon's visibility
 * and the background shape. It then applies equal padding on all sides and swallows touches.
 * Message and call are enabled or disabled together, and disabling also dims them.
 */
package com.drameza.ui.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.drameza.ui.R
import com.drameza.ui.databinding.ViewMapActionsPanelBinding

class MapActionsPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to the panel, so the
     * icons become its horizontal children.
     */
    private val binding = ViewMapActionsPanelBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        parseArguments(attrs)
        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
        interceptTouchEvents()
    }

    private fun parseArguments(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MapActionsPanelView)

        // The satellite icon stays hidden unless isSatelliteActionVisible is set to true in XML.
        binding.imageViewSatelliteIcon.isVisible = (array.getBoolean(
            R.styleable.MapActionsPanelView_isSatelliteActionVisible,
            false
        ))

        // The fully rounded background is the default; showFullyRoundedBackground set to false
        // switches to the other rounded rectangle drawable.
        setBackgroundResource(
            if (array.getBoolean(R.styleable.MapActionsPanelView_showFullyRoundedBackground, true))
                R.drawable.rounded100_rectangle_white_100
            else R.drawable.rounded24_rectangle_white_100
        )

        // The TypedArray has to be recycled once both attributes have been read.
        array.recycle()
    }

    // Consumes all touches so they don't reach the map underneath.
    private fun interceptTouchEvents() {
        setOnTouchListener { _, _ -> true }
    }

    fun setOnNavigationClickListener(listener: View.OnClickListener) {
        binding.imageViewNavigationIcon.setOnClickListener(listener)
    }

    fun setOnSatelliteClickListener(listener: View.OnClickListener) {
        binding.imageViewSatelliteIcon.setOnClickListener(listener)
    }

    fun setOnMessageClickListener(listener: View.OnClickListener) {
        binding.imageViewMessageIcon.setOnClickListener(listener)
    }

    fun setOnCallClickListener(listener: View.OnClickListener) {
        binding.imageViewCallIcon.setOnClickListener(listener)
    }

    /**
     * Only the message and call icons are affected: false blocks their clicks and dims them to
     * DISABLED_ALPHA, and true restores full opacity.
     */
    fun setArePhoneActionsEnabled(areEnabled: Boolean) {
        with(binding.imageViewMessageIcon) {
            isEnabled = areEnabled
            alpha = if (areEnabled) 1.0F else DISABLED_ALPHA
        }
        with(binding.imageViewCallIcon) {
            isEnabled = areEnabled
            alpha = if (areEnabled) 1.0F else DISABLED_ALPHA
        }
    }

    private companion object {
        @Deprecated("There's no global way of disabling an action within the app.")
        const val DISABLED_ALPHA = 0.25F
    }
}
