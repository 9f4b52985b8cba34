/*
 * A bottom-sheet fly-up that lists the sub-reasons of one cancellation reason. When its content is
 * set, it binds the layout, hands the supplied reason to its adapter, and attaches that adapter to
 * the list with a linear layout.
 */
package me.greenlight.plan.cancel.fly_up

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.plan.R
import me.greenlight.plan.cancel.fly_up.recycler.CancelAccountSubReasonsAdapter
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanFlyUpCancelAccountSubReasonsBinding

class CancelAccountSubReasonsFlyUp(
  context: Context,
  layoutId: Int = R.layout.plan_fly_up_cancel_account_sub_reasons
) : DataFlyUp<CancelAccountSubReasonsDataModel>(context, layoutId) {

  private lateinit var binding: PlanFlyUpCancelAccountSubReasonsBinding
  /**
   * Starts with MISC. onSetContentView replaces the reason with the data model's reason but keeps
   * this same adapter instance and its clicks subject.
   */
  var recyclerAdapter = CancelAccountSubReasonsAdapter(reason = CancelAccountReason.MISC)

  override fun onSetContentView(view: View, dataModel: CancelAccountSubReasonsDataModel) {
    binding = PlanFlyUpCancelAccountSubReasonsBinding.bind(view)
    recyclerAdapter.setData(dataModel.reason)

    binding.recyclerViewFlyUpCancelAccountSubReasonsSubReasons.adapter = recyclerAdapter
    binding.recyclerViewFlyUpCancelAccountSubReasonsSubReasons.layoutManager =
      LinearLayoutManager(context)
    recyclerAdapter.notifyDataSetChanged()
  }
}
