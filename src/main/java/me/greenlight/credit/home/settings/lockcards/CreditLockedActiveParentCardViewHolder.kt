/*
 * Binds the row for the active parent's card: a skeleton covers it while it loads, the title is
 * fixed, the subtitle and lock icon follow the lock state, and a disabled row loses its elevation
 * and looks dimmed.
 */
package me.greenlight.credit.home.settings.lockcards

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemLockCardBinding
import me.greenlight.platform.refresh.util.showSkeletonWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.setElevationWhen
import com.drameza.ui.view.setImageWhen
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.visibleWhen

class CreditLockedActiveParentCardViewHolder(
    private val binding: CreditItemLockCardBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: CreditLockCardItem.Card, onCardClickListener: (CreditLockCardItem.Card) -> Unit) {
        with(binding) {
            // Set again on every bind, so a recycled holder reports the item it shows now rather
            // than an earlier one.
            cardViewIconContainer.setOnClickListener { onCardClickListener(data) }

            viewLoading.showSkeletonWhen(data.isLoading)
            cardViewLoading.visibleWhen(data.isLoading)
            // Hides the lock content under the skeleton while the card loads.
            groupLockCard.invisibleWhen(data.isLoading)

            textViewHolderName.text = itemView.context.getString(R.string.credit_lock_cards_active_parent_title)
            // Card type and last four show only when the card is locked or disabled; an unlocked,
            // enabled card shows the generic subtitle instead.
            textViewCardLastDigits.text = if (data.isLocked || data.isDisabled) {
                data.cardTypeAndLastFour
            } else {
                itemView.context.getString(R.string.credit_lock_cards_active_parent_subtitle)
            }

            imageViewLockedIcon.setImageWhen(data.isLocked, R.drawable.ic_locked, R.drawable.ic_unlocked)

            // This row type never shows a card photo or a separator.
            cardViewLockCardPhotoContainer.gone()
            viewCardLockSeparator.gone()

            // A disabled card loses its elevation, and all three views dim together.
            cardViewIconContainer.setElevationWhen(!data.isDisabled, R.dimen.dp_16)
            textViewHolderName.showDisableWhen(data.isDisabled)
            textViewCardLastDigits.showDisableWhen(data.isDisabled)
            cardViewIconContainer.showDisableWhen(data.isDisabled)
        }
    }
}
