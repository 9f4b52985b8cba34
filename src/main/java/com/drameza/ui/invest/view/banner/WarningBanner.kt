/*
 * Yellow warning variant of CoreBanner that also reads the warning_title and warning_description
 * attributes and offers setters for title, description and button text at runtime.
 */
package com.drameza.ui.invest.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.showText

class WarningBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreBanner(context, attrs, defStyleAttr) {

	init {
		binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_yellow_10)
		binding.imageViewIcon.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				R.drawable.ic_warning
			)
		)

		val typedArray = context
			.obtainStyledAttributes(attrs, R.styleable.WarningBanner, defStyleAttr, 0)

		// This init runs after the base init, so warning_title and warning_description override
		// banner_title and banner_description when both are given.
		typedArray.getString(R.styleable.WarningBanner_warning_title)
			?.let(binding.textViewTitle::showText)

		typedArray.getString(R.styleable.WarningBanner_warning_description)
			?.let(binding.textViewDescription::showText)

		typedArray.recycle()
	}

	/**
	 * Each setter hands its text to showText on the matching view. The button text has no warning
	 * attribute and can only be set here or through banner_button_text.
	 */
	fun showTitleText(text: String) {
		binding.textViewTitle.showText(text)
	}

	fun showDescriptionText(text: String) {
		binding.textViewDescription.showText(text)
	}

	fun showButtonText(text: String) {
		binding.buttonAction.showText(text)
	}
}
