/*
 * Runs the recommended-investment screen, which shows a loading skeleton, an error banner with
 * retry, or the recommended instrument with a continue button. Taps, back presses and an
 * instrument picked on another screen all go to the view model as user actions. The fragment
 * renders each view state it gets back and carries out the navigation side effects. In `onCreate`
 * it registers the result listener; `onViewCreated` then sets up the toolbar, wires the click
 * listeners and dispatches `ViewScreen`. The back-navigation target comes from scanning the
 * activity's back stack for known entry names.
 */
package me.greenlight.credit.recommendedinvestment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import com.drameza.ui.view.gone
import com.drameza.ui.view.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import koleton.api.hideSkeleton
import koleton.api.loadSkeleton

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.CreditExternalResults
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentRecommendedInvestmentBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationFragment
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class CreditRecommendedInvestmentFragment :
    Hilt_CreditRecommendedInvestmentFragment<
        CreditFragmentRecommendedInvestmentBinding,
        CreditRecommendedInvestmentUserAction,
        CreditRecommendedInvestmentViewState,
        CreditRecommendedInvestmentSideEffect,
        >(),
    OnBackPressListener {

    /* region const*/
    companion object {
        const val TAG = "CreditRecommendedInvestmentFragment"

        fun newInstance() = CreditRecommendedInvestmentFragment()
    }

    /* endregion */

    /* region injections*/
    @Inject
    lateinit var creditExternalResults: CreditExternalResults

    @Inject
    lateinit var toolbarController: ToolbarController
    /* endregion */

    override val viewModel: CreditRecommendedInvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in `onCreate`, not per view, so a result that comes back
        // while the view is torn down is still received. A bundle that lacks the instrument under
        // the key gives null, and then no action is dispatched.
        setFragmentResultListener(creditExternalResults.selectedInstrumentResult()) { _, result ->
            val instrument = result.getParcelable<InvestInstrument>(creditExternalResults.selectedInstrumentKey())
            if (instrument != null) {
                viewModel.dispatch(CreditRecommendedInvestmentUserAction.InstrumentSelected(instrument))
            }
        }
    }

    /* region override functions*/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(
            activity = requireActivity(),
            toolbarTitle = getString(R.string.credit_recommended_investment),
        )

        setupListeners()
        // This runs after the listeners are wired and each time the view is created, including
        // when the user returns to this screen.
        viewModel.dispatch(CreditRecommendedInvestmentUserAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditFragmentRecommendedInvestmentBinding {
        return CreditFragmentRecommendedInvestmentBinding.inflate(inflater, container, false).apply {
            // The retry handler is attached once at inflation because the banner only ever
            // dispatches `ClickRetry`, whatever state is shown.
            warningBanner.setOnActionButtonClickListener {
                viewModel.dispatch(CreditRecommendedInvestmentUserAction.ClickRetry)
            }
        }
    }

    override fun render(state: CreditRecommendedInvestmentViewState) {
        when {
            // Only the pure loading and pure error combinations get their own views. Both flags
            // set, or neither, falls to the idle branch. For example, `isLoading=true` with
            // `isError=true` renders the instrument content.
            state.isLoading && !state.isError -> showSkeleton()
            !state.isLoading && state.isError -> showError()
            else -> setIdleViewState(state)
        }
    }

    override fun handleSideEffect(sideEffect: CreditRecommendedInvestmentSideEffect) {
        when (sideEffect) {
            is CreditRecommendedInvestmentSideEffect.NavigateToAutoInvestConfirmInvestment -> {
                navigateToAutoInvestConfirmInvestment(sideEffect.instrument)
            }
            is CreditRecommendedInvestmentSideEffect.NavigateToOneTimeInvestConfirmInvestment -> {
                navigateToOneTimeInvestConfirmInvestment(sideEffect.instrument)
            }
            CreditRecommendedInvestmentSideEffect.NavigateToInvestmentOptions -> {
                navigateToInvestmentOptions()
            }
            is CreditRecommendedInvestmentSideEffect.NavigateToStockDetails -> {
                navigateToStockDetails(sideEffect.symbol, sideEffect.title)
            }
            CreditRecommendedInvestmentSideEffect.NavigateBack -> {
                navigateBack()
            }
        }
    }

    /**
     * The back press itself is not let through. Leaving the screen depends on the view model
     * answering `BackClick` with a `NavigateBack` side effect, which runs `navigateBack`.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Back press is handled by the view model
        viewModel.dispatch(CreditRecommendedInvestmentUserAction.BackClick)
        return false
    }

    override fun handleError(throwable: Throwable) {
        // Suppress the default error handling behavior
    }
    /* endregion */

    /* region private functions*/
    private fun showSkeleton() = with(binding) {
        warningBanner.gone()
        glViewOtherOptions.visible()
        glRecommendedInvestment.visible()
        // The continue button stays hidden while loading, so no continue click can be dispatched
        // before the instrument is shown.
        buttonContinueInvestment.gone()
        // The skeletons are laid over groups that were just made visible. `setIdleViewState`
        // removes them later.
        glViewOtherOptions.loadSkeleton()
        glRecommendedInvestment.loadSkeleton()
    }

    /**
     * Both content groups are hidden here, so only the banner and its retry action stay reachable.
     */
    private fun showError() = with(binding) {
        buttonContinueInvestment.gone()
        glViewOtherOptions.gone()
        glRecommendedInvestment.gone()
        warningBanner.visible()
    }

    private fun setupListeners() = with(binding) {
        glRecommendedInvestment.onLearnMoreClick { viewModel.dispatch(CreditRecommendedInvestmentUserAction.LearnMoreClick) }
        glViewOtherOptions.onContainedListItemClick { viewModel.dispatch(CreditRecommendedInvestmentUserAction.ViewOtherOptionsClick) }
        buttonContinueInvestment.setOnClickListener { viewModel.dispatch(CreditRecommendedInvestmentUserAction.ContinueInvestmentClick) }
    }

    private fun setIdleViewState(state: CreditRecommendedInvestmentViewState) = with(binding) {
        // The body is the instrument's symbol formatted into a string resource. The title and logo
        // URL are passed through from the state unchanged.
        glRecommendedInvestment.setupRecommendedInvestment(
            type = state.recommendedInvestmentType,
            title = state.instrument.title,
            body = getString(R.string.credit_recommended_investment_ticker, state.instrument.symbol),
            url = state.instrument.logoUrl,
        )
        buttonContinueInvestment.visible()
        glViewOtherOptions.visible()
        glRecommendedInvestment.visible()
        // This clears the skeletons that `showSkeleton` loaded. Without it, a reload followed by
        // success would leave the placeholders over the real content.
        glViewOtherOptions.hideSkeleton()
        glRecommendedInvestment.hideSkeleton()
        warningBanner.gone()
    }
    /* endregion */

    /* region navigation*/
    private fun navigateToAutoInvestConfirmInvestment(instrument: InvestInstrument) {
        findLegacyNavigationController().openFragment(tag = "CreditConfirmInvestmentFragment") {
            CreditConfirmInvestmentFragment.newInstance(investInstrument = instrument)
        }
    }

    private fun navigateToOneTimeInvestConfirmInvestment(instrument: InvestInstrument) {
        findLegacyNavigationController().openFragment(tag = "CreditOneTimeInvestmentConfirmationFragment") {
            CreditOneTimeInvestmentConfirmationFragment.newInstance(investInstrument = instrument)
        }
    }

    private fun navigateToInvestmentOptions() {
        // The options screen needs no arguments, so the shared empty bundle is sent.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_OpenInvestmentOptions",
            eventArgs = Bundle.EMPTY,
        )
    }

    private fun navigateToStockDetails(symbol: String, title: String) {
        // The symbol and title travel as string extras under these keys, which the external event
        // handler must read under the same names.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_ParentInvestCompanyStockFund",
            eventArgs = bundleOf(
                "assetSymbol" to symbol,
                "assetTitle" to title,
            ),
        )
    }

    private fun navigateBack() {
        // The checks run in a fixed priority order, and the first match wins. If the stack holds
        // both `CreditRewardsRedemptionFragment` and `ParentFamilyMemberFragment`, the user
        // returns to the redemption screen. If nothing matches, the activity pops one level; with
        // no activity attached, nothing happens.
        when {
            isTagInBackstack("CreditRedeemCashRewardsFragment") -> navigateBackToRewardsValuePrompt()
            isTagInBackstack("CreditRewardsRedemptionFragment") -> navigateBackToCreditRewardsRedemption()
            isTagInBackstack("ParentFamilyMemberFragment") -> navigateToInvestForParents()
            else -> activity?.popBackStack()
        }
    }

    private fun navigateBackToRewardsValuePrompt() {
        // With flags 0, `FragmentManager` pops every entry above the named one and keeps the named
        // entry on top, so the rewards prompt is shown again.
        requireActivity().supportFragmentManager.popBackStack("CreditRedeemCashRewardsFragment", 0)
    }

    private fun navigateBackToCreditRewardsRedemption() {
        // This uses the same non-inclusive pop as above, so the redemption entry stays and becomes
        // visible.
        requireActivity().supportFragmentManager.popBackStack("CreditRewardsRedemptionFragment", 0)
    }

    private fun navigateToInvestForParents() {
        // Clear the Credit flow from the back stack
        activity?.clearBackStack()

        // The stack is cleared before navigating, so the dashboard does not open on top of the
        // credit screens. The argument passes along the same entry name that `navigateBack`
        // matched.
        findExternalModuleNavigationController().navigate(
            eventIdentifier = "Credit_Nav_OpenInvestForParentDashboard",
            eventArgs = bundleOf("Credit_Nav_ArgTag" to "ParentFamilyMemberFragment"),
        )
    }

    private fun isTagInBackstack(fragmentTag: String): Boolean {
        val fragmentManager = requireActivity().supportFragmentManager
        // The loop checks back-stack entry names, which are the names the entries were added with,
        // not fragment tags. It returns on the first match, and an empty back stack skips the loop
        // and yields false.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            val entry = fragmentManager.getBackStackEntryAt(i)
            if (entry.name == fragmentTag) {
                return true
            }
        }
        return false
    }
    /* endregion */
}
