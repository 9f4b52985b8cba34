/*
 * Shows each cancel reason as a radio button row, with a sub-reason selector under the chosen row,
 * and reports taps through the clicks subject. Every row reads one shared selection object. A
 * radio tap changes that object and redraws the whole list. updateSelectedReasonSubReason swaps in
 * a new selection object and redraws the list.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason
import me.greenlight.util.extensions.isNotNull

class CancelReasonsAdapter(
    private val cancelAccountReasons : List<CancelAccountReason>,
    private var cancelReasonSubReasonSelected: CancelReasonSubReasonSelected
) : RecyclerView.Adapter<CancelReasonsAdapter.CancelReasonsViewHolder>() {

    /**
     * PublishSubject is hot, so subscribers get only taps made after they subscribe.
     */
    val clicks = PublishSubject.create<CancelReasonClicks>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cancel_reason_item, parent, false)
        return CancelReasonsViewHolder(itemView)
    }

    override fun getItemCount(): Int = cancelAccountReasons.size

    override fun onBindViewHolder(holder: CancelReasonsViewHolder, position: Int) {
        val reason = cancelAccountReasons[position]
        holder.bind(reason, cancelReasonSubReasonSelected)
        holder.cancelReasonRadioButton.setOnClickListener {
            clicks.onNext(CancelReasonClicks.ReasonSelected(reason))
            // This is set after the event is emitted. The full rebind then leaves only this
            // reason's radio button checked.
            cancelReasonSubReasonSelected.reasonSelected = reason
            notifyDataSetChanged()
        }
        holder.cancelSubReasonButton.setOnClickListener {
            clicks.onNext(CancelReasonClicks.SubReasonButtonClicked(reason))
        }
    }

    /**
     * Later radio taps mutate this new object rather than the one the adapter was built with.
     */
    fun updateSelectedReasonSubReason(lastCancelReasonSubReasonSelected: CancelReasonSubReasonSelected){
        cancelReasonSubReasonSelected = lastCancelReasonSubReasonSelected
        notifyDataSetChanged()
    }

    class CancelReasonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cancelReasonRadioButton : RadioButton = itemView.findViewById(R.id.cancel_reason)
        val cancelSubReasonButton : ListSelectionView = itemView.findViewById(R.id.cancel_sub_reason_drop_down)

        fun bind(reason : CancelAccountReason, lastCancelReasonSubReasonSelected: CancelReasonSubReasonSelected){
            cancelReasonRadioButton.text = reason.reasonTitle
            cancelReasonRadioButton.isChecked = reason == lastCancelReasonSubReasonSelected.reasonSelected
            // The selector shows only on the selected row, and only when that reason's subReasons
            // is non-null.
            cancelSubReasonButton.visibleWhen(reason.subReasons.isNotNull() &&
                    reason == lastCancelReasonSubReasonSelected.reasonSelected)
            // Every row fills its selector from the single shared sub-reason. With none chosen,
            // the title shows the prompt string and the subtitle is visible. Otherwise the
            // subtitle is INVISIBLE, so it still keeps its space.
            lastCancelReasonSubReasonSelected.subReasonSelected?.let{
                cancelSubReasonButton.title.text = it
                cancelSubReasonButton.subtitle.visibility = View.INVISIBLE
            } ?: run {
                cancelSubReasonButton.title.text = itemView.context.getString(R.string.plan_select_one)
                cancelSubReasonButton.subtitle.visibility = View.VISIBLE
            }
        }
    }
}
