/*
 * Shows the details of the MAX family pricing plan and lets the user start a switch to MAX, cancel
 * a pending plan change, or open the invest flow. Arguments written by newInstance are read in
 * onCreate and in lazy properties. onCreateView sets the plan views' visibility from those
 * arguments, and renderFromState sets it again from the presenter's Start state. Button clicks
 * become PlanOptionsAction values through events(), and navigate() turns the CheckoutInvestClicked
 * state into a route chosen by the approval status and the next registration step. onCreateView
 * must run before events(), because events() reads the cancel button and binding that onCreateView
 * assigns.
 */
package me.greenlight.plan.details

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Locale
import me.greenlight.common.extensions.capitalizeWords
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentMaxPlanDetailsBinding
import me.greenlight.plan.util.getDialogDowngradePendingDescription
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.invest.ApprovalStatus
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import timber.log.Timber

@AndroidEntryPoint
class MaxPlanDetailsFragment : Hilt_MaxPlanDetailsFragment() {

    /**
     * Holds the view binding tied to the view lifecycle; it is assigned only at the end of
     * onCreateView, so render, events and navigate need a created view.
     */
    private var binding by viewLifecycle<PlanFragmentMaxPlanDetailsBinding>()

    /**
     * Null when the fragment was built with the three-argument newInstance, which never writes
     * this key.
     */
    private val approvalStatus: String? by lazy { requireArguments().getString(APPROVAL_STATUS) }
    private val nextRegisterStep: String? by lazy { requireArguments().getString(PARENT_NEXT_REG_STEP) }
    /**
     * Bundle.getBoolean returns false when the key is missing, so modifying is denied by default.
     */
    private val isUserAllowedToModifyPlan: Boolean by lazy { requireArguments().getBoolean(IS_USER_ALLOWED_TO_MODIFY_PLAN) }

    /**
     * The cancel button inside the cancel-plan layout, kept separately so events() can observe its
     * clicks; accessing it before onCreateView throws.
     */
    private lateinit var cancelPendingPlan: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so the view event is logged again when the fragment is
        // recreated.
        analytics.logEvent("view-pricing-plan", mapOf("pricing_plan" to "max"))

        // Reads the same literal keys that both newInstance variants write; without arguments both
        // values stay unchanged.
        arguments?.let {
            familyPricingPlanResponse = it.getParcelable("arg_family_status")
            planFee = it.getString("arg_plan_fee")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = PlanFragmentMaxPlanDetailsBinding.inflate(inflater, container, false)

        cancelPendingPlan = binding.layoutCancelMaxPlan.buttonDowngradePendingCancelPlanChange

        binding.layoutTitle.textViewTitle.text =
            getString(R.string.plan_greenlight_max).lowercase(Locale.ROOT).capitalizeWords()

        // planFee fills the format argument and becomes the text "null" if the argument was
        // missing.
        binding.textViewMaxMonthlyFee.text =
            getString(R.string.plan_monthly_fee_for_the_whole_family, planFee)

        binding.textViewCashbackAndSavings.text = String.format(
            getString(R.string.plan_one_asterisk_disclaimer_format),
            getString(R.string.plan_cashback_and_savings_max_screen_text)
        )

        binding.textViewDisclaimer.text = String.format(
            getString(R.string.plan_two_asterisks_disclaimer_format),
            getString(R.string.plan_provided_by_disclaimer_max_screen_text)
        )

        val currentFamilyPlan = familyPricingPlanResponse?.currentPricingPlan
        val pendingPlan = familyPricingPlanResponse?.pendingPricingPlan

        // Hides the switch button and the cancel button itself rather than its parent layout, so
        // the pending-change branch below can show the layout while the cancel button stays
        // hidden.
        if (!isUserAllowedToModifyPlan) {
            binding.btnSwitchToMax.gone()
            cancelPendingPlan.gone()
        }
        // MAX with no pending change shows the current-plan layout; MAX with a pending change
        // shows the cancel layout and its description; any other current plan leaves these views
        // as inflated.
        if (pendingPlan == null && currentFamilyPlan == FamilyPlanType.MAX) {
            binding.layoutCurrentPlanMax.root.visible()
            binding.btnSwitchToMax.gone()
            binding.layoutCancelMaxPlan.root.gone()
        } else if (currentFamilyPlan == FamilyPlanType.MAX) {
            binding.layoutCancelMaxPlan.root.visible()
            // Becomes null, leaving the text empty, when the response or the context is missing.
            binding.layoutCancelMaxPlan.textViewDowngradePendingDescription.text =
                familyPricingPlanResponse?.let {
                    context?.let { currentContext -> it.getDialogDowngradePendingDescription(currentContext) }
                }
            binding.btnSwitchToMax.gone()
        }

        // Stored only after setup, so the lifecycle-bound property is never read half-built.
        this.binding = binding

        refreshInterface.configureToolBar()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Dispatched on every start, including returning from a navigated screen, so the
        // presenter's Start state can re-apply plan visibility.
        presenter.dispatch(PlanOptionsAction.Start)
    }

    /**
     * Merges the three click streams into one action stream; each click emits exactly one action,
     * and the streams are built on views that must already exist.
     */
    override fun events(): Observable<PlanOptionsAction> {
        val cancel = cancelPendingPlan.clicks().map {
            PlanOptionsAction.ClickCancelPlanChange
        }

        val switchToMax = binding.btnSwitchToMax.clicks().map {
            PlanOptionsAction.ShowPlanChangeDialog(FamilyPlanType.MAX)
        }

        val isCheckoutInvest = binding.layoutHowInvestWorks.checkOutButton.root
            .clicks().map {
                PlanOptionsAction.CheckoutInvestClick
            }

        return Observable.merge(
            listOf(
                cancel,
                switchToMax,
                isCheckoutInvest
            )
        )
    }

    override fun render(uiModel: PlanOptionsUiModel) {
        // When parent invest applies, the family version of the invest explainer replaces the
        // default one; otherwise both layouts keep their current visibility.
        if (uiModel.showParentInvest) {
            binding.layoutHowInvestWorks.root.gone()
            binding.layoutHowInvestWorksFamily.root.visible()
            binding.textViewDescription.text =
                getString(R.string.plan_max_parent_invest_plan_subtitle)
        }

        // The feature flag picks the title and subtitle resources together, so both texts always
        // come from the same variant.
        val savingsTitle = if (uiModel.is2024GSRIncreaseEnabled) {
            R.string.plan_max_plan_details_savings_title_2024CorePriceIncrease
        } else {
            R.string.plan_max_plan_details_savings_title
        }

        val savingsSubtitle = if (uiModel.is2024GSRIncreaseEnabled) {
            R.string.plan_max_plan_details_savings_description_2024CorePriceIncrease
        } else {
            R.string.plan_max_plan_details_savings_description
        }

        binding.textViewSavingsTitle.text = getString(savingsTitle)
        binding.textViewSavingsSubtitle.text = getString(savingsSubtitle)
    }

    /**
     * Only the cancel-dialog and invest-checkout states lead anywhere; every other state is
     * ignored here.
     */
    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.ShowCancelPlanChangeDialog -> showCancelPlanChangeDialog()
            is PlanOptionsState.CheckoutInvestClicked -> {
                // A null or empty next step sends the user straight to the invest dashboard
                // without dispatching Navigated. For example, the three-argument newInstance
                // stores no step, so getString returns null and this else branch runs.
                if (!TextUtils.isEmpty(nextRegisterStep)) {
                    // Dispatched before navigating so the presenter knows the checkout state has
                    // been handled.
                    presenter.dispatch(PlanOptionsAction.Navigated)

                    // Status and step arguments are compared against enum constant names, so they
                    // must be stored as exact enum names.
                    if (approvalStatus == ApprovalStatus.PARENT_APPROVED.name) {
                        when {
                            // An approved parent goes to the dashboard or to terms and conditions
                            // by step; any other step opens the child account multi-select.
                            nextRegisterStep == NextRegStep.DASHBOARD.name -> {
                                findExternalModuleNavigationController().navigate(
                                    "plan:open-parent-invest-dashboard",
                                    bundleOf("plan:arg-tag" to TAG)
                                )
                            }

                            nextRegisterStep == NextRegStep.TERMS_AND_CONDITIONS.name -> {
                                findExternalModuleNavigationController().navigate(
                                    "plan:open-terms-and-conditions",
                                    bundleOf("plan:arg-tag" to TAG)
                                )
                            }

                            else -> {
                                findExternalModuleNavigationController().navigate(
                                    "plan:open-invest-for-child-account-multi-select",
                                    bundleOf("plan:arg-tag" to TAG)
                                )
                            }
                        }
                    } else {
                        // Pending or compliance-question statuses reuse the multi-select screen;
                        // every other status, including an empty string, starts the risk-questions
                        // welcome flow.
                        if (approvalStatus == ApprovalStatus.PENDING_APPROVAL.name ||
                            approvalStatus == ApprovalStatus.COMPLIANCE_QUESTIONS.name
                        ) {
                            findExternalModuleNavigationController().navigate(
                                "plan:open-invest-for-child-account-multi-select",
                                bundleOf("plan:arg-tag" to TAG)
                            )
                        } else {
                            // Only this route passes the combined-questions flag from the state.
                            findExternalModuleNavigationController().navigate(
                                "plan:open-invest-for-child-risk-questions-welcome-flow",
                                bundleOf(
                                    "plan:arg-tag" to TAG,
                                    "plan:arg-is-combined-questions" to state.isCombinedQuestions
                                )
                            )
                        }
                    }
                } else {
                    findExternalModuleNavigationController().navigate(
                        "plan:open-parent-invest-dashboard",
                        bundleOf("plan:arg-tag" to TAG)
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Repeats the visibility rules of onCreateView using the presenter's status. The downgrade
     * description still comes from the argument response, so it can differ from the status used to
     * pick the branch.
     */
    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        super.renderFromState(state, uiModel)

        when (state) {
            is PlanOptionsState.Start -> {
                val currentFamilyPlan = state.familyPricingPlanStatus.currentPricingPlan
                val pendingPlan = state.familyPricingPlanStatus.pendingPricingPlan

                if (pendingPlan == null && currentFamilyPlan == FamilyPlanType.MAX) {
                    binding.layoutCurrentPlanMax.root.visible()
                    binding.btnSwitchToMax.gone()
                    binding.layoutCancelMaxPlan.root.gone()
                } else if (currentFamilyPlan == FamilyPlanType.MAX) {
                    binding.layoutCancelMaxPlan.root.visible()
                    // The outer and inner context checks both require a context, so the text is
                    // null without one or without the argument response.
                    binding.layoutCancelMaxPlan.textViewDowngradePendingDescription.text =
                        context?.let {
                            familyPricingPlanResponse?.let { response ->
                                context?.let { currentContext ->
                                    response.getDialogDowngradePendingDescription(currentContext)
                                }
                            }
                        }
                    binding.btnSwitchToMax.gone()
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Used both as the Timber tag and as the plan:arg-tag value passed with every navigation
         * route.
         */
        val TAG: String = MaxPlanDetailsFragment::class.java.simpleName
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        private const val FAMILY_PLAN_TYPE = "FAMILY_PLAN_TYPE"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE =
            "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        private const val IS_USER_ALLOWED_TO_MODIFY_PLAN =
            "IS_USER_ALLOWED_TO_MODIFY_PLAN"

        /**
         * Writes only the response, fee and modify flag, so approval status and next step read as
         * null and checkout always goes to the dashboard.
         */
        @JvmStatic
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            isUserAllowedToModifyPlan: Boolean
        ) =
            MaxPlanDetailsFragment().apply {
                arguments = bundleOf(
                    "arg_family_status" to familyPricingPlanResponse,
                    "arg_plan_fee" to planFee,
                    IS_USER_ALLOWED_TO_MODIFY_PLAN to isUserAllowedToModifyPlan
                )
            }

        /**
         * The approval and step defaults are empty strings. With the defaults, an empty step sends
         * checkout to the dashboard, and an empty status on a non-empty step starts the
         * risk-questions flow.
         */
        fun newInstance(
            familyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            planFee: String,
            approvalStatus: String? = "",
            nextRegisterStep: String? = "",
            riskProfileName: String? = "",
            familyPlanType: FamilyPlanType? = null,
            isUserAllowedToModifyPlan: Boolean = false,
            isApproverWithInvestProfileIncomplete: Boolean = false
        ): MaxPlanDetailsFragment {
            Timber.tag(TAG).i("newInstance")
            return MaxPlanDetailsFragment().apply {
                // Keys here must match the reads in onCreate and the lazy properties; null values
                // such as a missing plan type are stored as null entries.
                arguments = bundleOf(
                    "arg_family_status" to familyPricingPlanResponse,
                    "arg_plan_fee" to planFee,
                    APPROVAL_STATUS to approvalStatus,
                    PARENT_NEXT_REG_STEP to nextRegisterStep,
                    RISK_PROFILE_NAME to riskProfileName,
                    FAMILY_PLAN_TYPE to familyPlanType,
                    IS_USER_ALLOWED_TO_MODIFY_PLAN to isUserAllowedToModifyPlan,
                    IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE to isApproverWithInvestProfileIncomplete
                )
            }
        }
    }
}
