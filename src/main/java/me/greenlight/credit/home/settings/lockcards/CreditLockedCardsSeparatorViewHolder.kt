/*
 * Holds a separator row in the lock cards list and binds no data.
 */
package me.greenlight.credit.home.settings.lockcards

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.credit.dtc.databinding.CreditItemLockCardSeparatorBinding

class CreditLockedCardsSeparatorViewHolder(binding: CreditItemLockCardSeparatorBinding) : RecyclerView.ViewHolder(binding.root)
