/*
 * Info-styled banner that, after the base setup, sets a black rounded background and the info
 * icon, then reads two extra attributes: a link inside the description and a flag that hides the
 * icon.
 */
package com.drameza.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.view.gone
import com.drameza.ui.view.makeLinks
import kotlin.Triple

class InfoBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CoreBanner(context, attrs, defStyleAttr){

    init {
        binding.root.setBackgroundResource(R.drawable.rounded24_rectangle_black_5)
        binding.imageViewIcon.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_info))
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.InfoBanner, 0, 0 )

            // The link's listener only emits ContentClick on the subject; no setter callback
            // exists for it. This runs after the base class has set the description text.
            typedArray.getString(R.styleable.InfoBanner_banner_description_link)?.let { link ->
                binding.textViewDescription.makeLinks(arrayOf(
                    Triple(link, context.getColor(R.color.text_link), View.OnClickListener {
                        clicks.onNext(CoreBannerClick.ContentClick)
                    })
                ))
            }

            if(typedArray.getBoolean(R.styleable.InfoBanner_banner_hide_info_icon, false)) {
                binding.imageViewIcon.gone()
                // With the icon gone, all four title margins are zeroed; reassigning layoutParams
                // makes the change take effect.
                val params = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0,0,0,0)
                binding.textViewTitle.layoutParams = params
            }

            typedArray.recycle()

        }
    }
}
