/*
 * Info variant of CoreBanner with its own background and info icon, plus two extra XML attributes:
 * a link inside the description and a flag that hides the icon.
 */
package com.drameza.ui.invest.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.makeLinks

class InfoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreBanner(context, attrs, defStyleAttr) {

	init {
		binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_black_5)

		binding.imageViewIcon.setImageDrawable(
			ContextCompat.getDrawable(context, R.drawable.ic_info)
		)

		attrs?.let {
			val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoBanner, 0, 0)

			// The link text goes to makeLinks with the link color and a listener that emits
			// ContentClick on clicks. Link taps therefore reach subscribers, but none of the
			// setter callbacks.
			typedArray.getString(R.styleable.InfoBanner_banner_description_link)?.let { link ->
				binding.textViewDescription.makeLinks(
					arrayOf(
						Triple(
							first = link,
							second = context.getColor(R.color.text_link),
							third = OnClickListener { clicks.onNext(CoreBannerClick.ContentClick) }
						)
					)
				)
			}

			// Hiding the icon also zeroes the title's margins, and reassigning layoutParams
			// applies the new margins.
			if (typedArray.getBoolean(R.styleable.InfoBanner_banner_hide_info_icon, false)) {
				binding.imageViewIcon.gone()

				(binding.textViewTitle.layoutParams as MarginLayoutParams).apply {
					setMargins(0, 0, 0, 0)
				}.run {
					binding.textViewTitle.layoutParams = this
				}
			}

			typedArray.recycle()
		}
	}
}
