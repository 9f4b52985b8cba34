/*
 * Feeds FamilyMemberToggle items to a RecyclerView through ListAdapter, which compares each
 * submitted list against the current one using diffCallback. Every holder it creates gets the same
 * toggle listener. Binding only looks up the item at the position and hands it to the holder.
 */
package me.greenlight.safety.familylocationsharing.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.safety.databinding.SafetyViewHolderFamilyMemberToggleBinding

class FamilyMemberToggleAdapter(
    private val toggleChangedListener: (id: Int, isEnabled: Boolean) -> Unit,
) : ListAdapter<FamilyMemberToggle, FamilyMemberToggleViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberToggleViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches holder views itself.
        val binding = SafetyViewHolderFamilyMemberToggleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return FamilyMemberToggleViewHolder(binding, toggleChangedListener)
    }

    override fun onBindViewHolder(holder: FamilyMemberToggleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
