/*
 * Shows a list of ChildCompletableAction items in a RecyclerView, inflating one
 * EloInvestingItemBinding per row and handing the item to the view holder to draw. A tap on a row
 * whose item is not complete sends that child's id and the adapter's whole current list to the
 * callback given in the constructor, while taps on complete rows do nothing. DiffUtil matches
 * items by their toString output and decides whether to redraw from five displayed fields.
 */
package me.greenlight.domain.invest.elo.investingForKids

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.databinding.EloInvestingItemBinding
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

class EloInvestingForKidsAdapter(
    private val childItemClickListener: (childId: Int, childrenList: List<ChildCompletableAction>) -> Unit
) : ListAdapter<ChildCompletableAction, EloInvestingForKidsViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EloInvestingForKidsViewHolder {
        val binding = EloInvestingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EloInvestingForKidsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EloInvestingForKidsViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)

        // The listener is set again on every bind, so a recycled holder acts on the item it now
        // shows, and currentList is read when the tap happens rather than when the row was bound.
        holder.itemView.setOnClickListener {
            if (!item.isComplete) {
                childItemClickListener(item.childId, currentList)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChildCompletableAction> =
            object : DiffUtil.ItemCallback<ChildCompletableAction>() {
                // Items are identified by their string representation
                override fun areItemsTheSame(oldItem: ChildCompletableAction, newItem: ChildCompletableAction): Boolean {
                    // Any difference in toString output makes DiffUtil treat the rows as a removal
                    // plus an insertion, not as one changed row.
                    return oldItem.toString() == newItem.toString()
                }

                override fun areContentsTheSame(oldItem: ChildCompletableAction, newItem: ChildCompletableAction): Boolean {
                    // Only these five fields are compared, so a change in any other property of
                    // the item does not rebind the row.
                    return oldItem.isComplete == newItem.isComplete &&
                        oldItem.childId == newItem.childId &&
                        oldItem.childImageUrl == newItem.childImageUrl &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.title == newItem.title
                }
            }
    }
}
