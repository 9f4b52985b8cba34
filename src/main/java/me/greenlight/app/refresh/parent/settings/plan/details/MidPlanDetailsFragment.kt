/*
 * Shows the details of the "invest" pricing plan and turns taps on it into presenter actions. A
 * factory packs the plan response, the fee and the onboarding fields into arguments. onCreate
 * reads the response and fee back before onCreateView uses them to fill the layout and set which
 * plan sections are visible. events() merges three click streams into one action stream. The
 * presenter's states come back through renderFromState, which redraws visibility, and navigate,
 * which shows the cancel dialog or opens the next invest screen.
 */
package me.greenlight.app.refresh.parent.settings.plan.details

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.APPROVALSTATUS
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsDataModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.util.getDialogDowngradePendingDescription
import timber.log.Timber

class MidPlanDetailsFragment : BasePlanDetailsFragment() {
    companion object {
        /**
         * Bundle keys written only by the longer newInstance and read back by the lazy properties
         * below.
         */
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        private const val FAMILY_PLAN_TYPE = "FAMILY_PLAN_TYPE"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE = "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        @JvmStatic
        fun newInstance(familyPricingPlanResponse: CurrentFamilyPricingPlanResponse, planFee: String): MidPlanDetailsFragment {
            val fragment = MidPlanDetailsFragment()
            val args = Bundle()
            args.putParcelable("arg_family_status", familyPricingPlanResponse)
            args.putString("arg_plan_fee", planFee)
            fragment.arguments = args
            return fragment
        }

        val TAG = MidPlanDetailsFragment::class.java.simpleName
        /**
         * Writes the same two "arg_family_status"/"arg_plan_fee" keys that onCreate reads, plus
         * the onboarding fields used by navigate's routing.
         */
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            approvalStatus: String? = "",
            parentNextRegStep: String? = "",
            riskProfileName : String? = "",
            familyPlanType: String? = "",
            isApproverWithInvestProfileIncomplete: Boolean = false

        ): MidPlanDetailsFragment {
            Timber.tag(TAG).i("newInstance")
            val fragment = MidPlanDetailsFragment()
            val args = Bundle()
            args.putParcelable("arg_family_status", familyPricingPlanResponse)
            args.putString("arg_plan_fee", planFee)
            // The "" defaults behave like absent values: an empty registration step opens the
            // dashboard, and an empty approval status falls to the risk-questions branch.
            args.putString(APPROVAL_STATUS, approvalStatus)
            args.putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
            args.putString(RISK_PROFILE_NAME, riskProfileName)
            args.putString(FAMILY_PLAN_TYPE, familyPlanType)
            args.putBoolean(IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE,isApproverWithInvestProfileIncomplete)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the argument is first read when navigate runs. requireArguments throws if the
     * fragment has no arguments, and both factories set them.
     */
    private val approvalStatus by lazy {
        requireArguments().getString(APPROVAL_STATUS)
    }

    private val nextRegisterStep by lazy {
        requireArguments().getString(PARENT_NEXT_REG_STEP)
    }

    private val riskProfileName by lazy {
        requireArguments().getString(RISK_PROFILE_NAME)
    }
    private val familyPlanType by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    /**
     * Assigned in onCreateView. events() reads it, so calling events() before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cancelPendingPlan: View

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen dispatches Start again.
        presenter.dispatch(PlanOptionsAction.Start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the fragment is recreated, so this event is logged on each
        // recreation as well.
        analytics.logEvent(context, "view-pricing-plan", mapOf("pricing_plan" to "invest"))

        // Must run before onCreateView, which reads planFee and familyPricingPlanResponse. With
        // null arguments both fields keep their earlier values.
        arguments?.let {
            familyPricingPlanResponse = it.getParcelable("arg_family_status")
            planFee = it.getString("arg_plan_fee")
        }

    }

    override fun navigate(state: PlanOptionsState) {

        if(state is PlanOptionsState.ShowCancelPlanChangeDialog){
            // The presenter gets Noop as its plan action and, alongside it, the RefreshAction that
            // asks for the cancel-change dialog.
            presenter.dispatch(PlanOptionsAction.Noop, RefreshAction.ShowCancelChangePlanDialog)
        }else if(state is PlanOptionsState.CheckoutInvestClicked){
            // TextUtils.isEmpty treats null and "" alike, so a missing registration step or the
            // default "" opens the dashboard fragment.
            if(!TextUtils.isEmpty(nextRegisterStep)){
                // Navigated is dispatched before openFragment in both branches, ahead of the
                // fragment switch.
                presenter.dispatch(PlanOptionsAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    com.plaid.link.R.id.container
                ) {
                    // Routing compares against enum .name strings, so case must match exactly. For
                    // example, PARENT_APPROVED with step TERMS_AND_CONDITIONS opens the terms
                    // screen. PARENT_APPROVED with any other non-empty step opens the review
                    // screen with familyPlanType. A null or unknown status opens the risk
                    // questions.
                    when{
                        approvalStatus == APPROVALSTATUS.PARENT_APPROVED.name -> {
                                when
                                {
                                    (nextRegisterStep == APPROVALSTATUS.DASHBOARD.name) -> {
                                        ParentInvestDashboardFragment.newInstance()
                                    }

                                    (nextRegisterStep == APPROVALSTATUS.TERMS_AND_CONDITIONS.name) -> {

                                        TermsAndConditionsFragment.newInstance(familyPlanType)
                                    }
                                    else -> {
                                        InvestReviewFragment.newInstance(
                                            riskProfileName,
                                            false,
                                            familyPlanType
                                        )
                                    }
                                }
                            }
                        // The registration step is not consulted here, and the review screen is
                        // built without familyPlanType.
                        approvalStatus == APPROVALSTATUS.PENDING_APPROVAL.name
                                ||
                         approvalStatus == APPROVALSTATUS.COMPLIANCE_QUESTIONS.name -> {
                            InvestReviewFragment.newInstance(riskProfileName,false)
                        }
                        else -> {
                            InvestRiskQuestionsFragment.newInstance(
                                false,
                                false,
                                familyPlanType
                            )
                        }
                    }
                }
            }else{
                presenter.dispatch(PlanOptionsAction.Navigated)
                refreshActivity.openFragment(
                    "FamilyMemberFragment",
                    com.plaid.link.R.id.container
                ) {
                    ParentInvestDashboardFragment.newInstance()
                }
            }

        }
    }

    /**
     * Intentionally left empty: this screen renders from the arguments and from PlanOptionsState
     * instead.
     */
    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) {
    }
    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {

    }

    /**
     * Repeats onCreateView's visibility rules, but uses the status carried by the Start state
     * instead of the arguments. The downgrade text, however, still comes from the argument
     * response.
     */
    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        super.renderFromState(state, uiModel)
        if (state is PlanOptionsState.Start){
            var currentPricingPlan =state.familyPricingPlanStatus.currentPricingPlan
            var pendingPricingPlan =state.familyPricingPlanStatus.pendingPricingPlan
            // Current "invest" with a null or "" pending plan marks this plan as current and hides
            // both the switch and the cancel section. Current "invest" with a non-empty pending
            // plan shows the cancel section. Any other current plan leaves visibility untouched.
            if(pendingPricingPlan.isNullOrEmpty() && currentPricingPlan == "invest"){
                requireView().findViewById<View>(me.greenlight.R.id.current_plan_mid).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(me.greenlight.R.id.switch_to_mid).visibility = View.GONE
                requireView().findViewById<View>(me.greenlight.R.id.cancel_invest_plan).visibility = View.GONE
            }
            else if(currentPricingPlan == "invest"){

                requireView().findViewById<View>(me.greenlight.R.id.cancel_invest_plan).visibility = View.VISIBLE
                val downgradeDescription = requireView().findViewById<MaterialTextView>(me.greenlight.R.id.downgrade_description)
                // If the context or the argument response is null, the description text becomes
                // null.
                downgradeDescription.text = context?.let { familyPricingPlanResponse?.getDialogDowngradePendingDescription(it) }
                requireView().findViewById<AppCompatButton>(me.greenlight.R.id.switch_to_mid).visibility = View.GONE

            }
        }
    }

    override fun events(): Observable<PlanOptionsAction> {
        // Each stream maps a click to a fixed action. This stream is the only one that uses the
        // cached view instead of a fresh lookup.
        val  cancelPlanChange = cancelPendingPlan.clicks().map { (PlanOptionsAction.ShowCancelPlanChangeDialog) }
        val switchToMid = (requireView().findViewById<AppCompatButton>(me.greenlight.R.id.switch_to_mid)).clicks().map { (PlanOptionsAction.ShowPlanChangeDialog("invest")) }
        // The check-out button is looked up inside the how_invest_works view, not directly in the
        // root view.
        val checkoutInvestClick = (requireView().findViewById<View>(me.greenlight.R.id.how_invest_works).findViewById<View>(me.greenlight.R.id.check_out_button)).clicks().map { ( PlanOptionsAction.CheckoutInvestClick) }

        // Merging keeps each click's own action, and emissions are interleaved in the order the
        // clicks happen.
        return  Observable.merge(listOf(cancelPlanChange, switchToMid, checkoutInvestClick))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val midPlanView = inflater.inflate(me.greenlight.R.layout.fragment_mid_plan_details, container, false)
        // The header is shown with the back icon each time the view is created.
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        cancelPendingPlan = midPlanView.findViewById<AppCompatButton>(R.id.cancel_plan_change)
        midPlanView.findViewById<TextView>(me.greenlight.R.id.title).text = getString(me.greenlight.R.string.greenlight_invest)
        // planFee fills the resource's placeholder.
        val regionalFee = getString(me.greenlight.R.string.monthly_fee_for_the_whole_family, planFee)
        midPlanView.findViewById<TextView>(me.greenlight.R.id.mid_monthly_fee).text = String.format(
            regionalFee
        )
        // Same rules as renderFromState, applied here to the argument response. If that response
        // is null, both values are null and neither branch runs, so the layout keeps its inflated
        // visibility.
        var currentPricingPlan =familyPricingPlanResponse?.currentPricingPlan
        var pendingPricingPlan =familyPricingPlanResponse?.pendingPricingPlan
        if (pendingPricingPlan.isNullOrEmpty() && currentPricingPlan == "invest") {
            midPlanView.findViewById<View>(me.greenlight.R.id.current_plan_mid).visibility = View.VISIBLE
            midPlanView.findViewById<AppCompatButton>(me.greenlight.R.id.switch_to_mid).visibility = View.GONE
            midPlanView.findViewById<View>(me.greenlight.R.id.cancel_invest_plan).visibility = View.GONE
        }
        else if(currentPricingPlan == "invest"){
            midPlanView.findViewById<View>(me.greenlight.R.id.cancel_invest_plan).visibility = View.VISIBLE
            val downgradeDescription = midPlanView.findViewById<MaterialTextView>(me.greenlight.R.id.downgrade_description)
            // Set from the argument response when the view is first built. A later Start state
            // sets it again from that same source.
            downgradeDescription.text = context?.let { familyPricingPlanResponse?.getDialogDowngradePendingDescription(it) }
            midPlanView.findViewById<AppCompatButton>(me.greenlight.R.id.switch_to_mid).visibility = View.GONE
        }
        return midPlanView
    }
}
