/*
 * Turns a list of SafetyDashboardItem values into RecyclerView rows, with one row kind per item
 * subtype. getItemViewType picks an integer view type for each position, and feature cards are
 * split further by their SafetyFeature. onCreateViewHolder inflates the matching binding and wraps
 * it in a SafetyDashboardItemViewHolder subtype. onBindViewHolder then casts the item back to the
 * subtype that the view type implies, and list diffs go through the shared diffCallback.
 */
package me.greenlight.safety.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.dashboard.SafetyDashboardItem
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.DashboardLocationHeader
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.FamilyMemberLocation
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.ItemDivider
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.SafetyCrashDetectionCard
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.SafetyFeatureCard
import me.greenlight.safety.dashboard.adapter.SafetyDashboardItemViewHolder.SosTrigger
import me.greenlight.safety.databinding.SafetyViewHolderFamilyMemberLocationBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyCrashDetectionCardBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyDashboardDividerBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyDashboardHeaderBinding
import me.greenlight.safety.databinding.SafetyViewHolderSafetyFeatureCardBinding
import me.greenlight.safety.databinding.SafetyViewHolderSosTriggerBinding

/**
 * featureCardItemClickListener goes to every holder that shows item data (SOS trigger, feature
 * cards, crash detection card, family member rows), while locationSharingSettingsClickListener
 * reaches only the location header and the divider gets neither.
 */
class SafetyDashboardAdapter(
    private val featureCardItemClickListener: (SafetyDashboardItem) -> Unit,
    private val locationSharingSettingsClickListener: () -> Unit,
) : ListAdapter<SafetyDashboardItem, SafetyDashboardItemViewHolder>(diffCallback) {

    /**
     * Each view type id must be distinct, because getItemViewType and onCreateViewHolder pair on
     * these values and RecyclerView reuses a view only for the same id.
     */
    companion object {
        private const val VIEW_TYPE_FLS_HEADER = 0
        private const val VIEW_TYPE_FEATURE_SOS = 1
        private const val VIEW_TYPE_FEATURE_FAMILY_LOCATION = 2
        private const val VIEW_TYPE_FEATURE_CRASH_DETECTION = 3
        private const val VIEW_TYPE_FAMILY_MEMBER_LOCATION = 4
        private const val VIEW_TYPE_SOS_TRIGGER = 5
        private const val VIEW_TYPE_COLLISION_DETECTION = 6
        private const val VIEW_ITEM_DIVIDER = 7
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SafetyDashboardItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any id not handled here, including the -1 that featureViewType returns for an unmapped
        // feature, ends in the IllegalArgumentException below.
        return when (viewType) {
            VIEW_TYPE_FLS_HEADER -> {
                val binding = SafetyViewHolderSafetyDashboardHeaderBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                DashboardLocationHeader(binding, locationSharingSettingsClickListener)
            }
            // These three ids share one layout and holder class, and keeping them separate only
            // gives each feature kind its own recycle pool.
            VIEW_TYPE_FEATURE_SOS,
            VIEW_TYPE_FEATURE_FAMILY_LOCATION,
            VIEW_TYPE_FEATURE_CRASH_DETECTION,
            -> {
                val binding = SafetyViewHolderSafetyFeatureCardBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                SafetyFeatureCard(featureCardItemClickListener, binding)
            }
            VIEW_TYPE_COLLISION_DETECTION -> {
                val binding = SafetyViewHolderSafetyCrashDetectionCardBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                SafetyCrashDetectionCard(featureCardItemClickListener, binding)
            }
            VIEW_TYPE_FAMILY_MEMBER_LOCATION -> {
                val binding = SafetyViewHolderFamilyMemberLocationBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                FamilyMemberLocation(featureCardItemClickListener, binding)
            }
            VIEW_TYPE_SOS_TRIGGER -> {
                val binding = SafetyViewHolderSosTriggerBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                SosTrigger(featureCardItemClickListener, binding)
            }
            VIEW_ITEM_DIVIDER -> {
                val binding =
                    SafetyViewHolderSafetyDashboardDividerBinding.inflate(inflater, parent, false)
                ItemDivider(
                    binding,
                )
            }
            else -> {
                throw IllegalArgumentException("SafetyFeatureAdapter does not know viewType = $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: SafetyDashboardItemViewHolder,
        position: Int,
    ) {
        // The casts below hold only because getItemViewType and onCreateViewHolder map each item
        // subtype to exactly this holder class, so changing one mapping without the other raises a
        // ClassCastException here.
        val item = getItem(position)
        // Header and divider holders fall to the else branch and get no item data, so what they
        // show is fixed when they are created.
        when (holder) {
            is SosTrigger -> {
                holder.bind(item as SafetyDashboardItem.SosTrigger)
            }
            is FamilyMemberLocation -> {
                holder.bind(item as SafetyDashboardItem.FamilyMemberItem)
            }
            is SafetyFeatureCard -> {
                holder.bind(item as SafetyDashboardItem.SafetyFeatureCard)
            }
            is SafetyCrashDetectionCard -> {
                holder.bind(item as SafetyDashboardItem.CrashDetection)
            }
            else -> Unit
        }
    }

    /**
     * This when has no else, so every SafetyDashboardItem subtype must be listed, and adding a
     * subtype stops compilation until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SafetyDashboardItem.SosTrigger -> VIEW_TYPE_SOS_TRIGGER
            is SafetyDashboardItem.DashboardLocationHeader -> VIEW_TYPE_FLS_HEADER
            is SafetyDashboardItem.ItemDivider -> VIEW_ITEM_DIVIDER
            is SafetyDashboardItem.SafetyFeatureCard -> featureViewType(item)
            is SafetyDashboardItem.FamilyMemberItem -> VIEW_TYPE_FAMILY_MEMBER_LOCATION
            is SafetyDashboardItem.CrashDetection -> VIEW_TYPE_COLLISION_DETECTION
        }
    }

    /**
     * For example, a card whose type is SafetyFeature.SOS returns 1 and is inflated as a
     * SafetyFeatureCard, while any other unlisted SafetyFeature value returns -1.
     */
    private fun featureViewType(item: SafetyDashboardItem.SafetyFeatureCard): Int {
        return when (item.type) {
            SafetyFeature.SOS -> VIEW_TYPE_FEATURE_SOS
            SafetyFeature.FAMILY_LOCATION_SHARING -> VIEW_TYPE_FEATURE_FAMILY_LOCATION
            SafetyFeature.CRASH_DETECTION -> VIEW_TYPE_FEATURE_CRASH_DETECTION
            else -> -1
        }
    }
}
