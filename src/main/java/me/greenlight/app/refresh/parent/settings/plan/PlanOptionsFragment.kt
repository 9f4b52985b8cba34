/*
 * Shows the standard, invest and max pricing plans with their fees, marks the current plan or its
 * pending change, and turns taps into PlanOptionsAction values. onCreate builds a
 * PlanOptionsPresenter from this fragment's view model, the activity-wide RefreshViewModel and the
 * fragment itself as the view, then attaches it to the lifecycle. Actions go out through
 * presenter.dispatch, and the PlanOptionsView callbacks render, renderFromState and navigate
 * update the screen. Registration and risk-profile values start from the arguments, may be
 * replaced by later states, and are forwarded to the max and invest detail screens.
 */
package me.greenlight.app.refresh.parent.settings.plan

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.details.MaxPlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.details.MidPlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.details.StarterPlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment
import me.greenlight.app.refresh.parent.settings.plan.util.getDialogDowngradePendingDescription
import me.greenlight.app.refresh.parent.settings.plan.util.getPlanFee
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class PlanOptionsFragment : RefreshFragment(),
    Injectable,
    PlanOptionsView {

    /**
     * Bundle keys for the arguments read back in onCreateView; the public REFERRER_ values are
     * meant for the referrer argument, which ends up in the analytics event sent from render.
     */
    companion object {
        private const val APPROVAL_STATUS = "APPROVAL_STATUS"
        private const val PARENT_NEXT_REG_STEP = "PARENT_NEXT_REG_STEP"
        private const val FAMILY_PLAN_TYPE = "FAMILY_PLAN_TYPE"
        private const val RISK_PROFILE_NAME = "RISK_PROFILE_NAME"
        private const val REFERRER = "REFERRER"
        private const val IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE =
            "IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE"
        const val REFERRER_SETTINGS = "settings"
        const val REFERRER_WELCOME = "welcome"
        const val REFERRER_DASHBOARD = "dashboard"
        const val REFERRER_INVEST = "invest"
        /**
         * Used both as the Timber log tag and as the first argument to every openFragment call
         * below.
         */
        val TAG: String = PlanOptionsFragment::class.java.simpleName

        /**
         * Stores only REFERRER, so onCreateView later finds the other keys missing: their strings
         * fall back to "" and the Boolean reads as false.
         */
        fun newInstance(referrer: String = "") = PlanOptionsFragment().apply {
            Timber.tag(PlanOptionsFragment.TAG).i("newInstance")
            val bundle = Bundle()
            bundle.putString(REFERRER, referrer)
            arguments = bundle
        }

        /**
         * Every parameter has a default, and the String? ones may be passed null; putString then
         * stores null, which onCreateView turns back into "".
         */
        fun newInstance(
            approvalStatus: String? = "",
            parentNextRegStep: String? = "",
            riskProfileName: String? = "",
            familyPlanType: String? = "",
            referrer: String = "",
            isApproverWithInvestProfileIncomplete: Boolean = false
        ) = PlanOptionsFragment().apply {
            Timber.tag(PlanOptionsFragment.TAG).i("newInstance")
            val bundle = Bundle()
            bundle.putString(APPROVAL_STATUS, approvalStatus)
            bundle.putString(PARENT_NEXT_REG_STEP, parentNextRegStep)
            bundle.putString(RISK_PROFILE_NAME, riskProfileName)
            bundle.putString(FAMILY_PLAN_TYPE, familyPlanType)
            bundle.putString(REFERRER, referrer)
            bundle.putBoolean(
                IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE,
                isApproverWithInvestProfileIncomplete
            )
            arguments = bundle
        }
    }

    /**
     * Must be injected (the class is Injectable) before either lazy view model below is first
     * read, which happens in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity with
     * ViewModelProvider(requireActivity()), so other fragments asking the activity provider get
     * the same RefreshViewModel.
     */
    private val viewModel: PlanOptionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlanOptionsViewModel::class.java)
    }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Created in onCreate; any dispatch before that would hit an uninitialized lateinit and throw.
     */
    private lateinit var presenter: PlanOptionsPresenter

    /**
     * Set in onCreateView and read by events(), so events() must not run before the view is
     * created.
     */
    private lateinit var switchToMidButton: View
    private lateinit var switchToMaxButton: View

    private lateinit var switchToStarterButton: View

    /**
     * The two "cancel plan change" buttons, one per card; both map to the same
     * ShowCancelPlanChangeDialog action.
     */
    private lateinit var cancelPendingPlanButton: View
    private lateinit var cancelInvestPendingPlanButton: View

    /**
     * Seeded from the arguments in onCreateView, then overwritten by presenter states in
     * renderFromState and finally passed to the detail screens in navigate.
     */
    private var nextRegisterStep: String = ""
    private var approvalStatus: String = ""
    private var riskProfileName: String = ""
    private var isApproverWithInvestProfileIncomplete: Boolean = false

    /**
     * Overwritten with the current plan whenever a CheckFamilyPlanDetails state arrives.
     */
    private var familyPlanType: String = ""
    private var referrer: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel and mainViewModel here triggers their lazy creation with the injected
        // factory.
        presenter = PlanOptionsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Registered here and removed in onDestroy, so the presenter follows this fragment's
        // lifecycle events for its whole life.
        this.lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.fragment_plan_options, container, false)
        // Shows the activity header with its back icon.
        refreshActivity.parentHeaderView(
            true,
            icon = HeaderIcon.BACK.resource
        )
        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.plan_optins)

        val maxCardView = view.findViewById<CardView>(R.id.max_plan_card)
        val maxCardViewLayout = maxCardView.findViewById<AppCompatButton>(R.id.cancel_plan_change)
        // View.findViewById returns the view itself when its own id matches, so this yields the
        // same cancel_plan_change button found inside max_plan_card one line above.
        cancelPendingPlanButton = maxCardViewLayout.findViewById<AppCompatButton>(R.id.cancel_plan_change)

        // Both cards hold a child with id cancel_plan_change, so each lookup starts from its own
        // card to pick the right button.
        val midCardView = view.findViewById<CardView>(R.id.mid_plan_card)
        val midCardViewLayout = midCardView.findViewById<AppCompatButton>(R.id.cancel_plan_change)
        cancelInvestPendingPlanButton = midCardViewLayout.findViewById<AppCompatButton>(R.id.cancel_plan_change)

        switchToMaxButton = view.findViewById<CardView>(R.id.max_plan_card).findViewById<AppCompatButton>(R.id.switch_to_max)
        switchToMidButton = view.findViewById<CardView>(R.id.mid_plan_card).findViewById<AppCompatButton>(R.id.switch_to_mid)
        // The starter button is looked up from the root rather than from a card.
        switchToStarterButton = view.findViewById<AppCompatButton>(R.id.switch_to_starter)

        // Arguments are read here, in onCreateView, so the fields stay at "" and false until the
        // view is first built; a missing Bundle leaves those defaults in place.
        arguments?.let {
            nextRegisterStep = it.getString(PARENT_NEXT_REG_STEP) ?: ""
            approvalStatus = it.getString(APPROVAL_STATUS) ?: ""
            riskProfileName = it.getString(RISK_PROFILE_NAME) ?: ""
            familyPlanType = it.getString(FAMILY_PLAN_TYPE) ?: ""
            referrer = it.getString(REFERRER) ?: ""
            isApproverWithInvestProfileIncomplete = it.getBoolean(
                IS_APPROVER_WITH_INVEST_PROFILE_INCOMPLETE
            )
        }

        // Both the registration-step request and the active-child update use the first child, and
        // they run only when the parent has at least one child.
        if (refreshActivity.activeParent.children.isNotEmpty()) {
            presenter.dispatch(
                PlanOptionsAction.NextRegistrationStep(
                    refreshActivity.activeParent.children[0].id
                )
            )
            // Makes the first child the activity's active child.
            refreshActivity.activeChild.setActiveChild(refreshActivity.activeParent.children[0])
        }

        // Dispatched on every view creation, whether or not there are children; its result comes
        // back as CheckFamilyPlanDetails in renderFromState.
        presenter.dispatch(
            PlanOptionsAction.CheckFamilyPlan
        )
        return view
    }

    override fun onStart() {
        super.onStart()

        // Start is dispatched before the cancel-plan check on every onStart, so both run again
        // each time the fragment becomes visible.
        presenter.dispatch(PlanOptionsAction.Start)

        // The analytics anonymous id for Target.SEGMENT is sent with the check, so whether
        // cancelling is enabled can depend on it.
        val anonymousId = analytics.getAnonymousId(requireContext(), Target.SEGMENT)
        presenter.dispatch(PlanOptionsAction.CheckIfCancelPlanIsEnabled(anonymousId))
    }

    override fun onDestroy() {
        // Detaches the presenter before the parent class finishes destroying the fragment.
        this.lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Builds one merged stream of click actions from the current view; requireView() throws if it
     * is called while no view exists.
     */
    override fun events(): Observable<PlanOptionsAction> {
        // Each "see details" link carries the plan key it opens ("standard", "invest" or "max");
        // navigate matches the resulting OpenDetailsScreen on the same keys.
        val clickGoStarterDetails = requireView().findViewById<TextView>(R.id.see_starter_plan_details).clicks()
            .map { PlanOptionsAction.ClickDetails("standard") }
        val clickGoMidDetails = requireView().findViewById<TextView>(R.id.see_invest_plan_details).clicks()
            .map { PlanOptionsAction.ClickDetails("invest") }
        val clickGoMaxDetails = requireView().findViewById<TextView>(R.id.see_max_plan_details).clicks()
            .map { PlanOptionsAction.ClickDetails("max") }
        val clickCancelMaxPlan = cancelPendingPlanButton.clicks()
            .map { PlanOptionsAction.ShowCancelPlanChangeDialog }
        val clickCancelMidPlan = cancelInvestPendingPlanButton.clicks()
            .map { PlanOptionsAction.ShowCancelPlanChangeDialog }
        // Switch buttons carry the target plan key, which navigate forwards as
        // RefreshAction.ShowPlanChangeDialog.
        val clickSwitchToMax = switchToMaxButton.clicks().map {
            PlanOptionsAction.ShowPlanChangeDialog("max")
        }
        val clickSwitchToMid = switchToMidButton.clicks().map {
            PlanOptionsAction.ShowPlanChangeDialog("invest")
        }
        val clickSwitchToStarter = switchToStarterButton.clicks().map {
            PlanOptionsAction.ShowPlanChangeDialog("standard")
        }
        val clickCancelAccountButton = requireView().findViewById<AppCompatButton>(R.id.cancel_account).clicks().map {
            PlanOptionsAction.ClickCancelAccount
        }

        // merge emits clicks from all nine sources as they happen, so the order of this list does
        // not affect which action comes first.
        return Observable.merge<PlanOptionsAction>(
            listOf(
                clickGoStarterDetails,
                clickGoMaxDetails,
                clickGoMidDetails,
                clickCancelMaxPlan,
                clickSwitchToMax,
                clickSwitchToMid,
                clickSwitchToStarter,
                clickCancelAccountButton,
                clickCancelMidPlan
            )
        )
    }

    /**
     * Redraws fees, the cancel-account button and the per-card state from uiModel; mainUiModel is
     * not read here.
     */
    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {
        val pricingPlan = uiModel.pricingPlans
        // A missing pricingPlans, or a plan with no fee, gives "", so the fee text is formatted
        // with an empty value instead of failing.
        val maxPlanFee: String = if (pricingPlan != null) {
            pricingPlan.getPlanFee("max") ?: ""
        } else {
            ""
        }
        val midPlanFee: String = if (pricingPlan != null) {
            pricingPlan.getPlanFee("invest") ?: ""
        } else {
            ""
        }
        val starterPlanFee: String = if (pricingPlan != null) {
            pricingPlan.getPlanFee("standard") ?: ""
        } else {
            ""
        }

        // These are the live LayoutParams objects of the two detail links; changing topToBottom
        // below and calling requestLayout moves each link under a different anchor view.
        val maxLayout = requireView().findViewById<TextView>(R.id.see_max_plan_details).layoutParams as ConstraintLayout.LayoutParams
        val midLayout = requireView().findViewById<TextView>(R.id.see_invest_plan_details).layoutParams as ConstraintLayout.LayoutParams

        // Each fee is formatted into the same plan_fee string resource.
        requireView().findViewById<TextView>(R.id.max_fee).text = getString(R.string.plan_fee).format(maxPlanFee)
        requireView().findViewById<TextView>(R.id.mid_fee).text = getString(R.string.plan_fee).format(midPlanFee)
        requireView().findViewById<TextView>(R.id.starter_fee).text = getString(R.string.plan_fee).format(starterPlanFee)
        requireView().findViewById<TextView>(R.id.max_month_retail_value).text = getString(R.string.month_retail_value).format()

        // The cancel-account button shows only when the model enables it and the current plan is
        // "standard"; with no plan state the comparison is false and the button hides.
        if (uiModel.isCancelAccountButtonEnabled
            && uiModel.currentFamilyPlaneState?.currentPricingPlan == "standard"
        ) {
            requireView().findViewById<View>(R.id.cancel_account).visibleWhen(true)
        } else {
            requireView().findViewById<View>(R.id.cancel_account).visibleWhen(false)
        }

        // Logs view-current-pricing-plan with the plan and referrer on every render that has a
        // current plan, so repeated renders log repeated events.
        uiModel.currentFamilyPlaneState?.currentPricingPlan?.let { plan ->
            analytics.logEvent(
                context,
                "view-current-pricing-plan",
                mapOf(
                    "current_pricing_plan" to plan,
                    "referrer" to referrer
                )
            )
        }

        // Without a pending plan change the current plan is marked; otherwise its pending-change controls are shown
        if (uiModel.currentFamilyPlaneState?.pendingPricingPlan == null ||
            uiModel.currentFamilyPlaneState?.pendingPricingPlan?.isBlank() == true) {

            // A current plan other than the three keys, or null, matches no branch and leaves all
            // visibilities as they were.
            when (uiModel.currentFamilyPlaneState?.currentPricingPlan) {
                "standard" -> {
                    // For standard, the starter card is marked current and both upgrade buttons
                    // show; the cancel rows and detail-link anchors are left unchanged in this
                    // case.
                    requireView().findViewById<View>(R.id.current_plan_starter).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_starter).visibility =
                        View.INVISIBLE
                    // INVISIBLE hides a view but keeps its space in the layout, unlike GONE, which
                    // removes it.
                    requireView().findViewById<View>(R.id.current_plan_max).visibility = View.INVISIBLE
                    requireView().findViewById<View>(R.id.current_plan_mid).visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_mid).visibility =
                        View.VISIBLE
                }
                "max" -> {
                    requireView().findViewById<View>(R.id.current_plan_max).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.current_plan_mid).visibility = View.INVISIBLE
                    requireView().findViewById<View>(R.id.current_plan_starter).visibility =
                        View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_starter).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_mid).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility =
                        View.GONE
                    // With no pending change both cancel rows are removed, and the detail link is
                    // re-anchored under the current-plan label, e.g. current "max" with pending ""
                    // puts see_max_plan_details under current_plan_max.
                    requireView().findViewById<View>(R.id.cancel_max_plan).visibility = View.GONE
                    requireView().findViewById<View>(R.id.cancel_invest_plan).visibility = View.GONE
                    // ConstraintLayout reads topToBottom as a view id, hence the .id of the anchor
                    // view.
                    maxLayout.topToBottom = requireView().findViewById<View>(R.id.current_plan_max).id
                    requireView().findViewById<TextView>(R.id.see_max_plan_details).requestLayout()
                }
                "invest" -> {
                    requireView().findViewById<View>(R.id.current_plan_mid).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_mid).visibility =
                        View.INVISIBLE
                    requireView().findViewById<View>(R.id.current_plan_max).visibility = View.INVISIBLE
                    requireView().findViewById<View>(R.id.current_plan_starter).visibility =
                        View.INVISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_starter).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(R.id.cancel_max_plan).visibility = View.GONE
                    requireView().findViewById<View>(R.id.cancel_invest_plan).visibility = View.GONE
                    midLayout.topToBottom = requireView().findViewById<View>(R.id.current_plan_mid).id
                    requireView().findViewById<TextView>(R.id.see_invest_plan_details).requestLayout()
                }
            }
        } else {
            // A pending change exists; only max and invest have branches here, so a pending change
            // while on standard changes nothing in this block.
            when (uiModel.currentFamilyPlaneState?.currentPricingPlan) {
                "max" -> {
                    // Shows the max card's cancel row and re-anchors its detail link below it, so
                    // the link sits under the pending-change controls instead of the current-plan
                    // label.
                    requireView().findViewById<View>(R.id.cancel_max_plan).visibility = View.VISIBLE
                    maxLayout.topToBottom = requireView().findViewById<View>(R.id.cancel_max_plan).id
                    requireView().findViewById<TextView>(R.id.see_max_plan_details).requestLayout()
                    // The description comes from the plan state; if the fragment has no context,
                    // the let yields null and the text is cleared.
                    requireView().findViewById<MaterialTextView>(R.id.downgrade_description).text =
                        context?.let {
                            uiModel.currentFamilyPlaneState.getDialogDowngradePendingDescription(
                                it
                            )
                        }
                    requireView().findViewById<AppCompatButton>(R.id.switch_to_max).visibility =
                        View.GONE
                }
                "invest" -> {
                    // Lookups in this branch start from mid_plan_card, so where ids repeat across
                    // cards (as cancel_plan_change does) the mid card's view is the one found.
                    requireView().findViewById<CardView>(R.id.mid_plan_card).findViewById<View>(R.id.cancel_invest_plan).visibility = View.VISIBLE
                    midLayout.topToBottom = requireView().findViewById<View>(R.id.cancel_invest_plan).id
                    requireView().findViewById<CardView>(R.id.mid_plan_card).findViewById<TextView>(R.id.see_invest_plan_details).requestLayout()
                    requireView().findViewById<CardView>(R.id.mid_plan_card).findViewById<MaterialTextView>(R.id.downgrade_description).text =
                        context?.let {
                            uiModel.currentFamilyPlaneState.getDialogDowngradePendingDescription(
                                it
                            )
                        }
                    // The invest card hides its own switch button with INVISIBLE, keeping its
                    // space, while the max branch uses GONE.
                    requireView().findViewById<CardView>(R.id.mid_plan_card).findViewById<AppCompatButton>(R.id.switch_to_mid).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Handles data-carrying states; any state not listed falls to the empty else branch.
     */
    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Error -> {
                // Shows the error's localized message as an error toast.
                refreshActivity.showToast(ToastMessage.error(state.throwable.localizedMessage))
            }
            is PlanOptionsState.NextRegistrationStep -> {
                // The status becomes text through the string template and is sent straight on with
                // the first child's id to ask for the invest risk profile status.
                nextRegisterStep = "${state.nextRegStepResponse.status}"
                presenter.dispatch(
                    PlanOptionsAction.StartInvestRiskProfileStatus(
                        refreshActivity.activeParent.children[0].id,
                        nextRegisterStep
                    )
                )
            }
            is PlanOptionsState.InvestRiskProfileStatusStarted -> {
                // Each field is replaced only when the response holds a non-null value, so
                // otherwise the value from the arguments, or an earlier state, stays.
                state.investRiskProfileStatusResponse.userRiskProfile?.approvalStatus?.let {
                    approvalStatus = it
                }
                state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.let {
                    riskProfileName = it
                }
            }
            is PlanOptionsState.CheckFamilyPlanDetails -> {
                // Replaces any plan type given in the arguments with the current pricing plan from
                // the response.
                familyPlanType = state.planResponse.currentPricingPlan
            }
            else -> {}
        }
    }

    /**
     * Handles navigation states: detail screens, the two plan-change dialogs and the
     * cancel-account screen; other states are ignored.
     */
    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.OpenDetailsScreen -> {
                // Each branch dispatches Navigated before opening its screen; an unknown
                // detailScreen key opens nothing and dispatches nothing.
                when (state.detailScreen) {
                    "standard" -> {
                        presenter.dispatch(PlanOptionsAction.Navigated)
                        refreshActivity.openFragment(
                            TAG,
                            R.id.container
                        ) {
                            StarterPlanDetailsFragment.newInstance(
                                state.familyPricingPlanStatus,
                                state.planFee
                            )
                        }
                    }
                    "max" -> {
                        presenter.dispatch(PlanOptionsAction.Navigated)
                        // An empty registration step opens the short form with status and fee
                        // only; otherwise the approval, step, risk profile, plan type and
                        // invest-profile flag go along as well.
                        if (TextUtils.isEmpty(nextRegisterStep)) {
                            refreshActivity.openFragment(
                                TAG,
                                R.id.container
                            ) {
                                MaxPlanDetailsFragment.newInstance(
                                    state.familyPricingPlanStatus,
                                    state.planFee
                                )
                            }
                        } else {
                            // Passes the values gathered from arguments and from renderFromState
                            // at the moment of the tap.
                            refreshActivity.openFragment(
                                TAG,
                                R.id.container
                            ) {
                                MaxPlanDetailsFragment.newInstance(
                                    state.familyPricingPlanStatus,
                                    state.planFee,
                                    approvalStatus,
                                    nextRegisterStep,
                                    riskProfileName,
                                    familyPlanType,
                                    isApproverWithInvestProfileIncomplete
                                )
                            }
                        }
                    }
                    "invest" -> {
                        presenter.dispatch(PlanOptionsAction.Navigated)
                        if (TextUtils.isEmpty(nextRegisterStep)) {
                            refreshActivity.openFragment(
                                TAG,
                                R.id.container
                            ) {
                                MidPlanDetailsFragment.newInstance(
                                    state.familyPricingPlanStatus,
                                    state.planFee
                                )
                            }
                        } else {
                            refreshActivity.openFragment(
                                TAG,
                                R.id.container
                            ) {
                                MidPlanDetailsFragment.newInstance(
                                    state.familyPricingPlanStatus,
                                    state.planFee,
                                    approvalStatus,
                                    nextRegisterStep,
                                    riskProfileName,
                                    familyPlanType,
                                    isApproverWithInvestProfileIncomplete
                                )
                            }
                        }
                    }
                }
            }
            is PlanOptionsState.ShowCancelPlanChangeDialog -> {
                // Dialogs are not opened here: a Noop for this model and a RefreshAction for the
                // activity-wide model are sent, with the chosen plan key for a plan change.
                presenter.dispatch(PlanOptionsAction.Noop, RefreshAction.ShowCancelChangePlanDialog)
            }
            is PlanOptionsState.ShowPlanChangeDialog -> {
                presenter.dispatch(PlanOptionsAction.Noop, RefreshAction.ShowPlanChangeDialog(state.planToChange))
            }
            is PlanOptionsState.CancelAccountScreenShowed -> {
                // Opens the cancel-account reasons screen with no arguments.
                presenter.dispatch(PlanOptionsAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) {
                    CancelAccountReasonsFragment.newInstance()
                }
            }
            else -> {}
        }
    }

    override fun renderFromDataModel(PlanOptionsModel: PlanOptionsDataModel) {
    }
}
