/*
 * Shows the details screen for the max pricing plan and, when the invest checkout button is
 * tapped, opens the invest screen that fits the parent's registration progress. newInstance stores
 * the arguments; onCreate copies the plan response and fee into base-class fields, and
 * onCreateView sets the badge, switch and cancel views from that response. onStart dispatches
 * Start, and renderFromState then repeats the same visibility choice from the presenter's state.
 * events() turns three button clicks into presenter actions, and navigate answers the resulting
 * states by requesting the cancel dialog or opening an invest fragment. events() calls
 * requireView, so it must only run once the view exists.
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
import io.reactivex.subjects.PublishSubject

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.APPROVALSTATUS
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.app.main.util.capitalizeWords
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingAction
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

class MaxPlanDetailsFragment : BasePlanDetailsFragment() {
    /**
     * Assigned in onCreateView; events() reads it, so subscribing before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cancelPendingPlan: View

    /**
     * These four lazy values are read once on first use. They are null when the fragment came from
     * the two-argument newInstance, which never stores these keys.
     */
    private val approvalStatus by lazy { requireArguments().getString(APPROVAL_STATUS) }
    private val nextRegisterStep by lazy { requireArguments().getString(PARENT_NEXT_REG_STEP) }
    private val riskProfileName by lazy { requireArguments().getString(RISK_PROFILE_NAME) }
    private val familyPlanType by lazy { requireArguments().getString(FAMILY_PLAN_TYPE) }

    val publishSubject = PublishSubject.create<InvestUpgradePlanLandingAction>()

    companion object {
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        private const val FAMILY_PLAN_TYPE = "FAMILY_PLAN_TYPE"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE = "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        val TAG: String = MaxPlanDetailsFragment::class.java.simpleName

        // Stores only the plan response and fee, so nextRegisterStep stays null and a checkout tap
        // always goes straight to the invest dashboard.
        @JvmStatic
        fun newInstance(familyPricingPlanResponse: CurrentFamilyPricingPlanResponse, planFee: String) =
            MaxPlanDetailsFragment().apply {
                arguments = Bundle().apply {
                    // These key strings must match the ones read back in onCreate.
                    putParcelable("arg_family_status", familyPricingPlanResponse)
                    putString("arg_plan_fee", planFee)
                }
            }

        // The empty-string defaults mean any step not passed in is empty. An empty
        // nextRegisterStep sends checkout to the dashboard, and an empty approvalStatus falls to
        // the risk-questions branch.
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            approvalStatus: String = "",
            parentNextRegStep: String = "",
            riskProfileName: String = "",
            familyPlanType: String = "",
            isApproverWithInvestProfileIncomplete: Boolean = false
        ) =
            MaxPlanDetailsFragment().also {
                Timber.tag(TAG).i("newInstance")
            }.apply {
                arguments = Bundle().apply {
                    putParcelable("arg_family_status", familyPricingPlanResponse)
                    putString("arg_plan_fee", planFee)
                    putString(APPROVAL_STATUS, approvalStatus)
                    putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
                    putString(RISK_PROFILE_NAME, riskProfileName)
                    putString(FAMILY_PLAN_TYPE, familyPlanType)
                    putBoolean(IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE, isApproverWithInvestProfileIncomplete)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment logs the view event again.
        analytics.logEvent(context, "view-pricing-plan", mapOf("pricing_plan" to "max"))
        // If arguments are missing, the base-class fields keep whatever values they already had.
        arguments?.let {
            familyPricingPlanResponse = it.getParcelable("arg_family_status")
            planFee = it.getString("arg_plan_fee")
        }
    }

    override fun onStart() {
        super.onStart()
        // Dispatched on every start, so returning to this screen re-runs the Start branch of
        // renderFromState and refreshes the plan views.
        presenter.dispatch(PlanOptionsAction.Start)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_max_plan_details, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

        cancelPendingPlan = view.findViewById(R.id.cancel_plan_change)

        // The plan name is lowercased first so that capitalizeWords works from a uniform case.
        view.findViewById<TextView>(R.id.title).text = getString(R.string.greenlight_max).toLowerCase().capitalizeWords()
        view.findViewById<TextView>(R.id.max_monthly_fee).text = getString(R.string.monthly_fee_for_the_whole_family, planFee).format()

        val currentPlan = familyPricingPlanResponse?.currentPricingPlan
        val pendingCurrent = familyPricingPlanResponse?.pendingPricingPlan
        // First branch: no pending change and the current plan is max, so show the current-plan
        // marker and hide both switch and cancel. Second branch: max with a pending change
        // (pendingPricingPlan not empty), so show the cancel section and explain the downgrade.
        // Any other current plan matches neither branch, and the inflated defaults stay.
        when {
            (pendingCurrent.isNullOrEmpty() && currentPlan == "max") -> {
                view.findViewById<View>(R.id.current_plan_max).visibility = View.VISIBLE
                view.findViewById<AppCompatButton>(R.id.switch_to_max).visibility = View.GONE
                view.findViewById<View>(R.id.cancel_max_plan).visibility = View.GONE
            }
            (currentPlan == "max") -> {
                view.findViewById<View>(R.id.cancel_max_plan).visibility = View.VISIBLE
                view.findViewById<MaterialTextView>(R.id.downgrade_description).apply {
                    // The text becomes null when either the context or the plan response is null.
                    text = this@MaxPlanDetailsFragment.context?.let { it1 -> familyPricingPlanResponse?.let { getDialogDowngradePendingDescription(familyPlanResponse = it, context = it1) } }
                }
                view.findViewById<AppCompatButton>(R.id.switch_to_max).visibility = View.GONE
            }
        }

        return view
    }

    /**
     * Each click becomes one action: cancel opens the cancel-change dialog, switch asks to change
     * to "max", and the check-out button inside the how_invest_works view starts the invest flow.
     */
    override fun events(): Observable<PlanOptionsAction> {
        return Observable.merge<PlanOptionsAction>(
            listOf(
                cancelPendingPlan.clicks().map { PlanOptionsAction.ShowCancelPlanChangeDialog },
                (requireView().findViewById<View>(R.id.switch_to_max)).clicks().map { PlanOptionsAction.ShowPlanChangeDialog("max") },
                (requireView().findViewById<View>(R.id.how_invest_works).findViewById<View>(R.id.check_out_button)).clicks().map { PlanOptionsAction.CheckoutInvestClick }
            )
        )
    }

    /**
     * Left empty because all view updates happen in renderFromState from the Start state.
     */
    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) {
    }

    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.ShowCancelPlanChangeDialog -> presenter.dispatch(
                action = PlanOptionsAction.Noop,
                uiModel = RefreshAction.ShowCancelChangePlanDialog
            )
            is PlanOptionsState.CheckoutInvestClicked -> {
                // TextUtils.isEmpty treats null as empty, so a missing step (two-argument
                // newInstance) also takes the dashboard branch.
                if (!TextUtils.isEmpty(nextRegisterStep)) {
                    // Navigated is dispatched before the fragment opens, in both branches.
                    presenter.dispatch(PlanOptionsAction.Navigated)
                    refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                        // For example, approvalStatus PARENT_APPROVED with step
                        // TERMS_AND_CONDITIONS opens terms, and PARENT_APPROVED with step
                        // DASHBOARD opens the dashboard. PARENT_APPROVED with any other step opens
                        // the review screen with the plan type, while PENDING_APPROVAL or
                        // COMPLIANCE_QUESTIONS open the review screen without it. Any other status
                        // opens the risk questions.
                        when (approvalStatus) {
                            // The stored strings are compared with enum constant names, so they
                            // must match the names exactly, including case.
                            APPROVALSTATUS.PARENT_APPROVED.name -> {
                                when (nextRegisterStep) {
                                    APPROVALSTATUS.DASHBOARD.name -> {
                                        ParentInvestDashboardFragment.newInstance()
                                    }
                                    APPROVALSTATUS.TERMS_AND_CONDITIONS.name -> TermsAndConditionsFragment.newInstance(
                                            familyPlanType)

                                    else -> InvestReviewFragment.newInstance(riskProfileName, false, familyPlanType)
                                }
                            }
                            APPROVALSTATUS.PENDING_APPROVAL.name,
                            APPROVALSTATUS.COMPLIANCE_QUESTIONS.name ->
                                InvestReviewFragment.newInstance(riskProfileName, false)
                            else -> {
                                // The two false flags are passed positionally; their meaning comes
                                // from InvestRiskQuestionsFragment.newInstance.
                                InvestRiskQuestionsFragment.newInstance(
                                    false,
                                    false,
                                    familyPlanType
                                )
                            }
                        }
                    }
                } else {
                    presenter.dispatch(PlanOptionsAction.Navigated)
                    refreshActivity.openFragment("FamilyMemberFragment", R.id.container) {
                        ParentInvestDashboardFragment.newInstance()
                    }
                }
            }
            else -> {}
        }
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        // The base class renders first, and this fragment then applies its own plan-specific view
        // changes.
        super.renderFromState(state, uiModel)
        when (state) {
            is PlanOptionsState.Start -> {
                // Plan and pending values come from the state's status here, but the downgrade
                // text below is still built from the fragment's argument response.
                val currentPlan: String? = state.familyPricingPlanStatus?.currentPricingPlan
                val pendingCurrent = state.familyPricingPlanStatus?.pendingPricingPlan
                when {
                    (pendingCurrent.isNullOrEmpty() && currentPlan == "max") -> {
                        requireView().findViewById<View>(R.id.current_plan_max).visibility = View.VISIBLE
                        requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility = View.GONE
                        requireView().findViewById<View>(R.id.cancel_max_plan).visibility = View.GONE
                    }
                    (currentPlan == "max") -> {
                        requireView().findViewById<View>(R.id.cancel_max_plan).visibility = View.VISIBLE
                        requireView().findViewById<MaterialTextView>(R.id.downgrade_description).apply {
                            text = this@MaxPlanDetailsFragment.context?.let {
                                familyPricingPlanResponse?.let { it1 ->
                                    getDialogDowngradePendingDescription(
                                            familyPlanResponse = it1,
                                            context = it
                                    )
                                }
                            }
                        }
                        requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility = View.GONE
                    }
                }

            }
            else -> {}
        }
    }
}
