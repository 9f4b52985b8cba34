/*
 * Draws one cancel-reason row: the reason line is highlighted when selected, and a sub-reason
 * dropdown shows only for a selected reason that has sub-reasons. Clicks on either view are
 * wrapped in action objects and passed to the callbacks supplied by the adapter. The dropdown
 * title shows the shared sub-reason selection, or a placeholder string when nothing has been
 * chosen yet.
 */
package me.greenlight.plan.cancel.recycler

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNull
import me.greenlight.plan.R
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsAction.CancelReasonClicks.ReasonSelected as CancelReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsAction.CancelReasonClicks.SubReasonButtonClicked as CancelReasonSubReasonButtonClicked
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanCancelReasonItemBinding

internal class CancelReasonsViewHolder(private val binding: PlanCancelReasonItemBinding):
        RecyclerView.ViewHolder(binding.root) {

    /**
     * binding.run exposes the row's views by name and is only used for its side effects.
     */
    fun bind(
            reason: CancelAccountReason,
            lastCancelReasonSubReasonSelected: CancelReasonSubReasonSelected,
            reasonClicked: (CancelReasonSelected) -> Unit,
            subReasonClicked: (CancelReasonSubReasonButtonClicked) -> Unit,
    ) = binding.run {
        setupCancelReason(listSelectionViewCancelReason, reason, reasonClicked)
        setupCancelSubReason(listSelectionViewCancelSubReasonDropdown, reason, lastCancelReasonSubReasonSelected, subReasonClicked)
    }

    private fun setupCancelReason(listSelectionViewCancelReason: ListSelectionView, reason: CancelAccountReason, reasonClicked: (CancelReasonSelected) -> Unit) {

        // A selected reason gets the teal background and its right icon; an unselected one gets
        // white, with the icon hidden.
        val bgColorId = if (reason.isSelected) R.color.teal_10 else R.color.white_100
        listSelectionViewCancelReason.title.text = reason.reasonTitle
        listSelectionViewCancelReason.title.setTextAppearance(R.style.P1)
        listSelectionViewCancelReason.rightIcon.visibleWhen(reason.isSelected)
        listSelectionViewCancelReason.setBackgroundColor(ContextCompat.getColor(itemView.context, bgColorId))

        // The listener is set again on every bind, so a recycled holder reports the reason bound
        // now rather than an earlier one.
        listSelectionViewCancelReason.setOnClickListener {
            reasonClicked(CancelReasonSelected(reason))
        }
    }

    private fun setupCancelSubReason(listSelectionViewCancelSubReasonDropdown: ListSelectionView, reason: CancelAccountReason, lastCancelReasonSubReasonSelected: CancelReasonSubReasonSelected, subReasonClicked: (CancelReasonSubReasonButtonClicked) -> Unit) {

        // Both conditions must hold: a selected reason whose subReasons is null, or an unselected
        // reason, keeps the dropdown hidden.
        listSelectionViewCancelSubReasonDropdown.visibleWhen(reason.subReasons.isNotNull() && reason.isSelected)

        listSelectionViewCancelSubReasonDropdown.setOnClickListener {
            subReasonClicked(CancelReasonSubReasonButtonClicked(reason))
        }

        // With a null selection the title falls back to the plan_select_one string.
        listSelectionViewCancelSubReasonDropdown.title.text = lastCancelReasonSubReasonSelected.subReasonSelected ?: listSelectionViewCancelSubReasonDropdown.context.getString(R.string.plan_select_one)
        // The subtitle shows only while no sub-reason is chosen and is hidden once one is chosen.
        listSelectionViewCancelSubReasonDropdown.subtitle.invisibleWhen(lastCancelReasonSubReasonSelected.subReasonSelected.isNotNull())

    }
}
