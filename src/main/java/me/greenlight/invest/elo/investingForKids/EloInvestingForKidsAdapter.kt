/*
 * Shows a list of ChildCompletableAction items as rows inflated from
 * InvestEloInvestingItemBinding, and uses DIFF_CALLBACK to work out what changed when a new list
 * is submitted. Each bound row sends taps to the constructor callback with the child's id and the
 * adapter's whole current list, but only while that item is not complete.
 */
package me.greenlight.invest.elo.investingForKids

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.invest.databinding.InvestEloInvestingItemBinding
import me.greenlight.invest.dependencies.ChildCompletableAction

/**
 * Adapter for the view representing the children of the parent, for eligibility to invest for them.
 */

internal class EloInvestingForKidsAdapter(
    private val childItemClickListener: (childId: Int, childrenList : List<ChildCompletableAction>) -> (Unit)
) : ListAdapter<ChildCompletableAction, EloInvestingForKidsViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EloInvestingForKidsViewHolder {
        return EloInvestingForKidsViewHolder(
            binding = InvestEloInvestingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EloInvestingForKidsViewHolder, position: Int) {
        val action = getItem(position)
        holder.onBind(action)

        // The listener is set again on every bind, which replaces the old one, so a recycled
        // holder always acts on the item bound last.
        holder.itemView.setOnClickListener {
            // A completed child's row ignores taps. currentList is the list most recently
            // submitted, not only the tapped item.
            if (!action.isComplete) childItemClickListener(action.childId,currentList)
        }

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChildCompletableAction>() {
            override fun areItemsTheSame(oldItem: ChildCompletableAction, newItem: ChildCompletableAction): Boolean {
                // Items count as the same only when their toString output matches, so any change
                // that shows up in toString makes DiffUtil treat the row as removed and inserted
                // rather than updated.
                return oldItem.toString() == newItem.toString()
            }

            // Only these five fields are compared, so a change to any other field does not cause a
            // rebind.
            override fun areContentsTheSame(oldItem: ChildCompletableAction, newItem: ChildCompletableAction): Boolean {
                return oldItem.isComplete == newItem.isComplete
                        && oldItem.childId == newItem.childId
                        && oldItem.childImageUrl == newItem.childImageUrl
                        && oldItem.subtitle == newItem.subtitle
                        && oldItem.title == newItem.title
            }
        }
    }
}
