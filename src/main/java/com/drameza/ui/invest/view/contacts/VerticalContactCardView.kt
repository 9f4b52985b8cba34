/*
 * Card that puts a vertical contact layout inside itself and gives callers the profile picture,
 * title and subtitle views to fill in. It has the same getters as the horizontal card.
 */
package com.drameza.ui.invest.view.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drameza.ui.invest.databinding.VerticalContactCardViewLayoutBinding
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView

class VerticalContactCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    CardView(context, attrs) {
    /**
     * Attached to this card while the object is being built. Because it is initialised as a
     * property, the binding is ready before any getter can be called.
     */
    val binding: VerticalContactCardViewLayoutBinding =
        VerticalContactCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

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
