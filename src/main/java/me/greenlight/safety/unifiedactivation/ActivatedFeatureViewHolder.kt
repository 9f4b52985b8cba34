/*
 * Fills one row layout from a SafetyFeature. A when expression picks an icon, name and description
 * resource for the feature, and the binding's views are then set from that triple. The caller, not
 * the feature, decides whether the row's divider is shown, so the same feature can render with or
 * without it.
 */
package me.greenlight.safety.unifiedactivation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.safety.R
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.databinding.SafetyViewHolderActivatedFeatureBinding

internal class ActivatedFeatureViewHolder(
    private val binding: SafetyViewHolderActivatedFeatureBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        safetyFeature: SafetyFeature,
        showDivider: Boolean,
    ) {
        binding.divider.isVisible = showDivider

        // As an expression, this when must cover every SafetyFeature value, so adding a value
        // requires a new branch here before the code compiles.
        val (iconRes, nameRes, descriptionRes) =
            when (safetyFeature) {
                SafetyFeature.SOS ->
                    Triple(
                        R.drawable.ic_error_circle,
                        R.string.safety_unified_activation_sos_name,
                        R.string.safety_unified_activation_sos_description,
                    )
                SafetyFeature.FAMILY_LOCATION_SHARING ->
                    Triple(
                        R.drawable.ic_location,
                        R.string.safety_unified_activation_fls_name,
                        R.string.safety_unified_activation_fls_description,
                    )
                SafetyFeature.CRASH_DETECTION ->
                    Triple(
                        R.drawable.ic_crash,
                        R.string.safety_unified_activation_cd_name,
                        R.string.safety_unified_activation_cd_description,
                    )
                SafetyFeature.DRIVING_REPORTS ->
                    Triple(
                        R.drawable.ic_steering_wheel,
                        R.string.safety_unified_activation_dr_name,
                        R.string.safety_unified_activation_dr_description,
                    )
            }

        // The name and description are passed as resource ids, so setText looks the text up from
        // string resources rather than taking literal strings.
        binding.imageViewFeatureIcon.setImageResource(iconRes)
        binding.textViewFeatureName.setText(nameRes)
        binding.textViewFeatureDescription.setText(descriptionRes)
    }
}
