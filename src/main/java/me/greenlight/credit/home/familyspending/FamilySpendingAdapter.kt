/*
 * Feeds a list of FamilySpendingViewItem to a RecyclerView through ListAdapter. It inflates one
 * binding per holder and passes both click callbacks into every bind. The diff callback treats
 * items with the same id as one row and rebinds that row when the items are not equal.
 */
package me.greenlight.credit.home.familyspending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.credit.dtc.databinding.CreditItemFamilySpendingBinding

internal class FamilySpendingAdapter(
    private val onItemClicked: (position: Int) -> Unit,
    private val onChipClicked: (position: Int) -> Unit
) : ListAdapter<FamilySpendingViewItem, FamilyMemberSpendingViewHolder>(DIFF_CALLBACK) {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberSpendingViewHolder {
        return FamilyMemberSpendingViewHolder(
            binding = CreditItemFamilySpendingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FamilyMemberSpendingViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked, onChipClicked)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FamilySpendingViewItem> = object : DiffUtil.ItemCallback<FamilySpendingViewItem>() {
            override fun areItemsTheSame(oldItem: FamilySpendingViewItem, newItem: FamilySpendingViewItem): Boolean {
                // Row identity depends on id alone, so a different item kind with the same id is
                // updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FamilySpendingViewItem, newItem: FamilySpendingViewItem): Boolean {
                // Uses the items' equals, so any difference it detects makes ListAdapter rebind
                // that row.
                return oldItem == newItem
            }
        }
    }
}
