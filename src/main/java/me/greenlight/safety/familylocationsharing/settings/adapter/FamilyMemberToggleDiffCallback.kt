package me.greenlight.safety.familylocationsharing.settings.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same member when the ids match; its content changed when any field differs.
 */
internal val diffCallback = object : DiffUtil.ItemCallback<FamilyMemberToggle>() {
    override fun areItemsTheSame(oldItem: FamilyMemberToggle, newItem: FamilyMemberToggle): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FamilyMemberToggle, newItem: FamilyMemberToggle): Boolean =
        oldItem == newItem
}
