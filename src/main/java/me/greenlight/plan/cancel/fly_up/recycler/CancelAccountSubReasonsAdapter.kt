/*
 * A recycler adapter that shows each sub-reason string of one cancellation reason as a selectable
 * row and reports taps. A tap records the row position and redraws every row, so only that row
 * shows its right icon. It then pushes the reason and the tapped sub-reason onto the clicks
 * subject.
 */
package me.greenlight.plan.cancel.fly_up.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.visibleWhen

import io.reactivex.subjects.PublishSubject

import me.greenlight.plan.R
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.util.CancelAccountReason

class CancelAccountSubReasonsAdapter(private var reason: CancelAccountReason) :
  RecyclerView.Adapter<CancelAccountSubReasonsAdapter.CancelAccountSubReasonsViewHolder>() {
  /**
   * Null until the first tap, so no row shows the icon; setData does not reset it.
   */
  var lastSubReasonSelectedPosition: Int? = null
  val clicks: PublishSubject<CancelSubReasonClicks> = PublishSubject.create()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CancelAccountSubReasonsViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.plan_reason_list_item, parent, false)
    return CancelAccountSubReasonsViewHolder(view)
  }

  override fun getItemCount(): Int {
    // A reason with no sub-reasons gives zero rows.
    return reason.subReasons?.size ?: let { 0 }
  }

  override fun onBindViewHolder(holder: CancelAccountSubReasonsViewHolder, position: Int) {
    // orEmpty turns a null entry into an empty title.
    val subReason = reason.subReasons?.get(position).orEmpty()
    holder.bind(subReason)
    holder.subReasonItem.setOnClickListener {
      // The full redraw moves the icon: tapping row 2 after row 0 hides it on row 0 and shows it
      // on row 2.
      lastSubReasonSelectedPosition = position
      notifyDataSetChanged()
      clicks.onNext(
        CancelSubReasonClicks.SubReasonSelected(
          CancelReasonSubReasonSelected(
            reasonSelected = reason,
            subReasonSelected = subReason
          )
        )
      )
    }

    holder.subReasonItem.rightIcon.visibleWhen(
      condition = lastSubReasonSelectedPosition?.let { position == it } ?: let { false }
    )
  }

  fun setData(reason: CancelAccountReason) {
    this.reason = reason
    notifyDataSetChanged()
  }

  class CancelAccountSubReasonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val subReasonItem: ListSelectionView =
      itemView.findViewById(R.id.listSelectionView_reason)

    fun bind(subReason: String) {
      subReasonItem.title.setText(subReason)
    }
  }
}
