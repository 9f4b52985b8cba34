/*
 * Warning-styled banner with a yellow background and warning icon that also accepts its own title
 * and description attributes and exposes methods to set title, description and button text at run
 * time through showText.
 */
package com.drameza.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.view.showText

class WarningBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoreBanner(context, attrs, defStyleAttr) {

    init {
        binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_yellow_10)
        binding.imageViewIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_warning))
        // Runs after the base init, so warning_title and warning_description override banner_title
        // and banner_description; attrs may be null here, and defStyleAttr is passed as the
        // default style.
        context.obtainStyledAttributes(attrs, R.styleable.WarningBanner, defStyleAttr, 0).run {
            getString(R.styleable.WarningBanner_warning_title)?.let {
                binding.textViewTitle.showText(it)
            }

            getString(R.styleable.WarningBanner_warning_description)?.let {
                binding.textViewDescription.showText(it)
            }
            recycle()
        }

    }

    /**
     * Show a string value in title text view.
     */
    fun showTitleText(text: String) {
        binding.textViewTitle.showText(text)
    }

    /**
     * Show a string value in description text view.
     */
    fun showDescriptionText(text: String) {
        binding.textViewDescription.showText(text)
    }

    /**
     * Show a string value in button text view.
     */
    fun showButtonText(text: String) {
        binding.buttonAction.showText(text)
    }

}
