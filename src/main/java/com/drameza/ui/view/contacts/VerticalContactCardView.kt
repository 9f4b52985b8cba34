/*
 * Card view that inflates the vertical contact layout into itself and exposes its profile picture,
 * title and subtitle views through the binding.
 */
package com.drameza.ui.view.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drameza.ui.databinding.VerticalContactCardViewLayoutBinding
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView

class VerticalContactCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardView(context, attrs) {

    /**
     * The layout is inflated with this card as its root and attached at once, so the card's
     * content exists after construction.
     */
    val binding: VerticalContactCardViewLayoutBinding =
        VerticalContactCardViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Getters forward straight to the binding's views.
     */
    val pictureIconCornerImageViewProfilePicture: PictureIconCornerImageView
        get() = binding.pictureIconCornerImageViewProfilePicture

    val textViewTitle: TextView
        get() = binding.textViewTitle

    val textViewSubtitle: TextView
        get() = binding.textViewSubtitle
}
