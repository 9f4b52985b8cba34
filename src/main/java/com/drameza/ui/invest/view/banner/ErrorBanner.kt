/*
 * Red error variant of CoreBanner. Its init runs after the base one, so the background and error
 * icon set here replace whatever the inflated layout had.
 */
package com.drameza.ui.invest.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R

class ErrorBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreBanner(context, attrs, defStyleAttr) {

	init {
		binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_red_10)
		binding.imageViewIcon.setImageDrawable(
			ContextCompat.getDrawable(
				context,
				R.drawable.ic_error
			)
		)
	}
}
