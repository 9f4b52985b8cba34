/*
 * Binds a section title row. It sets the title text, wires the add-authorized-user button to the
 * caller's callback and ties that button's visibility to item.showAddAuthUser.
 */
package me.greenlight.credit.home.settings.lockcards

import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.visibleWhen
import me.greenlight.credit.dtc.databinding.CreditItemLockCardTitleBinding

class CreditLockedCardsTitleViewHolder(private val binding: CreditItemLockCardTitleBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: CreditLockCardItem.Title,
           onAddAuthUserClickListener: () -> Unit) {

    with(binding) {
      appCompatTextViewLockedCardTitle.setText(item.title)
      appCompatButtonLockCardTileAddAuthUser.setOnClickListener { onAddAuthUserClickListener() }
      appCompatButtonLockCardTileAddAuthUser.visibleWhen(item.showAddAuthUser)
    }
  }
}
