/*
 * Shows a cancel reason's sub-reasons as selectable rows and marks the last tapped one. A tap
 * stores the row position, rebinds every row so only that row shows its right icon, and publishes
 * the reason with the sub-reason text on clicks. setData swaps the reason and refreshes the list.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason

class CancelAccountSubReasonsAdapter(private var reason: CancelAccountReason) :
    RecyclerView.Adapter<CancelAccountSubReasonsAdapter.CancelAccountSubReasonsViewHolder>() {

    /**
     * Null until the first tap, so no row shows the icon at first.
     */
    var lastSubReasonSelectedPosition: Int? = null
    /**
     * Hot subject: only subscribers present at a tap receive its event.
     */
    val clicks = PublishSubject.create<CancelSubReasonClicks>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CancelAccountSubReasonsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.sub_reason_list_item, parent, false)
        return CancelAccountSubReasonsViewHolder(view)
    }

    class CancelAccountSubReasonsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val subReasonItem: ListSelectionView =
            itemView.findViewById(R.id.sub_reason)

        fun bind(subReason: String) {
            subReasonItem.title.setText(subReason)
        }
    }

    /**
     * A reason with null subReasons yields an empty list.
     */
    override fun getItemCount(): Int = reason.subReasons?.count() ?: 0

    override fun onBindViewHolder(holder: CancelAccountSubReasonsViewHolder, position: Int) {
        // The empty string is used only when subReasons is null, where the count is zero.
        val subReason = reason.subReasons?.get(position) ?: ""
        holder.bind(subReason)
        holder.subReasonItem.setOnClickListener {
            // Captures the position from bind time, which matches the row because each tap
            // triggers a full rebind.
            lastSubReasonSelectedPosition = position
            // A full refresh is needed so the previously marked row also loses its icon.
            notifyDataSetChanged()
            clicks.onNext(
                CancelSubReasonClicks.SubReasonSelected(
                    CancelReasonSubReasonSelected(
                        reason,
                        subReason
                    )
                )
            )
        }
        // Example: after tapping row 2, only row 2 shows the icon; rows 0, 1 and 3 hide it.
        holder.subReasonItem.rightIcon.visibleWhen(this.lastSubReasonSelectedPosition != null && position == this.lastSubReasonSelectedPosition)
    }

    fun setData(reason: CancelAccountReason) {
        this.reason = reason
        this.notifyDataSetChanged()
    }

}
