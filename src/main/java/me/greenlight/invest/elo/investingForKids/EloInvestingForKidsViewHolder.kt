/*
 * Binds one child's completable action into a list row: the title, an avatar that falls back to
 * the title's initial on a color picked from the row position, and a done or pending look.
 * RecyclerView reuses holders, so both branches set the avatar alpha, the right icon and both text
 * styles. This way a reused row never keeps the look of its previous item.
 */
package me.greenlight.invest.elo.investingForKids

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView
import com.drameza.ui.invest.view.showTextOrHide
import com.drameza.ui.invest.view.toAppRefreshColorResource
import me.greenlight.common.extensions.initial
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestEloInvestingItemBinding
import me.greenlight.invest.dependencies.ChildCompletableAction

class EloInvestingForKidsViewHolder(
    val binding: InvestEloInvestingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(action: ChildCompletableAction) {
        binding.textViewEloInvestingTitle.showTextOrHide(text = action.title)
        // The avatar background color comes from adapterPosition, so the same child can get a
        // different color if its row moves.
        binding.imageViewEloInvestingAvatar.loadPictureOrShowText(
            imageUrl = action.childImageUrl,
            text = action.title.initial(),
            textViewBackgroundColor = adapterPosition.toAppRefreshColorResource()
        )

        if (action.isComplete) {
            binding.apply {
                // Completed rows dim the avatar to half opacity.
                imageViewEloInvestingAvatar.alpha = COLOR_EFFECT
                imageViewEloInvestingRightIcon.setImageResource(R.drawable.invest_ic_refresh_teal_check_circle_40)
                textViewEloInvestingTitle.setTextAppearance(R.style.H4_Tertiary)
                textViewEloInvestingSubtitle.setTextAppearance(R.style.P3_Tertiary)
                // A completed row stops taking taps.
                constraintLayoutItem.isClickable = false
            }
        } else {
            binding.apply {
                imageViewEloInvestingAvatar.alpha = 1f
                imageViewEloInvestingRightIcon.setImageResource(R.drawable.invest_ic_chevron_arrow_right)
                textViewEloInvestingTitle.setTextAppearance(R.style.H4)
                textViewEloInvestingSubtitle.setTextAppearance(R.style.P3)
            }
        }
    }

    companion object {

        private const val COLOR_EFFECT = 0.5f
    }
}
