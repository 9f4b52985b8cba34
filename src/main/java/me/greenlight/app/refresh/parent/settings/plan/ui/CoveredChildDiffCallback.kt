package me.greenlight.app.refresh.parent.settings.plan.ui

import androidx.recyclerview.widget.DiffUtil
import me.greenlight.app.refresh.parent.settings.plan.util.ChildCovered

class CoveredChildDiffCallback : DiffUtil.ItemCallback<ChildCovered>() {

    override fun areItemsTheSame(oldItem: ChildCovered, newItem: ChildCovered): Boolean {
        return oldItem.nameOfChild == newItem.nameOfChild
    }

    override fun areContentsTheSame(oldItem: ChildCovered, newItem: ChildCovered): Boolean {
        return oldItem == newItem
    }
}
