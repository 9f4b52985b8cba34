/*
 * Row for one suggested chore that shows its string resource as the title and reports clicks as a
 * SuggestedChoreClicked action.
 */
package me.greenlight.earn.features.chores.ui.suggested.adapter

import androidx.recyclerview.widget.RecyclerView
import me.greenlight.earn.databinding.EarnChoresSuggestedItemViewHolderBinding
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresAction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal class SuggestedChoreViewHolder(
    val binding: EarnChoresSuggestedItemViewHolderBinding,
    itemInteractionCallback: (SuggestedChoresAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resource id from the latest bind; it stays null until the first bind.
     */
    private var item: Int? = null

    init {
        // The listener is set once and reads item at click time, so a recycled holder reports its
        // current row, and clicks before any bind are ignored.
        binding.root.setOnClickListener {
            item?.let {
                itemInteractionCallback(SuggestedChoresAction.SuggestedChoreClicked(it))
            }
        }
    }

    fun bind(suggestedChoreResId: Int) {
        this.item = suggestedChoreResId

        binding.listSelectionViewSuggestedChore.title.setText(suggestedChoreResId)
    }
}
