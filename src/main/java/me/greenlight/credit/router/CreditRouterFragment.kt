/*
 * Routes the user from an empty placeholder screen to the right credit screen. When its view is
 * created it sends ViewScreen to the view model. It then waits for a side effect: five of them
 * open a credit screen through the legacy navigation controller, and PopBackstack removes the
 * router itself. Nothing is drawn from view state. Closing may be deferred. If the fragment's
 * state is already saved, the close request is stored and carried out in onResume.
 */
package me.greenlight.credit.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.applicationdenial.CreditApplicationDenialFragment
import me.greenlight.credit.approval.CreditApprovalFragment
import me.greenlight.credit.creditapplicationprompt.CreditApplicationPromptFragment
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment
import me.greenlight.credit.dtc.databinding.CreditFragmentRouterBinding
import me.greenlight.credit.home.CreditHomeFragment
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class CreditRouterFragment :
    Hilt_CreditRouterFragment<
        CreditFragmentRouterBinding,
        CreditRouterUserAction,
        CreditRouterViewState,
        CreditRouterSideEffect,
        >() {

    override val viewModel by viewModels<CreditRouterViewModel>()

    @Inject lateinit var bottomNavConfig: BottomNavConfig

    /**
     * Set instead of closing when a close arrives after the fragment's state was saved. onResume
     * checks it and closes then. Nothing here clears it.
     */
    private var shouldCloseScreen: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatched on every view creation, including after the view is recreated. It is the only
        // action this screen sends, and the resulting side effect chooses the route.
        viewModel.dispatch(CreditRouterUserAction.ViewScreen)
    }

    override fun onResume() {
        super.onResume()
        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    override fun render(viewState: CreditRouterViewState) {
        // Nothing to render on this screen
    }

    override fun handleSideEffect(sideEffect: CreditRouterSideEffect) {
        when (sideEffect) {
            is CreditRouterSideEffect.NavigateToApplicationApproved -> navigateToApplicationApproval()
            CreditRouterSideEffect.NavigateToApplicationRejected -> navigateToApplicationDenial()
            CreditRouterSideEffect.NavigateToCreditApplication -> startCreditApplicationFlow()
            CreditRouterSideEffect.NavigateToCreditHome -> navigateToCreditHomeScreen()
            CreditRouterSideEffect.NavigateToDelayedApplicationReview ->
                navigateToDelayedApplicationReview()
            // Fragment transactions are not allowed once state is saved, so the pop is postponed
            // to onResume through shouldCloseScreen rather than run now.
            CreditRouterSideEffect.PopBackstack -> {
                if (!isStateSaved) {
                    closeScreen()
                } else {
                    shouldCloseScreen = true
                }
            }
        }
    }

    /**
     * Any error reported for this screen closes the router the same way as PopBackstack, with the
     * same deferral when state is saved. No error UI is shown.
     */
    override fun handleError(error: Throwable) {
        if (!isStateSaved) {
            closeScreen()
        } else {
            shouldCloseScreen = true
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreditFragmentRouterBinding = CreditFragmentRouterBinding.inflate(inflater, container, false)

    private fun navigateToApplicationApproval() {
        // Each destination is opened with a fixed tag and a lambda that builds the target
        // fragment.
        findLegacyNavigationController().openFragment(
            tag = "CreditApprovalFragment") {
            CreditApprovalFragment.newInstance()
        }
    }

    private fun navigateToApplicationDenial() {
        findLegacyNavigationController().openFragment(
            tag = "CreditApplicationDenialFragment") {
            CreditApplicationDenialFragment()
        }
    }

    private fun startCreditApplicationFlow() {
        findLegacyNavigationController().openFragment(
            tag = "CreditApplicationPromptFragment") {
            CreditApplicationPromptFragment.newInstance()
        }
    }

    private fun navigateToCreditHomeScreen() {
        findLegacyNavigationController().openFragment(
            tag = "CreditHomeFragment") {
            CreditHomeFragment.newInstance()
        }
    }

    private fun navigateToDelayedApplicationReview() {
        findLegacyNavigationController().openFragment(
            tag = "CreditDelayedApplicationReviewFragment") {
            CreditDelayedApplicationReviewFragment()
        }
    }

    /**
     * First pops the back stack through the activity. When bottom navigation is enabled, it also
     * sends a back press, which takes a second back step.
     */
    private fun closeScreen() {
        activity?.popBackStack()

        if (bottomNavConfig.isBottomNavEnabled()) {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        const val TAG = "CreditRouterFragment"
    }
}
