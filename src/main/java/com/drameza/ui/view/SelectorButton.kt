/*
 * A ConstraintLayout that wraps a single text view from its binding. Every setter and getter works
 * on that inner text view, so color, text, size and appearance never apply to this container
 * itself.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.SelectorButtonBinding

internal class SelectorButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SelectorButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SelectorButton, 0, 0)

        val text = styledAttrs.getString(R.styleable.SelectorButton_selectorText)
        // Only non-empty attribute text overrides the text defined in the layout.
        if(text.isNullOrEmpty().not()) {
            binding.textViewSelectorButton.text = text
        }

        styledAttrs.recycle()
    }

    /**
     * The color is applied to the inner text view, which is what SelectionButtonGroup repaints to
     * show selection.
     */
    fun setSelectorButtonBackgroundColor(color: Int) {
        binding.textViewSelectorButton.setBackgroundColor(color)
    }

    fun getSelectorButtonText() : String {
        return binding.textViewSelectorButton.text.toString()
    }

    fun setSelectorButtonText(text: String) {
        binding.textViewSelectorButton.text = text
    }

    /**
     * Both values are pixels passed to TextView.setHeight and setWidth, which fix the inner view's
     * exact size.
     */
    fun setSelectorButtonHeightAndWidth(height: Int, width: Int) {
        binding.textViewSelectorButton.height = height
        binding.textViewSelectorButton.width = width
    }

    fun setSelectorTextAppearance(resId: Int) {
        // The single-argument setTextAppearance overload applies the style resource to the inner
        // text view.
        binding.textViewSelectorButton.setTextAppearance(resId)
    }
}
