/*
 * Shows ChildCovered rows in a RecyclerView: submitList records the incoming list in
 * listOfCoveredChild and then hands it to ListAdapter, which diffs it with
 * CoveredChildDiffCallback. onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder passes the current item to CoveredChildViewHolder.bindTo.
 */
package me.greenlight.plan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.plan.databinding.PlanCoveredChildItemBinding
import me.greenlight.plan.util.ChildCovered

class CoveredChildAdapter : ListAdapter<ChildCovered, CoveredChildViewHolder>(CoveredChildDiffCallback()) {

    /**
     * Set when submitList is called, before ListAdapter's diff is applied, so for a moment it can
     * hold a newer list than getItem returns.
     */
    var listOfCoveredChild: List<ChildCovered> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoveredChildViewHolder {
        return CoveredChildViewHolder(
            PlanCoveredChildItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CoveredChildViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    /**
     * Store the list before passing it on. onBindViewHolder reads getItem, not this copy. A null
     * list is stored as empty.
     */
    override fun submitList(list: List<ChildCovered>?) {
        listOfCoveredChild = list ?: emptyList()
        super.submitList(list)
    }

}
