/*
 * Binds one child row of a RecyclerView list from a ChildCompletableAction. The title, the avatar
 * (picture or initial) and a completed or open look all come from that action. onBind sets every
 * styled property in both branches. A recycled holder moved from a completed row to an open one
 * would otherwise keep the half-transparent avatar, the check icon and the non-clickable row.
 */
package me.greenlight.domain.invest.elo.investingForKids

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toAppRefreshColorResource

import me.greenlight.R
import me.greenlight.common.extensions.initial
import me.greenlight.databinding.EloInvestingItemBinding
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

class EloInvestingForKidsViewHolder(
    val binding: EloInvestingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Alpha applied to the avatar of a completed action, making it half transparent.
         */
        private const val COLOR_EFFECT = 0.5f
    }

    fun onBind(action: ChildCompletableAction) {
        binding.textViewEloInvestingTitle.showTextOrHide(text = action.title)
        // The fallback background colour comes from the row's adapter position, not from the
        // child, so the same child can get a different colour when its position changes.
        binding.imageViewEloInvestingAvatar.loadPictureOrShowText(
            imageUrl = action.childImageUrl,
            text = action.title.initial(),
            textViewBackgroundColor = adapterPosition.toAppRefreshColorResource()
        )

        // Completed rows are dimmed, get the check icon and tertiary text styles, and stop taking
        // clicks; open rows restore full alpha, the chevron, the normal styles and clickability.
        if (action.isComplete) {
            binding.imageViewEloInvestingAvatar.alpha = COLOR_EFFECT
            binding.imageViewEloInvestingRightIcon.setImageResource(R.drawable.ic_refresh_teal_check_circle_40)
            binding.textViewEloInvestingTitle.setTextAppearance(R.style.H4_Tertiary)
            binding.textViewEloInvestingSubtitle.setTextAppearance(R.style.P3_Tertiary)
            binding.constraintLayoutItem.isClickable = false
        } else {
            binding.imageViewEloInvestingAvatar.alpha = 1f
            binding.imageViewEloInvestingRightIcon.setImageResource(R.drawable.ic_chevron_arrow_right)
            binding.textViewEloInvestingTitle.setTextAppearance(R.style.H4)
            binding.textViewEloInvestingSubtitle.setTextAppearance(R.style.P3)
            binding.constraintLayoutItem.isClickable = true
        }
    }
}
