/*
 * Shows each pause reason as a list row, marks the row that matches the current selection and
 * publishes taps as click events. The reason order is fixed once for each adapter instance. The
 * selection changes only when setData is called, and the clicks subject is the only way a choice
 * leaves the list.
 */
package me.greenlight.plan.pause.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.common.extensions.isNotNull
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanReasonListItemBinding
import me.greenlight.plan.pause.flyup.PauseReasonFlyUpClicks
import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.plan.pause.model.PauseAccountReasons

class PauseReasonsAdapter(private var pauseAccountReasonSelected: PauseAccountReasonSelected) :
    RecyclerView.Adapter<PauseReasonsAdapter.PauseAccountReasonViewHolder>() {

    /**
     * Shuffled once at construction, so rows keep the same order every time this adapter rebinds
     * them.
     */
    private val pauseAccountReasons = PauseAccountReasons.getShuffledListOfReasons()

    /**
     * A PublishSubject delivers only clicks made after a subscriber attaches; earlier taps are
     * lost.
     */
    val clicks: PublishSubject<PauseReasonFlyUpClicks> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseAccountReasonViewHolder =
        PauseAccountReasonViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.plan_reason_list_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = pauseAccountReasons.size

    override fun onBindViewHolder(holder: PauseAccountReasonViewHolder, position: Int) {
        holder.bind(pauseAccountReasons[position], pauseAccountReasonSelected, clicks)
    }

    class PauseAccountReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = PlanReasonListItemBinding.bind(itemView)

        fun bind(
            pauseAccountReason: PauseAccountReasons,
            pauseAccountReasonSelected: PauseAccountReasonSelected,
            flyUpClicks: PublishSubject<PauseReasonFlyUpClicks>
        ) {

            val string = itemView.context.getString(pauseAccountReason.reason)

            binding.listSelectionViewReason.run {

                title.text = string

                // The check icon shows only on the row whose string resource id equals the
                // selected reason's; when nothing is selected, no row shows it.
                rightIcon.visibleWhen(
                    pauseAccountReasonSelected.reasonSelected.isNotNull() &&
                            pauseAccountReason.reason ==
                            pauseAccountReasonSelected.reasonSelected?.reason
                )

                // Set again on every bind, so a recycled row emits its current reason. A tap emits
                // a new selection but does not change this adapter's own selection.
                setOnClickListener {
                    flyUpClicks.onNext(PauseReasonFlyUpClicks.ReasonFlyUpSelected(PauseAccountReasonSelected(pauseAccountReason)))
                }
            }
        }

    }

    fun setData(selectedReason: PauseAccountReasonSelected) {
        // Rebinds every row so the check icon moves to the new selection.
        pauseAccountReasonSelected = selectedReason
        notifyDataSetChanged()
    }

}
