package me.greenlight.app.refresh.parent.settings.plan.ui

import androidx.recyclerview.widget.DiffUtil
import me.greenlight.app.refresh.parent.settings.plan.util.ChildToRequestBlackCard

class ItemDiffCallback : DiffUtil.ItemCallback<ChildToRequestBlackCard>() {

    override fun areItemsTheSame(oldItem: ChildToRequestBlackCard, newItem: ChildToRequestBlackCard): Boolean {
        return oldItem.cardId == newItem.cardId
    }

    override fun areContentsTheSame(oldItem: ChildToRequestBlackCard, newItem: ChildToRequestBlackCard): Boolean {
        return oldItem == newItem
    }
}
