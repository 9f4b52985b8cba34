package me.greenlight.safety.unifiedactivation

import androidx.recyclerview.widget.DiffUtil
import me.greenlight.safety.core.feature.SafetyFeature

/**
 * A feature is its own identity and content, so both checks compare the enum values.
 */
internal val activatedFeatureItemCallback = object : DiffUtil.ItemCallback<SafetyFeature>() {
    override fun areItemsTheSame(oldItem: SafetyFeature, newItem: SafetyFeature): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: SafetyFeature, newItem: SafetyFeature): Boolean = oldItem == newItem
}
