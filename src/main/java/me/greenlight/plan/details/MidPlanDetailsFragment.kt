/*
 * Shows the details screen for the INVEST family pricing plan and turns its button taps into
 * presenter actions. The fee and plan status come from fragment arguments in onCreate, and
 * onCreateView uses them to decide whether to show the current-plan card, the
 * cancel-pending-change card or the switch button. onStart dispatches Start, and renderFromState
 * repeats the same visibility choice from the Start state. events merges three click streams into
 * actions. navigate reacts to CheckoutInvestClicked by choosing a navigation route from the
 * approval status and the next registration step held in the arguments.
 */
package me.greenlight.plan.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentMidPlanDetailsBinding
import me.greenlight.plan.details.base.BasePlanDetailsFragment
import me.greenlight.plan.util.getDialogDowngradePendingDescription
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import timber.log.Timber

/**
 * Plan-details fragment whose arguments are written only by the two companion newInstance
 * factories; it relies on the base class for presenter, analytics, refreshInterface and the shared
 * plan fields.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused", "PropertyName")
class MidPlanDetailsFragment : BasePlanDetailsFragment() {
    /**
     * The binding is assigned in onCreateView, so every binding access in events, render, navigate
     * and renderFromState assumes the view already exists.
     */
    private var binding: PlanFragmentMidPlanDetailsBinding by viewLifecycle()

    /**
     * Read lazily on first use, so requireArguments throws at that moment if the fragment was
     * created without arguments; the three-argument factory never stores this key, so the value is
     * then null.
     */
    private val approvalStatus: String? by lazy {
        requireArguments().getString(APPROVAL_STATUS)
    }

    private val nextRegisterStep: String? by lazy {
        requireArguments().getString(PARENT_NEXT_REG_STEP)
    }

    /**
     * Bundle.getBoolean falls back to false when the key is missing, which would hide the switch
     * and cancel buttons.
     */
    private val isUserAllowedToModifyPlan: Boolean by lazy {
        requireArguments().getBoolean(IS_USER_ALLOWED_TO_MODIFY_PLAN)
    }

    override fun onStart() {
        super.onStart()
        // Asks the presenter for fresh plan status each time the fragment becomes visible; the
        // answer arrives as the Start state handled in renderFromState.
        presenter.dispatch(PlanOptionsAction.Start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, and again when the fragment is recreated.
        analytics.logEvent("view-pricing-plan", mapOf("pricing_plan" to "invest"))

        // Fills the base-class fields before onCreateView reads them; the fragment lifecycle
        // always calls onCreate first.
        arguments?.apply {
            familyPricingPlanResponse = getParcelable("arg_family_status")
            planFee = getString("arg_plan_fee")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlanFragmentMidPlanDetailsBinding.inflate(inflater, container, false)

        binding.run {
            layoutParentTitleView.textViewTitle.text = getString(R.string.plan_greenlight_invest)
            textViewMidMonthlyFee.text =
                getString(R.string.plan_monthly_fee_for_the_whole_family, planFee)

            // Both values may be null when the parcelable argument is missing, in which case
            // neither branch below runs and the layout keeps its inflated visibility.
            val currentPlan: FamilyPlanType? = familyPricingPlanResponse?.currentPricingPlan

            val pendingPlan = familyPricingPlanResponse?.pendingPricingPlan


            // Runs before the plan check, so a user who may not modify the plan never sees the
            // switch button or the cancel-change button, whatever the plan state.
            if (!isUserAllowedToModifyPlan) {
                buttonSwitchToMid.gone()

                layoutCancelMidPlan.buttonDowngradePendingCancelPlanChange.gone()
            }

            // No pending change and INVEST is current: show the current-plan card and hide both
            // the switch button and the cancel card. For example, current INVEST with pending null
            // lands here, while current INVEST with any pending plan takes the next branch.
            if (pendingPlan == null && currentPlan == FamilyPlanType.INVEST) {
                layoutCurrentPlanMid.root.visible()
                buttonSwitchToMid.gone()
                layoutCancelMidPlan.root.gone()
            } else if (currentPlan == FamilyPlanType.INVEST) {
                layoutCancelMidPlan.root.visible()
                layoutCancelMidPlan.textViewDowngradePendingDescription.text =
                    context?.let { context ->
                        familyPricingPlanResponse?.let {
                            it.getDialogDowngradePendingDescription(context)
                        }
                    }
                buttonSwitchToMid.gone()
            }
        }
        // Called after the binding is ready, because the base class's refresh interface sets up
        // the toolbar for this screen.
        refreshInterface.configureToolBar()
        return binding.root
    }

    /**
     * Each subscription builds new click streams on the current binding, and every tap becomes
     * exactly one action.
     */
    override fun events(): Observable<PlanOptionsAction> {
        return Observable.merge<PlanOptionsAction>(
            listOf(
                binding.layoutCancelMidPlan
                    .buttonDowngradePendingCancelPlanChange
                    .clicks()
                    .map {
                        PlanOptionsAction.ClickCancelPlanChange
                    },

                binding.buttonSwitchToMid
                    .clicks()
                    .map {
                        // The switch button always asks for the change dialog targeting INVEST,
                        // because this screen only describes that plan.
                        PlanOptionsAction.ShowPlanChangeDialog(FamilyPlanType.INVEST)
                    },

                binding.layoutHowInvestWorks.checkOutButton.root
                    .clicks()
                    .map {
                        PlanOptionsAction.CheckoutInvestClick
                    },
            )
        )
    }

    /**
     * Only ever switches toward the family layout: when showParentInvest is false nothing is
     * reset, so a layout already swapped stays swapped.
     */
    override fun render(uiModel: PlanOptionsUiModel) {
        binding.run {
            if (uiModel.showParentInvest) {
                layoutHowInvestWorks.root.gone()
                layoutHowInvestWorksFamily.root.visible()
                textViewDescription.text = getString(R.string.plan_mid_parent_invest_plan_subtitle)
            }
        }
    }

    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.ShowCancelPlanChangeDialog -> {
                showCancelPlanChangeDialog()
            }

            is PlanOptionsState.CheckoutInvestClicked -> {
                // Any non-empty step takes the approval-status routing below. A null step, as with
                // the three-argument factory, or the empty default of the full factory goes
                // straight to the parent invest dashboard without dispatching Navigated.
                if (nextRegisterStep.isNullOrEmpty().not()) {
                    // Dispatched before navigating in every branch of this block, presumably so
                    // the presenter can clear the one-shot checkout state.
                    presenter.dispatch(PlanOptionsAction.Navigated)
                    // Enum names are compared with the raw argument strings. For example, status
                    // PARENT_APPROVED with step TERMS_AND_CONDITIONS opens the terms screen, while
                    // any step other than DASHBOARD or TERMS_AND_CONDITIONS opens the
                    // child-account multi-select.
                    if (approvalStatus == ApprovalStatus.PARENT_APPROVED.name) {
                        when (nextRegisterStep) {
                            NextRegStep.DASHBOARD.name -> {
                                findExternalModuleNavigationController()
                                    .navigate(
                                        "plan:open-parent-invest-dashboard",
                                        bundleOf("plan:arg-tag" to TAG),
                                    )
                            }
                            NextRegStep.TERMS_AND_CONDITIONS.name -> {
                                findExternalModuleNavigationController()
                                    .navigate(
                                        "plan:open-terms-and-conditions",
                                        bundleOf("plan:arg-tag" to TAG),
                                    )
                            }
                            else -> {
                                findExternalModuleNavigationController()
                                    .navigate(
                                        "plan:open-invest-for-child-account-multi-select",
                                        bundleOf("plan:arg-tag" to TAG),
                                    )
                            }
                        }
                    } else if (approvalStatus == ApprovalStatus.PENDING_APPROVAL.name ||
                        approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name
                    ) {
                        findExternalModuleNavigationController()
                            .navigate(
                                "plan:open-invest-for-child-account-multi-select",
                                bundleOf("plan:arg-tag" to TAG),
                            )
                    } else {
                        // Every other status, including null or empty, starts the risk-questions
                        // welcome flow. The state's isCombinedQuestions flag is passed along so
                        // that flow knows which variant to show.
                        findExternalModuleNavigationController()
                            .navigate(
                                "plan:open-invest-for-child-risk-questions-welcome-flow",
                                bundleOf("plan:arg-tag" to TAG,
                                    "plan:arg-is-combined-questions" to state.isCombinedQuestions),
                            )
                    }
                } else {
                    findExternalModuleNavigationController()
                        .navigate(
                            "plan:open-parent-invest-dashboard",
                            bundleOf("plan:arg-tag" to TAG)
                        )
                }
            }
            else -> Unit
        }
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        // The base class handles the state first; only Start is handled here, with the same
        // visibility rules used in onCreateView but driven by the presenter's status.
        super.renderFromState(state, uiModel)
        when (state) {
            is PlanOptionsState.Start -> {

                val currentPlan: FamilyPlanType? = state.familyPricingPlanStatus.currentPricingPlan

                val pendingPlan = state.familyPricingPlanStatus.pendingPricingPlan

                binding.run {
                    if (pendingPlan == null && currentPlan == FamilyPlanType.INVEST) {
                        layoutCurrentPlanMid.root.visible()
                        buttonSwitchToMid.gone()
                        layoutCancelMidPlan.root.gone()
                    } else if (currentPlan == FamilyPlanType.INVEST) {
                        layoutCancelMidPlan.root.visible()
                        // The description still comes from the argument-based
                        // familyPricingPlanResponse, not from state.familyPricingPlanStatus.
                        layoutCancelMidPlan.textViewDowngradePendingDescription.text =
                            context?.let { context ->
                                familyPricingPlanResponse?.let {
                                    it.getDialogDowngradePendingDescription(context)
                                }
                            }
                        buttonSwitchToMid.gone()
                    }
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Passed to every navigation route as the plan:arg-tag value and used as the Timber log
         * tag.
         */
        private const val TAG = "MidPlanDetailsFragment"
        fun getTAG(): String = TAG

        /**
         * Argument keys shared by the factories and the lazy readers; the fee and family-status
         * keys are written inline as string literals instead.
         */
        private const val APPROVAL_STATUS: String = "APPROVAL_STATUS"
        private const val PARENT_NEXT_REG_STEP: String = "PARENT_NEXT_REG_STEP"
        private const val RISK_PROFILE_NAME: String = "RISK_PROFILE_NAME"
        private const val FAMILY_PLAN_TYPE: String = "FAMILY_PLAN_TYPE"
        private const val IS_USER_ALLOWED_TO_MODIFY_PLAN: String =
            "IS_USER_ALLOWED_TO_MODIFY_PLAN"

        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE: String =
            "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"

        /**
         * Java-callable factory that stores only the status, the fee and the modify flag, so
         * approval status and next step read as null and checkout always opens the dashboard.
         */
        @JvmStatic
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            isUserAllowedToModifyPlan: Boolean,
        ): MidPlanDetailsFragment {
            return MidPlanDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_family_status", familyPricingPlanResponse)
                    putString("arg_plan_fee", planFee)
                    putBoolean(IS_USER_ALLOWED_TO_MODIFY_PLAN, isUserAllowedToModifyPlan)
                }
            }
        }

        /**
         * The string parameters default to empty and familyPlanType defaults to null. Each value
         * is stored under its key even when empty or null, so the lazy readers see "" rather than
         * a missing key.
         */
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            approvalStatus: String? = "",
            parentNextRegStep: String? = "",
            riskProfileName: String? = "",
            familyPlanType: FamilyPlanType? = null,
            isUserAllowedToModifyPlan: Boolean,
            isApproverWithInvestProfileIncomplete: Boolean = false,
        ): MidPlanDetailsFragment {
            Timber.tag(getTAG()).i("newInstance")
            return MidPlanDetailsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("arg_family_status", familyPricingPlanResponse)
                        putString("arg_plan_fee", planFee)
                        putString(APPROVAL_STATUS, approvalStatus)
                        putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
                        putString(RISK_PROFILE_NAME, riskProfileName)
                        putSerializable(FAMILY_PLAN_TYPE, familyPlanType)
                        putBoolean(IS_USER_ALLOWED_TO_MODIFY_PLAN, isUserAllowedToModifyPlan)
                        putBoolean(IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE,
                            isApproverWithInvestProfileIncomplete)
                    }
                }
        }
    }
}
