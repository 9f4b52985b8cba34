/*
 * Adapter for suggested chores. setData swaps in a new list of string resource ids and dispatches
 * the changes, and every row holder gets the same click callback.
 */
package me.greenlight.earn.features.chores.ui.suggested.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.greenlight.common.view.DiffCallback
import me.greenlight.earn.databinding.EarnChoresSuggestedItemViewHolderBinding
import me.greenlight.earn.features.chores.ui.suggested.SuggestedChoresAction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal class SuggestedChoresAdapter(
    private val itemInteractionCallback: (SuggestedChoresAction) -> Unit
) : RecyclerView.Adapter<SuggestedChoreViewHolder>() {

    override fun getItemCount(): Int = data.size

    fun setData(items: List<Int>) {
        // The diff is computed against the old contents first, because the next lines overwrite
        // data in place.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(data, items))
        this.data.clear()
        this.data.addAll(items)
        // Updates are dispatched only after data holds the new items, so positions match
        // getItemCount.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The adapter owns this list, and setData copies the items into it instead of keeping the
     * caller's list.
     */
    private val data = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedChoreViewHolder = SuggestedChoreViewHolder(
        binding = EarnChoresSuggestedItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        itemInteractionCallback = itemInteractionCallback
    )

    override fun onBindViewHolder(holder: SuggestedChoreViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
