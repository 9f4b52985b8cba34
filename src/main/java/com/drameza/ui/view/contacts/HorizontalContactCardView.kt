/*
 * Card view that inflates the horizontal contact layout into itself and exposes that layout's
 * profile picture, title and subtitle views through getters on the binding.
 */
package com.drameza.ui.view.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drameza.ui.databinding.HorizontalContactCardViewLayoutBinding
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView

class HorizontalContactCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    /**
     * Passing true for attachToParent makes the inflated layout a child of this card as soon as
     * the card is built.
     */
    val binding: HorizontalContactCardViewLayoutBinding =
        HorizontalContactCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each getter reads the binding on access, so no separate view reference is kept.
     */
    val pictureIconCornerImageViewProfilePicture: PictureIconCornerImageView
        get() = binding.pictureIconCornerImageViewProfilePicture

    val textViewTitle: TextView
        get() = binding.textViewTitle

    val textViewSubtitle: TextView
        get() = binding.textViewSubtitle
}
