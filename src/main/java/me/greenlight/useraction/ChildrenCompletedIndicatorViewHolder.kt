/*
 * Draws one child action row: title and subtitle are shown or hidden, the avatar shows the picture
 * or the title's initial, and the row switches between a completed look and a pending look.
 */
package me.greenlight.useraction

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toAppRefreshColorResource
import me.greenlight.common.extensions.initial
import me.greenlight.useraction.databinding.UserActionChildrenCompletedIndicatorItemBinding
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

class ChildrenCompletedIndicatorViewHolder(
    val binding: UserActionChildrenCompletedIndicatorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(action: ChildCompletableAction) {

        // The fallback avatar colour comes from the row's position, not from the child, so the
        // same child can get a different colour in another position.
        val backgroundColor = adapterPosition.toAppRefreshColorResource()
        binding.run {
            textViewTitle.showTextOrHide(text = action.title)
            textViewSubtitle.showTextOrHide(text = action.subtitle)
            // Asks for a 72 by 72 image, falling back to the title's initial on the position-based
            // colour.
            pictureIconViewAvatar.loadPictureOrShowText(
                72,
                72,
                action.childImageUrl,
                action.title.initial(),
                backgroundColor
            )

            // Each branch sets all four properties because holders are reused; leaving one out
            // would carry the previous row's state into this one.
            if (action.isComplete) {
                pictureIconViewAvatar.alpha = 0.5F
                imageViewRightIcon.setImageResource(R.drawable.ic_refresh_teal_check_circle_40)
                textViewTitle.setTextAppearance(R.style.H4_Tertiary)
                textViewSubtitle.setTextAppearance(R.style.P3_Tertiary)
            } else {
                pictureIconViewAvatar.alpha = 1.0F
                imageViewRightIcon.setImageResource(R.drawable.ic_chevron_arrow_right)
                textViewTitle.setTextAppearance(R.style.H4)
                textViewSubtitle.setTextAppearance(R.style.P3)
            }
        }
    }
}
