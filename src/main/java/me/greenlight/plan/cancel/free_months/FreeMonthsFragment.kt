/*
 * Shows the "stay and get free months" offer during account cancellation and turns its outcomes
 * into navigation. The selected cancel reason arrives as a parcelable argument; onViewCreated uses
 * it to fill the title, subtitle and benefits section, and it also sends Start so the view model
 * can log analytics. Button clicks become actions on FreeMonthsViewModel, and the view model
 * answers with side effects that handleSideEffect maps onto back-stack pops, fragment openings,
 * the saved-account setting or refresh actions on the activity-scoped RefreshViewModel. The Max
 * upgrade is a two-step chain: UpgradePlanToMax leads to AccountUpgraded, which this fragment
 * answers by dispatching ClickStartForFree. Errors from the view model show a toast and log the
 * user out.
 */
package me.greenlight.plan.cancel.free_months

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.plan.R
import me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.reasons.CancelAccountReasonsFragment
import me.greenlight.plan.cancel.saveaccount.SaveAccountFragment
import me.greenlight.plan.cancel.util.CancelAccountReason
import me.greenlight.plan.databinding.PlanFragmentFreeMonthsBinding
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Hilt-injected fragment whose generic base binds the view binding, action, state and side-effect
 * types together. It also receives back presses through OnBackPressListener.
 */
@AndroidEntryPoint
class FreeMonthsFragment :
    Hilt_FreeMonthsFragment<
        PlanFragmentFreeMonthsBinding, FreeMonthsAction, FreeMonthsViewState, FreeMonthsSideEffect
    >(),
    OnBackPressListener {

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    // Read once, on first use, from the arguments that newInstance always sets. A missing
    // parcelable falls back to an empty selection, whose null reason makes onViewCreated leave the
    // layout's default texts.
    private val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected by lazy {
        requireArguments().getParcelable(ARG_REASON_SUB_REASON)
            ?: CancelReasonSubReasonSelected()
    }

    override val viewModel: FreeMonthsViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()

    // Evaluated against the provider on every access rather than cached, so the screen choice in
    // onViewCreated and the click branch each read the toggle at their own time.
    private val canUserUpgradeToMax: Boolean
        get() = featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.canUpgradePlanToMax)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanFragmentFreeMonthsBinding {
        return PlanFragmentFreeMonthsBinding.inflate(inflater, container, false).apply {

            buttonFreeMonthsNoThanks.setOnClickListener {
                viewModel.dispatch(FreeMonthsAction.ClickNoThanks)
            }

            buttonFreeMonthsStartForFree.setOnClickListener {
                // Mirrors the AGE branch in onViewCreated, so the button's action matches the
                // screen shown. For example, AGE with the toggle on shows the Max screen and
                // starts the upgrade, while AGE with the toggle off shows the generic screen and
                // only requests the free months.
                if (cancelReasonSubReasonSelected.reasonSelected == CancelAccountReason.AGE &&
                    canUserUpgradeToMax
                ) {
                    viewModel.dispatch(FreeMonthsAction.UpgradePlanToMax)
                } else {
                    viewModel.dispatch(FreeMonthsAction.ClickStartForFree)
                }
            }
        }
    }

    // FreeMonthsViewState is a data-less object, so there is nothing to draw; all visible changes
    // come from onViewCreated and side effects.
    override fun render(viewState: FreeMonthsViewState) {
    }

    override fun handleSideEffect(sideEffect: FreeMonthsSideEffect) {
        when (sideEffect) {
            is FreeMonthsSideEffect.CancelClicked ->
                requireActivity().popBackStack()

            is FreeMonthsSideEffect.AccountCancelled -> {
                // Clears the back stack first, then asks the activity view model to refresh the
                // user and afterwards to log in again, in that order.
                activity?.clearBackStack()
                mainViewModel.dispatch(RefreshAction.RefreshUser)
                mainViewModel.dispatch(RefreshAction.ReLoginUser)
            }

            is FreeMonthsSideEffect.CloseSaveAccountFlyUpClicked ->
                requireActivity().popBackStack()

            is FreeMonthsSideEffect.NoThanksClicked ->
                findLegacyNavigationController().openFragment(CancelAccountReasonsFragment.TAG) {
                    // Hands the same reason and sub-reason selection on to the confirmation
                    // screen, so the cancellation continues with what the user picked.
                    CancelAccountConfirmationFragment.newInstance(
                        cancelReasonSubReasonSelected
                    )
                }

            is FreeMonthsSideEffect.NavigateToAccountSaved -> {
                // Records that the account was saved before the confirmation screen is opened.
                settings.hasSavedAccount = true
                findLegacyNavigationController().openFragment {
                    SaveAccountFragment.newInstance()
                }
            }

            is FreeMonthsSideEffect.AccountUpgraded ->
                viewModel.dispatch(FreeMonthsAction.ClickStartForFree)
        }
    }

    override fun handleError(error: Throwable) {
        // Shows a user-readable form of the error first, then logs out with the cancel-account
        // error reason, so any failed request ends the session.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(getUserFriendlyApiError(error)))
        mainViewModel.dispatch(
            RefreshAction.Logout(LogoutReason.ApplicationLogout.CancelAccountError)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.updateTitle(
            requireActivity(),
            getString(R.string.plan_cancel_my_subscription)
        )
        // Runs on every view creation, so the analytics event fires again whenever the view is
        // rebuilt. Null reasons or sub-reasons are sent as empty strings.
        viewModel.dispatch(
            FreeMonthsAction.Start(
                cancelReasonSubReasonSelected.reasonSelected?.reasonCode ?: "",
                cancelReasonSubReasonSelected.subReasonSelected ?: ""
            )
        )
        binding.root
        // Picks the screen variant from the reason. COMPETITOR, MISC and INACTIVITY share the
        // generic copy, FEE and FEATURE have their own, and AGE gets the Max copy only when the
        // upgrade toggle is on. Any other reason, including null, leaves the layout untouched.
        when (cancelReasonSubReasonSelected.reasonSelected) {
            CancelAccountReason.COMPETITOR,
            CancelAccountReason.MISC,
            CancelAccountReason.INACTIVITY -> setUpGenericFreeThreeMonthsScreen()

            CancelAccountReason.FEE -> setUpFeeFreeThreeMonthsScreen()

            CancelAccountReason.FEATURE -> setUpFeatureFreeThreeMonthsScreen()

            CancelAccountReason.AGE -> if (canUserUpgradeToMax) {
                setUpMaxFreeThreeMonthsScreen()
            } else {
                setUpGenericFreeThreeMonthsScreen()
            }

            else -> { }
        }
    }

    // Only this variant shows the invest explainer section and the terms-of-service text, which
    // fit the upgrade-to-Max offer.
    private fun setUpMaxFreeThreeMonthsScreen() {
        binding.textViewFreeMonthsBlackTitle.text =
            getString(R.string.plan_stay_and_get_3_months_of)
        binding.textViewFreeMonthsGreenTitle.text = getString(R.string.plan_greenlight_max_free)
        binding.textViewFreeMonthsSubtitle.text =
            getString(R.string.plan_free_months_subtitle_outgrew_need)
        binding.includeFreeMonthsHowInvestWorks.root.isVisible = true
        binding.textViewTermsOfserviceBody.visible()
    }

    private fun setUpFeatureFreeThreeMonthsScreen() {
        binding.textViewFreeMonthsBlackTitle.text = getString(R.string.plan_stay_and_get)
        binding.textViewFreeMonthsGreenTitle.text = getString(R.string.plan__3_months_free)
        binding.textViewFreeMonthsSubtitle.text =
            getString(R.string.plan_free_months_subtitle_did_not_meet_exp)
        binding.includeFreeMonthsBenefitsForExpectationsAndTooExpensive.root.isVisible = true
    }

    private fun setUpFeeFreeThreeMonthsScreen() {
        binding.textViewFreeMonthsBlackTitle.text = getString(R.string.plan_stay_and_get)
        binding.textViewFreeMonthsGreenTitle.text = getString(R.string.plan__3_months_free)
        // The fee subtitle has two versions, picked by the acquisition price-increase toggle at
        // the moment the view is set up.
        binding.textViewFreeMonthsSubtitle.text = if (featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.upgradesPriceIncrease)) {
            getString(R.string.plan_free_months_subtitle_too_expensive_price_increase)
        } else {
            getString(R.string.plan_free_months_subtitle_too_expensive)
        }
        // FEE and FEATURE share this benefits section; only the subtitle differs between them.
        binding.includeFreeMonthsBenefitsForExpectationsAndTooExpensive.root.isVisible = true
    }

    private fun setUpGenericFreeThreeMonthsScreen() {
        binding.textViewFreeMonthsBlackTitle.text = getString(R.string.plan_stay_and_get)
        binding.textViewFreeMonthsGreenTitle.text = getString(R.string.plan__3_months_free)
        binding.textViewFreeMonthsSubtitle.text =
            getString(R.string.plan_free_months_subtitle_no_longer_uses_app_another_product)
        binding.includeFreeMonthsBenefitsForNoLongerUsesTheApp.root.isVisible = true
    }

    // Every back press, whether from the toolbar or the system, pops the activity back to the
    // entry named "FinancialGoalsFragment", and false is returned in both cases.
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        requireActivity().popBackTo("FinancialGoalsFragment")
        return false
    }

    companion object {
        val TAG: String = FreeMonthsFragment::class.java.simpleName

        private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"

        /**
         * Puts the selection in the arguments bundle so it survives fragment recreation and can be
         * read lazily by cancelReasonSubReasonSelected.
         */
        fun newInstance(cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): FreeMonthsFragment {
            return FreeMonthsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REASON_SUB_REASON, cancelReasonSubReasonSelected)
                }
            }
        }
    }
}

private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"
