/*
 * Shows a list of SafetyFeature values as rows. ListAdapter diffs each submitted list using
 * activatedFeatureItemCallback, each new row inflates its own binding, and binding hands the
 * feature plus a divider flag to the view holder.
 */
package me.greenlight.safety.unifiedactivation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.databinding.SafetyViewHolderActivatedFeatureBinding

internal class ActivatedFeaturesAdapter :
    ListAdapter<SafetyFeature, ActivatedFeatureViewHolder>(activatedFeatureItemCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ActivatedFeatureViewHolder {
        return ActivatedFeatureViewHolder(inflateViewHolderBinding(parent))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    private fun inflateViewHolderBinding(parent: ViewGroup) =
        SafetyViewHolderActivatedFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

    override fun onBindViewHolder(
        holder: ActivatedFeatureViewHolder,
        position: Int,
    ) {
        // The divider shows on every row except the last: with three items, positions 0 and 1 get
        // one and position 2 does not.
        holder.bind(
            safetyFeature = getItem(position),
            showDivider = position < itemCount - 1,
        )
    }
}
