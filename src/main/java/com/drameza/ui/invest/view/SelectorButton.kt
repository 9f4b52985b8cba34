/*
 * Layout wrapping a single text view that acts as a selectable button. Every setter forwards to
 * that text view, so color, size, text and appearance apply to it and not to the outer layout.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.SelectorButtonBinding

class SelectorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	ConstraintLayout(context, attrs, defStyleAttr) {

	private val binding: SelectorButtonBinding =
		SelectorButtonBinding.inflate(LayoutInflater.from(this.context), this,
			true)

	init {
		loadStateFromAttr(attrs)
	}

	private fun loadStateFromAttr(attrs: AttributeSet?) {
		if (attrs != null) {
			val typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.SelectorButton, 0,
				0)

			val attributeText = typedArray.getString(R.styleable.SelectorButton_selectorText)
			// Null or empty attribute text leaves the text from the layout in place.
			if (!attributeText.isNullOrEmpty()) {
				binding.textViewSelectorButton.text = attributeText
			}
			typedArray.recycle()
		}
	}

	fun setSelectorButtonBackgroundColor(color: Int) {
		binding.textViewSelectorButton.setBackgroundColor(color)
	}

	fun setSelectorButtonText(text: String) {
		binding.textViewSelectorButton.text = text
	}

	/**
	 * Values are in pixels. SelectionButtonGroup passes 0 when its size attributes are absent.
	 */
	fun setSelectorButtonHeightAndWidth(height: Int, width: Int) {
		binding.textViewSelectorButton.height = height
		binding.textViewSelectorButton.width = width
	}

	fun setSelectorTextAppearance(appearance: Int) {
		// Takes a style resource id and applies it to the text view.
		binding.textViewSelectorButton.setTextAppearance(appearance)
	}

	/**
	 * Returns the current text as a String, whether it came from the attribute or from a setter.
	 */
	fun getSelectorButtonText(): String {
		return binding.textViewSelectorButton.text.toString()
	}
}
