/*
 * Binds one toggle row. It shows the member's name and sets the switch from the item, then passes
 * user flips to the listener as (id, requested state). The switch keeps showing the item's state
 * until a new item is bound.
 */
package me.greenlight.safety.familylocationsharing.settings.adapter

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.safety.databinding.SafetyViewHolderFamilyMemberToggleBinding

class FamilyMemberToggleViewHolder(
    private val binding: SafetyViewHolderFamilyMemberToggleBinding,
    private val toggleChangedListener: (id: Int, isEnabled: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FamilyMemberToggle) {
        binding.textViewName.text = item.name

        // The old listener is cleared first, so setting isChecked on a recycled row does not
        // report a change for the previous item.
        binding.switchToggleSharing.setOnCheckedChangeListener(null)
        binding.switchToggleSharing.isChecked = item.isEnabled
        binding.switchToggleSharing.setOnCheckedChangeListener { _, isEnabled ->
            // Revert the visual state and report the requested one
            binding.switchToggleSharing.isChecked = !isEnabled
            // For example, tapping an off switch reports (id, true), but the row stays off until a
            // list with isEnabled true is submitted and rebound.
            toggleChangedListener.invoke(item.id, isEnabled)
        }
    }
}
