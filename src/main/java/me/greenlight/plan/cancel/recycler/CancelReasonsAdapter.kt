/*
 * Shows the cancel-account reasons in a RecyclerView and hands each row its reason, the current
 * sub-reason selection and the two click callbacks. New lists are diffed on a background thread by
 * ListAdapter using the title-and-reference rules below. The sub-reason selection is not part of
 * any item, so it is kept in one field that every row reads. updateSelectedReasonSubReason
 * replaces that field and redraws all rows.
 */
package me.greenlight.plan.cancel.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsAction.CancelReasonClicks.ReasonSelected as CancelReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsAction.CancelReasonClicks.SubReasonButtonClicked as CancelReasonSubReasonButtonClicked
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanCancelReasonItemBinding

internal class CancelReasonsAdapter(
        private val reasonClicked: (CancelReasonSelected) -> Unit,
        private val subReasonClicked: (CancelReasonSubReasonButtonClicked) -> Unit = {},
): ListAdapter<CancelAccountReason, CancelReasonsViewHolder>(DIFF_CALLBACK) {

    // One value shared by every row, not one per reason; changing it directly does not redraw
    // anything, because only updateSelectedReasonSubReason triggers a rebind.
    var cancelReasonSubReasonSelected = CancelReasonSubReasonSelected()

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CancelAccountReason> =
                object : DiffUtil.ItemCallback<CancelAccountReason>() {
                    override fun areItemsTheSame(
                            oldItem: CancelAccountReason,
                            newItem: CancelAccountReason
                    ): Boolean {
                        // Rows are matched by title alone, so two reasons with the same title
                        // count as the same row when lists are diffed.
                        return oldItem.reasonTitle == newItem.reasonTitle
                    }

                    override fun areContentsTheSame(
                            oldItem: CancelAccountReason,
                            newItem: CancelAccountReason
                    ): Boolean {
                        // Contents match only for the very same instance, so a replacement object
                        // with identical fields still gets rebound, which is how a changed
                        // isSelected reaches the row.
                        return oldItem === newItem
                    }
                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonsViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return CancelReasonsViewHolder(
                PlanCancelReasonItemBinding.inflate(inflater, parent, false),
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: CancelReasonsViewHolder, position: Int) {
        holder.bind(getItem(position), cancelReasonSubReasonSelected, reasonClicked, subReasonClicked)
    }

    fun updateSelectedReasonSubReason(lastCancelReasonSubReasonSelected: CancelReasonSubReasonSelected) {
        cancelReasonSubReasonSelected = lastCancelReasonSubReasonSelected
        // The selection lives outside the list, so DiffUtil cannot see the change; a full rebind
        // makes every visible row read the new value.
        notifyDataSetChanged()
    }

}
