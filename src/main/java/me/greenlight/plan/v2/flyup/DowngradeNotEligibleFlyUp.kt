/*
 * Shows a bottom-sheet fly-up whose subtitle is built from a DowngradeNotEligibleFlyUpDataModel.
 * The DataFlyUp base is given the layout and hands the view and model to onSetContentView, which
 * binds the view, fills the subtitle and wires two buttons. OK only dismisses, while Cancel emits
 * ClickCancelPlanChange on the inherited clicks stream before dismissing.
 */
package me.greenlight.plan.v2.flyup

import android.content.Context
import android.view.View

import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp

import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFlyUpDowngradeNotEligibleBinding
import me.greenlight.plan.util.getShortPricingPlanNameStringRes

class DowngradeNotEligibleFlyUp(context: Context) :
    DataFlyUp<DowngradeNotEligibleFlyUpDataModel>(
        context,
        R.layout.plan_fly_up_downgrade_not_eligible
    ) {

    /**
     * Assigned only in onSetContentView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlanFlyUpDowngradeNotEligibleBinding

    override fun onSetContentView(view: View, dataModel: DowngradeNotEligibleFlyUpDataModel) {
        binding = PlanFlyUpDowngradeNotEligibleBinding.bind(view).apply {
            // Format arguments in order: short name of planFrom, short name of planTo, then
            // untilDate unchanged.
            textViewFlyUpDowngradeNotEligibleSubtitle.text =
                context.getString(
                    R.string.plan_fly_up_downgrade_not_eligible_subtitle,
                    context.getString(dataModel.planFrom.getShortPricingPlanNameStringRes()),
                    context.getString(dataModel.planTo.getShortPricingPlanNameStringRes()),
                    dataModel.untilDate
                )

            // The receiver is qualified because apply makes the binding the implicit receiver.
            buttonFlyUpDowngradeNotEligibleOk.setOnClickListener { this@DowngradeNotEligibleFlyUp.dismiss() }

            // The event is emitted before dismiss is called.
            buttonFlyUpDowngradeNotEligibleCancel.setOnClickListener {
                clicks.onNext(DowngradeNotEligibleFlyUpClicks.ClickCancelPlanChange)
                this@DowngradeNotEligibleFlyUp.dismiss()
            }
        }
    }
}
