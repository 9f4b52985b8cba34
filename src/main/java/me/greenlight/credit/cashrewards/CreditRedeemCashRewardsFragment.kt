/*
 * Runs the cash-rewards redemption screen by turning user input into view-model actions and side
 * effects back into UI work. Taps, back presses and an instrument picked on another screen become
 * actions; side effects lead to navigation, a loading toast or its dismissal. render ignores the
 * view state, so the screen's content comes only from the inflated layout. The instrument listener
 * is set up in onCreate, and onViewCreated then reports the screen view and hides the toolbar.
 */
package me.greenlight.credit.cashrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.CreditExternalResults
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentRedeemCashRewardsBinding
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class CreditRedeemCashRewardsFragment :
    Hilt_CreditRedeemCashRewardsFragment<
        CreditFragmentRedeemCashRewardsBinding,
        CreditRedeemCashRewardsAction,
        CreditRedeemCashRewardsViewState,
        CreditRedeemCashRewardsSideEffect,
        >(),
    OnBackPressListener {

    @Inject
    lateinit var creditExternalResults: CreditExternalResults

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override val viewModel: CreditRedeemCashRewardsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result bundle with no parcelable under the selected-instrument key dispatches nothing,
        // so the view model only ever sees a real instrument.
        setFragmentResultListener(creditExternalResults.selectedInstrumentResult()) { _, args ->
            args.getParcelable<InvestInstrument>(creditExternalResults.selectedInstrumentKey())?.let {
                viewModel.dispatch(CreditRedeemCashRewardsAction.SelectInstrument(it))
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, so coming back to a recreated view reports the
        // screen view again.
        viewModel.dispatch(CreditRedeemCashRewardsAction.ViewScreen)
        toolbarController.hideToolbar(requireActivity())
    }

    override fun handleSideEffect(sideEffect: CreditRedeemCashRewardsSideEffect) {
        when (sideEffect) {
            // Clears the whole activity back stack rather than popping just this fragment.
            CreditRedeemCashRewardsSideEffect.PopBackstackToFamilyMember -> requireActivity().clearBackStack()
            CreditRedeemCashRewardsSideEffect.NavigateToHomeScreen -> navigateToCreditHome()
            is CreditRedeemCashRewardsSideEffect.NavigateToRewardsRedeem -> sideEffect.creditInvestmentRouterNavigation.navigate(
                findLegacyNavigationController(),
                findExternalModuleNavigationController(),
            )

            // Needed because the loading toast shown below has an indefinite duration and stays
            // until it is dismissed here.
            CreditRedeemCashRewardsSideEffect.HideLoadingToast -> hideLoadingToast()
            CreditRedeemCashRewardsSideEffect.ShowLoadingToast -> showLoadingToast()
            is CreditRedeemCashRewardsSideEffect.NavigateToConfirmInvestment -> navigateToConfirmInvestment(sideEffect.instrument)
        }
    }

    override fun handleError(error: Throwable) {
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentRedeemCashRewardsBinding {
        return CreditFragmentRedeemCashRewardsBinding.inflate(inflater, container, false).also {
            // Both buttons only dispatch actions; what follows is decided by the side effects the
            // view model emits.
            it.buttonGetStarted.setOnClickListener { viewModel.dispatch(CreditRedeemCashRewardsAction.ClickGetStarted) }
            it.buttonOk.setOnClickListener { viewModel.dispatch(CreditRedeemCashRewardsAction.ChooseLaterClick) }
        }
    }

    /**
     * Deliberately empty: no view-state field changes what is drawn.
     */
    override fun render(viewState: CreditRedeemCashRewardsViewState) = Unit

    /**
     * Always returns false, so the default back action is blocked; any leaving of the screen
     * happens through the side effects emitted for BackClick.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(CreditRedeemCashRewardsAction.BackClick)
        return false
    }

    private fun navigateToCreditHome() {
        // The string passed to openFragment is the tag for the new fragment, and the lambda builds
        // it.
        findLegacyNavigationController().openFragment("CreditHomeFragment") {
            CreditHomeFragment()
        }
    }

    private fun navigateToConfirmInvestment(instrument: InvestInstrument) {
        findLegacyNavigationController().openFragment("CreditConfirmInvestmentFragment") {
            CreditConfirmInvestmentFragment.newInstance(instrument)
        }
    }

    private fun hideLoadingToast() {
        toaster.dismissIndefiniteToast()
    }

    private fun showLoadingToast() {
        // Uses the indefinite loading level, so the matching hide side effect must follow or the
        // toast stays visible.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage(
                getString(R.string.credit_default_loading),
                Toaster.ToastMessage.Duration.INDEFINITE,
                Toaster.ToastMessage.Level.LOADING
            )
        )
    }

    companion object {
        const val TAG = "CreditRedeemCashRewardsFragment"
    }
}
