/*
 * A horizontal action panel that inflates its icon row into itself, applies 16dp padding and
 * swallows touches. Two XML attributes decide whether the satellite icon shows and which rounded
 * background is used. Callers attach one click listener per icon through the setters. The message
 * and call icons can be enabled or dimmed together.
 */
package com.drameza.ui.invest.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.ViewMapActionsPanelBinding

internal class MapActionsPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this panel as its parent, so the icons become children of this
     * LinearLayout rather than of a separate root.
     */
    private val binding = ViewMapActionsPanelBinding.inflate(LayoutInflater.from(context), this@MapActionsPanelView)

    init {
        orientation = HORIZONTAL
        // This runs after the binding is created because property initializers run before init in
        // declaration order, and parseArguments writes to binding views.
        parseArguments(attrs)
        val padding = getContext().resources.getDimensionPixelSize(R.dimen.dp_16)
        setPadding(padding, padding, padding, padding)
        interceptTouchEvents()
    }

    /**
     * With no attributes set, the satellite icon stays hidden and the fully rounded background is
     * used; each feature flips only when its attribute says otherwise.
     */
    private fun parseArguments(attrs: AttributeSet?) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MapActionsPanelView)

        binding.imageViewSatelliteIcon.isVisible =
            typedArray.getBoolean(R.styleable.MapActionsPanelView_isSatelliteActionVisible, false)

        setBackgroundResource(
            if (typedArray.getBoolean(R.styleable.MapActionsPanelView_showFullyRoundedBackground, true)) {
                R.drawable.rounded100_rectangle_white_100
            } else {
                R.drawable.rounded24_rectangle_white_100
            }
        )

        // The TypedArray is recycled only after both attributes have been read; it must not be
        // read after this call.
        typedArray.recycle()
    }

    private fun interceptTouchEvents() {
        setOnTouchListener { _, _ -> true } // Consumes all touch events so they don't reach the views beneath the panel.
    }

    fun setOnNavigationClickListener(listener: OnClickListener?) {
        binding.imageViewNavigationIcon.setOnClickListener(listener)
    }

    fun setOnSatelliteClickListener(listener: OnClickListener?) {
        binding.imageViewSatelliteIcon.setOnClickListener(listener)
    }

    fun setOnMessageClickListener(listener: OnClickListener?) {
        binding.imageViewMessageIcon.setOnClickListener(listener)
    }

    fun setOnCallClickListener(listener: OnClickListener?) {
        binding.imageViewCallIcon.setOnClickListener(listener)
    }

    /**
     * Only the message and call icons change, and always together; navigation and satellite keep
     * their state. Disabled icons drop to DISABLED_ALPHA (25% opacity) and return to full opacity
     * when re-enabled.
     */
    fun setArePhoneActionsEnabled(areEnabled: Boolean) {
        binding.imageViewMessageIcon.isEnabled = areEnabled
        binding.imageViewMessageIcon.alpha = if (areEnabled) 1.0f else DISABLED_ALPHA

        binding.imageViewCallIcon.isEnabled = areEnabled
        binding.imageViewCallIcon.alpha = if (areEnabled) 1.0f else DISABLED_ALPHA
    }

    private companion object {
        const val DISABLED_ALPHA = 0.25f
    }
}
