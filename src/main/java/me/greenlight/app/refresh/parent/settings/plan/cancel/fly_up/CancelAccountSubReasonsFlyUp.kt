/*
 * Bottom sheet that lists the sub-reasons of one cancel reason. DataFlyUp passes the data model to
 * onSetContentView, which loads that reason into the adapter and attaches it to the recycler view.
 * Sub-reason clicks come from the adapter's clicks subject.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import kotlinx.android.synthetic.main.fly_up_cancel_account_sub_reasons.view.*

import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.recycler.CancelAccountSubReasonsAdapter
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason

class CancelAccountSubReasonsFlyUp(
    context: Context,
    @LayoutRes layoutId: Int = R.layout.fly_up_cancel_account_sub_reasons
) : DataFlyUp<CancelAccountSubReasonsDataModel>(context, layoutId) {

    /**
     * MISC is only the starting value; the reason from the data model replaces it when the content
     * is set. Callers reach clicks through this property.
     */
    var recyclerAdapter = CancelAccountSubReasonsAdapter(CancelAccountReason.MISC)
    override fun onSetContentView(view: View, dataModel: CancelAccountSubReasonsDataModel) {
        view.apply {
            // Loaded before attaching, so the first layout pass already has the right item count.
            recyclerAdapter.setData(dataModel.reason)
            sub_reason_recycler_view.adapter = recyclerAdapter as RecyclerView.Adapter<*>
            sub_reason_recycler_view.layoutManager = LinearLayoutManager(view.context)
            // Runs after the layout manager is set, so every row is bound against the new reason.
            recyclerAdapter.notifyDataSetChanged()
        }
    }
}
