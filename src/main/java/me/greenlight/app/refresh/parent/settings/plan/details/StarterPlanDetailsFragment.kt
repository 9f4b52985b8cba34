/*
 * Shows the Starter plan details screen, which uses the plan code "standard" for its analytics
 * event, its current-plan check and its switch request. newInstance stores the family pricing plan
 * response and the fee in the arguments, and onCreate reads them back with the same keys.
 * onCreateView inflates the layout, sets the header and texts, and marks the plan as current when
 * it already is. events turns switch-button clicks into a plan-change dialog action, while the
 * other view callbacks do nothing.
 */
package me.greenlight.app.refresh.parent.settings.plan.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsDataModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment

class StarterPlanDetailsFragment: BasePlanDetailsFragment() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so it is also logged again after the fragment is recreated.
        analytics.logEvent(context, "view-pricing-plan", mapOf("pricing_plan" to "standard"))
        // If the fragment has no arguments, neither field is set here.
        arguments?.let {
            // These keys must match the ones written in newInstance.
            familyPricingPlanResponse =
                it.getParcelable("arg_family_status")
            planFee = it.getString("arg_plan_fee")
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_starter_plan_details, container, false)
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)
        // Lowercases the whole string with the default locale, then uppercases the first letter,
        // so "GREENLIGHT STARTER" becomes "Greenlight starter".
        view.findViewById<TextView>(R.id.title).text = getString(R.string.greenlight_starter).toLowerCase().capitalize()
        // planFee is substituted by getString's format argument before the text is set.
        view.findViewById<TextView>(R.id.starter_monthly_fee).text = String.format(getString(R.string.monthly_fee_for_the_whole_family, planFee))
        
        // For a null response or any other plan code, both views keep the visibility the layout
        // gives them.
        if (familyPricingPlanResponse?.currentPricingPlan == "standard") {
            view.findViewById<View>(R.id.current_plan_starter).visibility = View.VISIBLE
            view.findViewById<AppCompatButton>(R.id.switch_to_starter).visibility = View.GONE
        }
        
        return view
    }

    override fun events(): Observable<PlanOptionsAction> {
        // requireView throws if this runs before onCreateView has returned a view, so events must
        // be subscribed after view creation.
        val switchClick = requireView().findViewById<AppCompatButton>(R.id.switch_to_starter).clicks()
            .map { PlanOptionsAction.ShowPlanChangeDialog("standard") }
        return Observable.merge(
            listOf(
                switchClick
            )
        )
    }

    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {
        // no-op
    }

    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) {
        // no-op
    }

    /**
     * Left empty, so navigation states cause no action from this screen.
     */
    override fun navigate(state: PlanOptionsState) {
        //no-op
    }
    
    companion object {
        /**
         * Lets Java callers reach the factory as a static method.
         */
        @JvmStatic
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String
        ) =
            StarterPlanDetailsFragment().apply {
                // The arguments bundle is kept across recreation, so onCreate can read both values
                // back from it.
                arguments = Bundle().apply {
                    putParcelable(
                        "arg_family_status",
                        familyPricingPlanResponse
                    )
                    putString("arg_plan_fee", planFee)
                }
            }
    }
}
