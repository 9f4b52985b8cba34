/*
 * Card that puts its contact layout inside itself and hands out the profile picture, title and
 * subtitle views, so callers fill them in directly. The getters simply return views from the
 * binding.
 */
package com.drameza.ui.invest.view.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drameza.ui.invest.databinding.HorizontalContactCardViewLayoutBinding
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView

class HorizontalContactCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) :
        CardView(context, attrs) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card.
     * This runs during construction, so the getters work as soon as the object exists.
     */
    val binding: HorizontalContactCardViewLayoutBinding =
            HorizontalContactCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun getPictureIconCornerImageViewProfilePicture(): GLPictureIconCornerImageView {
        return binding.pictureIconCornerImageViewProfilePicture
    }

    fun getTextViewTitle(): TextView {
        return binding.textViewTitle
    }

    fun getTextViewSubtitle(): TextView {
        return binding.textViewSubtitle
    }
}
