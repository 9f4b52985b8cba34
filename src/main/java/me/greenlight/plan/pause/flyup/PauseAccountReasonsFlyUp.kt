/*
 * Shows the pause-reason picker in a fly-up: setting the content view binds the layout, attaches
 * the reason adapter to a vertical list and passes the incoming selection on. Row taps come out
 * through the adapter's clicks subject, not from this class.
 */
package me.greenlight.plan.pause.flyup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFlyUpPauseAccountReasonBinding
import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.plan.pause.recycler.adapter.PauseReasonsAdapter

class PauseAccountReasonsFlyUp(context: Context) :
    DataFlyUp<PauseAccountReasonSelected>(
        context,
        R.layout.plan_fly_up_pause_account_reason
    ) {

    private var binding: PlanFlyUpPauseAccountReasonBinding? = null
    /**
     * Public and replaceable; it starts with an empty selection until onSetContentView passes in
     * the real one.
     */
    var recyclerAdapter: PauseReasonsAdapter = PauseReasonsAdapter(PauseAccountReasonSelected())

    override fun onSetContentView(view: View, dataModel: PauseAccountReasonSelected) {

        PlanFlyUpPauseAccountReasonBinding.bind(view).apply {

            recyclerViewReasons.adapter = recyclerAdapter
            recyclerViewReasons.layoutManager = LinearLayoutManager(context)

            binding = this
        }

        recyclerAdapter.setData(dataModel)
    }

}
