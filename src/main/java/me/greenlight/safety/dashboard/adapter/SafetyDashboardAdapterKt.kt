/*
 * Defines the DiffUtil callback that the dashboard adapter hands to ListAdapter, deciding which
 * old and new rows are the same entry and whether a matched row needs rebinding.
 */
@file:JvmName("SafetyDashboardAdapterKt")

package me.greenlight.safety.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import me.greenlight.safety.dashboard.SafetyDashboardItem

internal val diffCallback = object : DiffUtil.ItemCallback<SafetyDashboardItem>() {

    // Family member rows match by id and feature cards by feature type, so a changed row keeps its
    // place and is rebound. Any other item matches only when fully equal, so a changed one is
    // treated as removed and reinserted.
    override fun areItemsTheSame(
        oldItem: SafetyDashboardItem,
        newItem: SafetyDashboardItem,
    ): Boolean {
        return when (oldItem) {
            is SafetyDashboardItem.FamilyMemberItem -> areFamilyMemberLocationItemsTheSame(
                newItem,
                oldItem,
            )
            is SafetyDashboardItem.SafetyFeatureCard -> areSafetyFeatureCardsTheSame(
                newItem,
                oldItem,
            )
            else -> {
                return areContentsTheSame(oldItem, newItem)
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: SafetyDashboardItem,
        newItem: SafetyDashboardItem,
    ): Boolean {
        return oldItem == newItem
    }

    // newItem comes first here, and a new item of any other subtype never matches.
    private fun areSafetyFeatureCardsTheSame(
        newItem: SafetyDashboardItem,
        oldItem: SafetyDashboardItem.SafetyFeatureCard
    ) = newItem is SafetyDashboardItem.SafetyFeatureCard && oldItem.type == newItem.type

    private fun areFamilyMemberLocationItemsTheSame(
        newItem: SafetyDashboardItem,
        oldItem: SafetyDashboardItem.FamilyMemberItem
    ) = newItem is SafetyDashboardItem.FamilyMemberItem && oldItem.id == newItem.id
}
