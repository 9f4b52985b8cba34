/*
 * Shows the details of one family plan, picked by the caller, and lets the user switch to it or
 * cancel a pending plan change. The plan type comes from the fragment arguments and decides which
 * fixed sections appear in onViewCreated. The view model then supplies the fee, the current and
 * pending plans and the collapse flags, and render applies them on every new state. Taps become
 * PlanDetailsAction dispatches, and one-off results come back as PlanDetailsSideEffect values,
 * which open dialogs, fly-ups or toasts. inflateBinding requests the fee, onStart requests the
 * plan status, and a cancelled change requests the status again.
 */
package me.greenlight.plan.v2.details

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.plan.PartnerPlanChangeRestrictionFlyUp
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentPlanDetailsBinding
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUp
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUpClicks
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUpDataModel
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.FamilyPlanType.CORE
import me.greenlight.platform.core.data.FamilyPlanType.INFINITY
import me.greenlight.platform.core.data.FamilyPlanType.INVEST
import me.greenlight.platform.core.data.FamilyPlanType.MAX
import me.greenlight.platform.core.data.FamilyPlanType.SELECT
import me.greenlight.platform.core.data.FamilyPlanType.STANDARD
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import javax.inject.Inject

/**
 * The four type arguments bind the fragment to its binding, action, state and side-effect types,
 * so render, handleSideEffect and inflateBinding take or return exactly these.
 */
@AndroidEntryPoint
class PlanDetailsFragment : Hilt_PlanDetailsFragment<
        PlanFragmentPlanDetailsBinding,
        PlanDetailsAction,
        PlanDetailsState,
        PlanDetailsSideEffect>() {

    /**
     * Shows the cancel-confirmation dialog and the success and error toasts. The separate toaster
     * below is used only when the phone permission is denied.
     */
    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    /**
     * Restyles the activity's toolbar in onResume. It always takes the activity as an argument
     * rather than a fragment view.
     */
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Scoped to this fragment, so its state, including the collapse flags, survives configuration
     * changes but not leaving the screen.
     */
    override val viewModel: PlanDetailsViewModel by viewModels()

    /**
     * Shared with the host activity. It is used only to forward the plan-change dialog request, so
     * that dialog is handled at activity level.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()
    /**
     * Read on first access and then kept. It fails if the arguments bundle or the plan entry is
     * missing, so the fragment must be built through newInstance.
     */
    private val familyPlanSelected: FamilyPlanType by lazy {
        requireArguments().getSerializable(ARG_KEY_PLAN_SELECTED) as FamilyPlanType
    }
    /**
     * Holds at most the one fly-up click subscription added in prepareDowngradePendingView,
     * because that method adds only while the container is empty.
     */
    private val disposable = CompositeDisposable()

    /**
     * Built lazily because it needs a context, which does not exist at construction. The same
     * instance is presented every time, so its click stream stays the one that was subscribed to.
     */
    private val downgradeNotEligibleFlyUp: DowngradeNotEligibleFlyUp by lazy {
        DowngradeNotEligibleFlyUp(context = requireContext())
    }

    /**
     * Falls back to an empty string when the argument is absent. It is passed unchanged into
     * SwitchPlanTo.
     */
    private val onDonePopTo: String by lazy {
        arguments?.getString(ARG_KEY_ON_DONE_POP_TO) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fixed per-plan layout is applied once per view. render later replaces the subtitle
        // for every plan except SELECT.
        setUpPlanTypeMode(familyPlanSelected)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start rather than once, so returning to the screen refreshes the current
        // and pending plan data.
        viewModel.dispatch(action = PlanDetailsAction.RetrieveCurrentFamilyPlanStatus(selectedFamilyPlanType = familyPlanSelected))
    }

    override fun onResume() {
        super.onResume()
        // STANDARD and CORE share one display name. Any other type yields null, and then the
        // toolbar is not touched.
        val toolbarTitle = when (familyPlanSelected) {
            STANDARD, CORE -> R.string.plan_greenlight_starter_core
            INVEST -> R.string.plan_details_invest
            MAX -> R.string.plan_greenlight_max
            INFINITY -> R.string.plan_greenlight_infinity
            SELECT -> R.string.plan_greenlight_select
            else -> null
        }

        if (toolbarTitle != null) {
            // Done in onResume so the shared activity toolbar is restyled each time this screen
            // returns to the front. Example: for INFINITY the title is plan_details_toolbar_text
            // with the infinity plan name inserted.
            toolbarController.apply {
                updateBackgroundColor(activity = requireActivity(), toolbarBackgroundColor = R.color.black_5)
                showNavigationIcon(requireActivity(), R.drawable.ic_navigation_back_arrow)
                updateTitle(
                    activity = requireActivity(),
                    title = getString(R.string.plan_details_toolbar_text, getString(toolbarTitle)),
                )
                updateProfileIconImageUrl(requireActivity(), "")
                hideRightOptionIcon(requireActivity())
                showToolbar(requireActivity())
            }
        }
    }

    private fun setUpPlanTypeMode(planType: FamilyPlanType) {
        with(binding) {
            // Each plan shows its own fixed sections. The switch button is hidden for INVEST and
            // SELECT. Core tools get a collapsible arrow for INVEST, MAX and INFINITY but are
            // shown plain for CORE and SELECT. Any other type closes the screen.
            when (planType) {
                STANDARD, CORE -> {
                    setUpTitleAndSubtitle(
                        title = getString(R.string.plan_greenlight_starter_core),
                        subtitle = getString(
                            R.string.plan_details_button,
                            getString(R.string.plan_greenlight_starter_core),
                        ),
                    )
                    setSwitchToButtonText(getString(R.string.plan_greenlight_starter_core))
                    layoutGreenlightsCoreTools.root.visible()
                    layoutInvestingForParentsLite.root.visible()
                    textViewProtectionPolicy.gone()
                }
                INVEST -> {
                    setUpTitleAndSubtitle(
                        title = getString(R.string.plan_details_invest),
                        subtitle = getString(
                            R.string.plan_details_button,
                            getString(R.string.plan_details_invest),
                        ),
                    )
                    layoutInvestingForKids.root.visible()
                    layoutInvestingForParents.root.visible()
                    buttonSwitchTo.gone()
                    setUpGreenlightCoreToolsCollapsible()
                }
                MAX -> {
                    setUpTitleAndSubtitle(
                        title = getString(R.string.plan_greenlight_max),
                        subtitle = getString(
                            R.string.plan_details_button,
                            getString(R.string.plan_greenlight_max),
                        ),
                    )
                    setSwitchToButtonText(getString(R.string.plan_greenlight_max))
                    layoutMaxRewardsAndPerks.root.visible()
                    layoutCoverage.root.visible()
                    setUpGreenlightCoreToolsCollapsible()
                }
                INFINITY -> {
                    setUpTitleAndSubtitle(
                        title = getString(R.string.plan_greenlight_infinity),
                        subtitle = getString(
                            R.string.plan_details_button,
                            getString(R.string.plan_greenlight_infinity),
                        ),
                    )
                    setSwitchToButtonText(getString(R.string.plan_greenlight_infinity))
                    layoutSafetyAndPeaceOfMind.root.visible()
                    layoutInfinityRewardsAndPerks.root.visible()
                    // Only INFINITY wires the coverage arrow. MAX makes the coverage layout
                    // visible without a listener.
                    setUpMaxCoverageCollapsible()
                    setUpGreenlightCoreToolsCollapsible()
                }
                SELECT -> {
                    // Partner copy replaces the plan name here. render leaves this subtitle alone
                    // because it skips the fee text for SELECT.
                    val partnerTitle = getString(R.string.plan_tile_partner_title)
                    val partnerSubtitle = getString(R.string.plan_tile_partner_subtitle)
                    setUpTitleAndSubtitle(partnerTitle, partnerSubtitle)
                    layoutGreenlightsCoreTools.root.visible()
                    buttonSwitchTo.gone()
                    textViewProtectionPolicy.gone()
                }
                else -> requireActivity().popBackStack()
            }
        }
    }

    // Each collapsible section starts collapsed; its arrow button toggles it via the view model
    private fun setUpMaxInvestingForKidsMaxCollapsible() {
        // Called from render, so it runs on every state update and resets the section to gone each
        // time. The visibleWhen call on the same section later in that render pass sets it back
        // from shouldCollapseMaxInvestingForKids.
        with(binding.layoutInvestingForKidsMax) {
            root.visible()
            imageViewMaxInvestingForKidsPlusIcon.visible()
            imageViewMaxInvestingForKidsSelectorSouth.visible()
            constraintLayoutMaxInvestingForKidsCollapsibleSection.gone()
            imageViewMaxInvestingForKidsSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.MaxInvestingForKidsDropDownClick)
            }
        }
    }

    private fun setUpMaxInvestingForParentsCollapsible() {
        // Like the kids variant, this runs on each render. Its gone() is overridden later in the
        // same pass by the shouldCollapseMaxInvestingForParents flag.
        with(binding.layoutInvestingForParentsMax) {
            root.visible()
            imageViewMaxInvestingForParentsPlusIcon.visible()
            imageViewMaxInvestingForParentsSelectorSouth.visible()
            constraintLayoutMaxInvestingForParentsCollapsibleSection.gone()
            imageViewMaxInvestingForParentsSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.MaxInvestingForParentsDropDownClick)
            }
        }
    }

    private fun setUpMaxCoverageCollapsible() {
        // Called once from setUpPlanTypeMode, and only for INFINITY. render then shows or hides
        // the section from shouldCollapseMaxCoverage.
        with(binding.layoutCoverage) {
            root.visible()
            imageViewMaxCoveragePlusIcon.visible()
            imageViewMaxCoverageSelectorSouth.visible()
            constraintLayoutMaxCoverageCollapsibleSection.gone()
            imageViewMaxCoverageSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.MaxCoverageDropDownClick)
            }
        }
    }

    private fun setUpInvestInvestingForKidsCollapsible() {
        // Called from render when the user is on INVEST and is viewing MAX or INFINITY. The later
        // visibleWhen call restores the state of the section from
        // shouldCollapseInvestInvestingForKids.
        with(binding.layoutInvestingForKids) {
            root.visible()
            imageViewInvestInvestingForKidsPlusIcon.visible()
            imageViewInvestInvestingForKidsSelectorSouth.visible()
            constraintLayoutInvestInvestingForKidsCollapsibleSection.gone()
            imageViewInvestInvestingForKidsSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.InvestInvestingForKidsDropDownClick)
            }
        }
    }

    private fun setUpInvestInvestingForParentsCollapsible() {
        // Same per-render reset as the kids section. Visibility is settled afterwards by
        // shouldCollapseInvestInvestingForParents.
        with(binding.layoutInvestingForParents) {
            root.visible()
            imageViewInvestInvestingForParentsPlusIcon.visible()
            imageViewInvestInvestingForParentsSelectorSouth.visible()
            constraintLayoutInvestInvestingForParentsCollapsibleSection.gone()
            imageViewInvestInvestingForParentsSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.InvestInvestingForParentsDropDownClick)
            }
        }
    }

    private fun setUpGreenlightCoreToolsCollapsible() {
        // Called once per view from setUpPlanTypeMode. render applies
        // shouldCollapseGreenlightCoreTools to this section on each state.
        with(binding.layoutGreenlightsCoreTools) {
            root.visible()
            imageViewCoreToolsPlusIcon.visible()
            imageViewCoreToolsSelectorSouth.visible()
            greenlightCoreToolsCollapsibleSection.gone()
            imageViewCoreToolsSelectorSouth.setOnClickListener {
                viewModel.dispatch(action = PlanDetailsAction.GreenlightCoreToolsDropDownClick)
            }
        }
    }

    private fun setUpTitleAndSubtitle(title: String, subtitle: String) = with(binding) {
        textViewTitle.text = title
        textViewSubtitle.text = subtitle
    }

    private fun setSwitchToButtonText(plan: String) {
        // Example: for MAX the button reads plan_switch_to with the max plan name filled in.
        binding.buttonSwitchTo.text = getString(R.string.plan_switch_to, plan)
    }

    /**
     * The order of steps matters. Section setup runs before the collapse flags are applied, and
     * the pending banner is reset before the pending-plan check.
     */
    override fun render(viewState: PlanDetailsState) {
        with(binding) {
            updateGreenlightSavingsRewardValues(viewState)

            // SELECT keeps its partner subtitle. Every other plan shows the fee from the state
            // through plan_details_subtitle.
            if (familyPlanSelected != SELECT) {
                textViewSubtitle.text = getString(R.string.plan_details_subtitle, viewState.planFee)
            }

            // Chooses the investing sections by comparing the user's current plan with the viewed
            // plan. Current INVEST viewing MAX or INFINITY gets the invest-style collapsibles.
            // Current CORE viewing INFINITY gets the max-style collapsibles. Current CORE viewing
            // MAX shows the max-style layouts without arrow listeners. A null current plan matches
            // no branch.
            if (viewState.currentFamilyPlanType == INVEST && familyPlanSelected == MAX ||
                viewState.currentFamilyPlanType == INVEST && familyPlanSelected == INFINITY
            ) {
                setUpInvestInvestingForKidsCollapsible()
                setUpInvestInvestingForParentsCollapsible()
            } else if (viewState.currentFamilyPlanType.isNotNull() &&
                viewState.currentFamilyPlanType != INVEST &&
                familyPlanSelected == INFINITY
            ) {
                setUpMaxInvestingForKidsMaxCollapsible()
                setUpMaxInvestingForParentsCollapsible()
            } else if (viewState.currentFamilyPlanType.isNotNull() &&
                viewState.currentFamilyPlanType != INVEST &&
                familyPlanSelected == MAX
            ) {
                layoutInvestingForKidsMax.root.visible()
                layoutInvestingForParentsMax.root.visible()
            }

            // Applied after the setup calls above, so their collapsed default does not override
            // the stored flags.
            layoutInvestingForKidsMax.constraintLayoutMaxInvestingForKidsCollapsibleSection.visibleWhen(
                !viewState.shouldCollapseMaxInvestingForKids,
            )
            layoutInvestingForParentsMax.constraintLayoutMaxInvestingForParentsCollapsibleSection.visibleWhen(
                !viewState.shouldCollapseMaxInvestingForParents,
            )
            layoutCoverage.constraintLayoutMaxCoverageCollapsibleSection.visibleWhen(!viewState.shouldCollapseMaxCoverage)

            layoutInvestingForKids.constraintLayoutInvestInvestingForKidsCollapsibleSection.visibleWhen(
                !viewState.shouldCollapseInvestInvestingForKids,
            )

            layoutInvestingForParents.constraintLayoutInvestInvestingForParentsCollapsibleSection.visibleWhen(
                !viewState.shouldCollapseInvestInvestingForParents,
            )

            layoutGreenlightsCoreTools.greenlightCoreToolsCollapsibleSection.visibleWhen(
                !viewState.shouldCollapseGreenlightCoreTools,
            )

            // Hidden on every render. Only prepareDowngradePendingView shows it again, so clearing
            // the pending plan hides the banner.
            groupDowngradePending.gone()

            // With no pending plan, the button looks enabled and starts a switch to the viewed
            // plan. With a pending plan, prepareDowngradePendingView replaces the listener. If the
            // viewed plan is neither the pending plan nor the current one, the previous listener
            // is kept.
            when (viewState.pendingPricingPlan) {
                null -> {
                    binding.buttonSwitchTo.appearEnabledWhen(true)
                    binding.buttonSwitchTo.setOnClickListener {
                        viewModel.dispatch(
                            PlanDetailsAction.SwitchPlanTo(
                                plan = familyPlanSelected,
                                onDonePopTo = onDonePopTo,
                            ),
                        )
                    }
                }

                else -> {
                    prepareDowngradePendingView(state = viewState)
                }
            }

            // Set on every render. It only sends TryToCancelPlanChange; the confirmation dialog
            // opens when ShowConfirmCancelPlanChangeDialog arrives in handleSideEffect.
            buttonCancelPlanChange.setOnClickListener {
                viewModel.dispatch(
                    action = PlanDetailsAction.TryToCancelPlanChange,
                )
            }

            // Applied after the pending-plan handling on the same button.
            buttonSwitchTo.goneWhen(viewState.shouldHideSwitchPlanButton)

            // This only ever hides. Nothing in render shows these rows again after a state has set
            // the flag.
            if (viewState.shouldHideBlackCard) {
                layoutInfinityRewardsAndPerks.groupInfinityBlackCardRow.gone()
                layoutMaxRewardsAndPerks.groupMaxBlackCardRow.gone()
            }

            // All three driving-insights views follow the single shouldShowDrivingInsights flag.
            layoutSafetyAndPeaceOfMind.imageViewDrivingInsights.visibleWhen(viewState.shouldShowDrivingInsights)
            layoutSafetyAndPeaceOfMind.textViewDrivingInsightsTitle.visibleWhen(viewState.shouldShowDrivingInsights)
            layoutSafetyAndPeaceOfMind.textViewDrivingInsightsDescription.visibleWhen(
                viewState.shouldShowDrivingInsights,
            )
        }
    }

    /**
     * One flag picks the reward description for both the core tools and max sections, so the two
     * always use the same variant.
     */
    private fun updateGreenlightSavingsRewardValues(viewState: PlanDetailsState) {
        with(binding) {
            layoutGreenlightsCoreTools.textViewCashRewardsSubtitle.text = getString(
                if (viewState.is2024CoreGSRIncreaseEnabled) {
                    R.string.plan_details_greenlights_core_tools_cash_rewards_description_2024CorePriceIncrease
                } else {
                    R.string.plan_details_greenlights_core_tools_cash_rewards_description
                }
            )
            layoutMaxRewardsAndPerks.textViewMaxCashRewardsSubtitle.text = getString(
                if (viewState.is2024CoreGSRIncreaseEnabled) {
                    R.string.plan_details_rewards_and_perks_max_cash_rewards_description_2024CorePriceIncrease
                } else {
                    R.string.plan_details_rewards_and_perks_max_cash_rewards_description
                }
            )
        }
    }

    /**
     * Compares the viewed plan with the pending and current plans. Viewing the pending target, the
     * button looks disabled but stays clickable and asks for the not-eligible fly-up. Viewing the
     * current plan, the switch button is hidden and the banner names the pending plan and the end
     * date of the current plan.
     */
    private fun prepareDowngradePendingView(state: PlanDetailsState) {
        when (familyPlanSelected) {
            state.pendingPricingPlan -> {
                binding.buttonSwitchTo.appearEnabledWhen(false)
                binding.buttonSwitchTo.setOnClickListener {
                    viewModel.dispatch(
                        action = PlanDetailsAction.ShowDowngradeNotEligibleFlyUp,
                    )
                }
            }
            state.currentFamilyPlanType -> {
                // The current plan ends the day before the change date. For example, a change on
                // the 10th shows the 9th, formatted MM/dd/yyyy. A null change date passes null
                // into the description.
                val changeDate = state.planChangeDate
                val currentPlanEndDate = changeDate?.toLocalDate()?.minusDays(1)
                binding.buttonSwitchTo.gone()
                binding.groupDowngradePending.visible()
                binding.textViewDowngradePendingTitle.text =
                    getString(
                        R.string.plan_details_downgrade_pending_title,
                        getString(state.pendingPricingPlan.getShortNameStringRes()),
                    )
                binding.textViewDowngradePendingDescription.text =
                    getString(
                        R.string.plan_details_downgrade_pending_description,
                        getString(state.currentFamilyPlanType.getShortNameStringRes()),
                        currentPlanEndDate?.format("MM/dd/yyyy"),
                    )
            }
            else -> Unit
        }

        // Only the first call subscribes to the fly-up click stream. The subscription lives
        // until onDestroy, and later calls reuse it.
        if (disposable.size() == 0) disposable.add(
            downgradeNotEligibleFlyUp.clicks.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { click ->
                    when (click) {
                        is DowngradeNotEligibleFlyUpClicks.ClickCancelPlanChange -> {
                            // The fly-up's cancel goes straight to CancelPlanChange, unlike the
                            // screen's cancel button, which sends TryToCancelPlanChange. The
                            // button that opens the fly-up is wired earlier in this same method,
                            // so the subscription is in place before any click.
                            viewModel.dispatch(action = PlanDetailsAction.CancelPlanChange)
                        }
                    }
                },
        )
    }

    /**
     * Only the right action is given a handler; it dispatches CancelPlanChange. The dialog is
     * shown through the refresh interface.
     */
    private fun showCancelPlanChangeDialog() {
        val dialogBuilder = GreenlightDialogBuilder(requireContext())
        val title = getString(R.string.plan_cancel_plan_change_title)
        val message = getString(R.string.plan_cancel_plan_change_subtitle)
        val confirmButtonText = getString(R.string.plan_cancel_plan_positive_button)
        val cancelButtonText = getString(R.string.plan_cancel_plan_negative_button)
        val dialog =
            dialogBuilder.buildAppRefreshStyleDialog(
                title = title,
                body = message,
                rightActionText = confirmButtonText,
                leftActionText = cancelButtonText,
                onRightActionClicked = {
                    viewModel.dispatch(action = PlanDetailsAction.CancelPlanChange)
                },
            )
        refreshInterface.showDialog(dialog)
    }

    private fun showSuccessToast(message: String) {
        val toastMessage = ToastMessage.success(message)
        refreshInterface.showToast(toastMessage)
    }

    override fun handleSideEffect(sideEffect: PlanDetailsSideEffect) {
        when (sideEffect) {
            is PlanDetailsSideEffect.ShowPlanChangeDialog -> {
                // Passes the target plan and onDonePopTo on to the activity-scoped view model
                // instead of handling the change here.
                mainViewModel.dispatch(
                    event = RefreshAction.ShowPlanChangeDialog(
                        planToChange = sideEffect.planToChange,
                        onDonePopTo = sideEffect.onDonePopTo,
                    ),
                )
            }

            is PlanDetailsSideEffect.ShowDowngradeNotEligibleFlyUp -> {
                // Reuses the single lazily built fly-up. Its click stream is the one subscribed to
                // in prepareDowngradePendingView.
                downgradeNotEligibleFlyUp
                    .setDataModel(
                        DowngradeNotEligibleFlyUpDataModel(
                            planTo = sideEffect.planTo,
                            planFrom = sideEffect.planFrom,
                            untilDate = sideEffect.untilDate,
                        ),
                    ).present()
            }

            // Shows a success toast and requests the plan status again, so the pending banner and
            // the switch button are redrawn from fresh data.
            PlanDetailsSideEffect.PlanChangeCanceled -> {
                showSuccessToast(getString(R.string.plan_canceled_plan_change))
                viewModel.dispatch(action = PlanDetailsAction.RetrieveCurrentFamilyPlanStatus(selectedFamilyPlanType = familyPlanSelected))
            }

            PlanDetailsSideEffect.ShowConfirmCancelPlanChangeDialog -> {
                showCancelPlanChangeDialog()
            }

            is PlanDetailsSideEffect.UserPartnerDoesNotAllowPlanChangeFlyUp -> {
                // Contact support only asks for CALL_PHONE. The call itself is placed in the
                // permission callback.
                val partnerUIResources = sideEffect.partnerUIResources

                PartnerPlanChangeRestrictionFlyUp(
                    requireContext(),
                    partnerUIResources,
                    onContactSupport = {
                        checkPhoneCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
                    },
                ).present()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. If permission is granted, the support number is dialed; if
     * denied, an error toast is shown.
     */
    private val checkPhoneCallPermissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { permissionConceeded ->

        if (permissionConceeded) {
            requireContext().callPhoneNumber(getString(R.string.support_phone_number))
        } else {
            toaster.showToast(
                activity = requireActivity(),
                toast = Toaster.ToastMessage.error(message = getString(R.string.plan_permission_needed_dialer)),
            )
        }
    }

    override fun handleError(error: Throwable) {
        // Uses the throwable's own message when it has one, otherwise the generic error string.
        val errorMessage = error.message ?: getString(R.string.generic_error)
        val toastMessage = ToastMessage.error(errorMessage)
        refreshInterface.showToast(toastMessage)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PlanFragmentPlanDetailsBinding {
        val inflatedBinding = PlanFragmentPlanDetailsBinding.inflate(inflater, container, false)
        // Requested during inflation, so each new view asks for the fee again. familyPlanSelected
        // is read here, so the arguments must already be set.
        viewModel.dispatch(action = PlanDetailsAction.RetrievePlanFee(plan = familyPlanSelected))
        return inflatedBinding
    }

    override fun onDestroy() {
        // Disposed before super. The fly-up subscription lasts for the whole fragment, not just
        // one view, because it is not cleared in onDestroyView.
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * STANDARD and CORE share one short name. null and any other type map to NO_ID.
     */
    @StringRes
    private fun FamilyPlanType?.getShortNameStringRes(): Int =
        when (this) {
            STANDARD, CORE -> R.string.core_plan_short_name
            MAX -> R.string.max_plan_short_name
            INVEST -> R.string.invest_plan_short_name
            INFINITY -> R.string.infinity_plan_short_name
            SELECT -> R.string.select_plan_short_name
            else -> NO_ID
        }

    companion object {
        val TAG: String = PlanDetailsFragment::class.java.simpleName

        /**
         * The same keys are written by newInstance and read by the lazy properties, so both sides
         * must change together.
         */
        const val ARG_KEY_PLAN_SELECTED = "ARG_KEY_PLAN_SELECTED"
        const val ARG_KEY_ON_DONE_POP_TO = "ARG_KEY_ON_DONE_POP_TO"

        private const val NO_ID = 0

        /**
         * Packs the plan and onDonePopTo into the arguments that the lazy properties read.
         * onDonePopTo defaults to an empty string and is stored as given.
         */
        fun newInstance(
            planSelected: FamilyPlanType,
            onDonePopTo: String = "",
        ) = PlanDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_KEY_PLAN_SELECTED, planSelected)
                putString(ARG_KEY_ON_DONE_POP_TO, onDonePopTo)
            }
        }
    }
}
