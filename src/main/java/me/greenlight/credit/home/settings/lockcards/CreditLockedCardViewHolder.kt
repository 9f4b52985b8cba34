/*
 * Renders one authorized-user card row in the lock cards list: a loading state, the holder name
 * and card digits, a lock icon, a photo or initial avatar, and a tap handler on the icon
 * container. The caller supplies the item and a callback. The holder keeps no state between binds
 * and only forwards taps.
 */
package me.greenlight.credit.home.settings.lockcards

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.drameza.ui.view.gone
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.setImageWhen
import com.drameza.ui.view.showDisableWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditItemLockCardBinding
import me.greenlight.platform.refresh.util.showSkeletonWhen

class CreditLockedCardViewHolder(private val binding: CreditItemLockCardBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(data: CreditLockCardItem.AuthorizedUserCard,
           onCardClickListener: (CreditLockCardItem.Card) -> Unit) {
    with(binding) {
      viewLoading.showSkeletonWhen(data.isLoading)
      cardViewLoading.visibleWhen(data.isLoading)
      groupLockCard.invisibleWhen(data.isLoading)
      textViewHolderName.text = data.cardHolderName
      textViewCardLastDigits.text = data.cardTypeAndLastFour
      imageViewLockedIcon.setImageWhen(data.isLocked, R.drawable.ic_locked, R.drawable.ic_unlocked)
      imageViewLockedIcon.showDisableWhen(data.isDisabled)

      // Both branches set the visibility of both avatar views, because a recycled holder keeps
      // whatever the previous bind left showing.
      if (data.imageUrl.isNotNullOrEmpty()) {
        with(appCompactImageViewLockCardPhoto) {
          // Coil queues the image load and fills this view later, so the photo view is made
          // visible before the image arrives.
          Coil.imageLoader(context).enqueue(
              ImageRequest.Builder(context)
                  .data(data.imageUrl)
                  .target(this)
                  .build()
          )
        }

        appCompactTextViewLockCardInitial.gone()
        appCompactImageViewLockCardPhoto.visible()
      } else {
        // No photo: show the holder's initial instead
        appCompactTextViewLockCardInitial.text = data.cardHolderName.take(1).uppercase()
        appCompactImageViewLockCardPhoto.gone()
        appCompactTextViewLockCardInitial.visible()
      }

      cardViewIconContainer.setOnClickListener {
        onCardClickListener(data)
      }

      // This comes after setOnClickListener because setting a listener makes the view clickable,
      // and this order lets a disabled card ignore taps.
      cardViewIconContainer.isClickable = !data.isDisabled
    }
  }
}
