/*
 * Shows a screen with child information and a reward amount, and turns one-shot events carried in
 * the view model's state into fragment navigation, an error toast or a back pop. Ui gets the view
 * model and passes its state flow and callbacks to a private composable. That composable collects
 * the state, runs each pending event once inside a LaunchedEffect, then clears it by id through
 * clearEvent. Content is drawn only for the Initialized state. The companion builds the fragment
 * with its arguments in a Bundle.
 */
package me.greenlight.domain.invest.reward

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import me.greenlight.common.extensions.requireActivity
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class InvestRewardChildSelectionFragment : Hilt_InvestRewardChildSelectionFragment() {

    @Composable
    override fun Ui() {

        val model = viewModel<InvestRewardChildSelectionViewModel>()

        Screen {
            InvestRewardChildSelectionContent(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                flow = model.state,
                onNavigateToNext = model::navigateToNext,
                onBackClick = model::navigateBack,
                clearEvent = model::clearEvent,
            )
        }
    }

    @Composable
    private fun InvestRewardChildSelectionContent(
        modifier: Modifier = Modifier,
        flow: StateFlow<InvestRewardChildSelectionState>,
        onNavigateToNext: (Int) -> Unit,
        onBackClick: () -> Unit,
        clearEvent: (Long) -> Unit,
    ) {
        // Collection pauses while the lifecycle is below STARTED, and each new state value
        // triggers recomposition.
        val state by flow.collectAsStateWithLifecycle()

        // An event stays in state until cleared, so the same event is seen on every recomposition.
        // Keying LaunchedEffect on the event object makes each distinct event run once, not once
        // per recomposition.
        when (val innerEvent = state.uiEvent) {
            is NavigateToWelcomeScreen -> {
                LaunchedEffect(innerEvent) {
                    findLegacyNavigationController().openFragment("ParentInvestForKidsWelcomeFragment") {
                        ParentInvestForKidsWelcomeFragment.newInstance(
                            innerEvent.investRewardsData, innerEvent.selectedChildId
                        )
                    }
                    // clearEvent runs last. If clearing changes uiEvent, the next recomposition
                    // leaves this branch and cancels the effect. Calling it after openFragment
                    // means the navigation has already been issued.
                    clearEvent(innerEvent.id)
                }
            }
            is NavigateToInvestRiskQuestionsScreen -> {
                LaunchedEffect(innerEvent) {
                    // The question flow is always WELCOME_FLOW here. Only isCombinedQuestions and
                    // the rewards data come from the event.
                    findLegacyNavigationController().openFragment(InvestForChildRiskQuestionsFragment.TAG) {
                        InvestForChildRiskQuestionsFragment.newInstance(
                            isCombinedQuestions = innerEvent.isCombinedQuestions,
                            riskProfileQuestionFlows = RiskProfileQuestionFlows.WELCOME_FLOW,
                            investRewardsData = innerEvent.investRewardsData
                        )
                    }
                    clearEvent(innerEvent.id)
                }
            }
            is NavigateToComplianceQuestionsScreen -> {
                LaunchedEffect(innerEvent) {
                    findLegacyNavigationController().openFragment(InvestForChildAccountMultiSelectFragment.TAG) {
                        InvestForChildAccountMultiSelectFragment.newInstance(
                            investRewardsData = innerEvent.investRewardsData
                        )
                    }
                    clearEvent(innerEvent.id)
                }
            }
            is NavigateToTermsAndConditionsScreen -> {
                LaunchedEffect(innerEvent) {
                    findLegacyNavigationController().openFragment(TermsAndConditionsFragment.TAG) {
                        TermsAndConditionsFragment.newInstance(
                            investRewardsData = innerEvent.investRewardsData
                        )
                    }
                    clearEvent(innerEvent.id)
                }
            }
            is NavigateToInvestDashboardScreen -> {
                LaunchedEffect(innerEvent) {
                    findLegacyNavigationController().openFragment("ParentInvestDashboardFragment") {
                        ParentInvestDashboardFragment.newInstance(
                            innerEvent.investRewardsData
                        )
                    }
                    clearEvent(innerEvent.id)
                }
            }
            is ShowErrorToast -> {
                // CompositionLocal values can only be read in composable scope. They are captured
                // here so the coroutine in LaunchedEffect can use them.
                val toaster = localToaster.current
                val context = LocalContext.current
                LaunchedEffect(innerEvent) {
                    toaster.showToast(
                        activity = context.requireActivity(),
                        toast = Toaster.ToastMessage.error(innerEvent.message)
                    )
                    clearEvent(innerEvent.id)
                }
            }
            is NavigateBack -> { 
                // This branch resolves requireActivity on the fragment itself. The toast branch
                // uses an extension on the composition's Context instead.
                LaunchedEffect(innerEvent) {
                    requireActivity().popBackStack()
                    clearEvent(innerEvent.id)
                }
            }
            else -> {
                // No action
            }
        }

        // Events above are handled whatever the state is, but only the Initialized state draws
        // anything. Any other state leaves the screen empty.
        when (val currentState = state) {
            is InvestRewardChildSelectionState.Initialized -> InvestRewardChildSelectionScreenContent(
                modifier,
                currentState.childInformation,
                currentState.rewardAmount,
                onNavigateToNext,
                onBackClick
            )
            else -> {
                // No action
            }
        }
    }

    companion object {
        /**
         * Argument keys are prefixed with the class name so they stay distinct from other keys in
         * the same Bundle.
         */
        const val ARG_INVEST_REWARDS_DATA = "InvestRewardChildSelectionFragment.ARG_INVEST_REWARDS_DATA"
        const val ARG_COMES_FROM_WELCOME_SCREEN = "InvestRewardChildSelectionFragment.ARG_COMES_FROM_WELCOME_SCREEN"
        const val TAG = "InvestRewardChildSelectionFragment"

        /**
         * comesFromWelcomeScreen defaults to false. Callers that skip it store false under
         * ARG_COMES_FROM_WELCOME_SCREEN, not a missing key.
         */
        fun newInstance(
            investRewardsData: InvestRewardsData,
            comesFromWelcomeScreen: Boolean = false
        ) = InvestRewardChildSelectionFragment().apply {
            arguments = Bundle().apply {
                // InvestRewardsData is stored with putParcelable, so it must be Parcelable.
                // Readers must fetch it with the same key.
                putParcelable(ARG_INVEST_REWARDS_DATA, investRewardsData)
                putBoolean(ARG_COMES_FROM_WELCOME_SCREEN, comesFromWelcomeScreen)
            }
        }
    }
}
