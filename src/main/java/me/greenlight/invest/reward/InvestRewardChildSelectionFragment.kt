/*
 * Shows a Compose screen built from child information and a reward amount, and turns one-shot UI
 * events from its view model into fragment navigation, an error toast or a back pop. Ui gets the
 * view model and passes its state flow and callbacks into the private content composable. That
 * composable collects the state, starts one LaunchedEffect for the pending event, and calls
 * clearEvent with the event's id after acting so the same event is not handled again. The screen
 * body is drawn only while the state is Initialized, and newInstance packs the reward data and a
 * welcome-screen flag into the fragment arguments.
 */
package me.greenlight.invest.reward

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import me.greenlight.common.extensions.requireActivity
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.parentinvestforkidswelcome.ParentInvestForKidsWelcomeFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class InvestRewardChildSelectionFragment : Hilt_InvestRewardChildSelectionFragment() {

    @Composable
    override fun Ui() {
        // viewModel() resolves the instance from the current ViewModelStoreOwner, so the same view
        // model and its state outlive recompositions.
        val viewModel: InvestRewardChildSelectionViewModel = viewModel()
        Screen {
            InvestRewardChildSelectionContent(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                flow = viewModel.state,
                onNavigateToNext = viewModel::navigateToNext,
                onBackClick = viewModel::navigateBack,
                clearEvent = viewModel::clearEvent,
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
        // Collection follows the lifecycle and pauses when the screen drops below STARTED, so
        // events arriving in the background wait in the state until the screen is visible again.
        val state = flow.collectAsStateWithLifecycle().value
        // A null uiEvent means nothing is pending; apply puts the event's own fields such as id
        // and investRewardsData in scope for each branch.
        state.uiEvent?.apply {
            when (this) {
                is NavigateToWelcomeScreen -> {
                    // Keying the effect on the event object runs it once per distinct event; a new
                    // event cancels this effect and starts another, and clearEvent then removes
                    // the event from the state so later recompositions do not reopen the fragment.
                    LaunchedEffect(this) {
                        // openFragment takes a tag and a lambda that builds the fragment to show,
                        // here with the reward data and the chosen child id from the event.
                        findLegacyNavigationController().openFragment("ParentInvestForKidsWelcomeFragment") {
                            ParentInvestForKidsWelcomeFragment.newInstance(investRewardsData, selectedChildId)
                        }
                        clearEvent(id)
                    }
                }
                is NavigateToInvestRiskQuestionsScreen -> {
                    LaunchedEffect(this) {
                        findLegacyNavigationController().openFragment(InvestForChildRiskQuestionsFragment.TAG) {
                            // The risk questions are opened in the welcome flow, and the event's
                            // isCombinedQuestions flag is passed through unchanged.
                            InvestForChildRiskQuestionsFragment.newInstance(
                                combinedQuestions = isCombinedQuestions,
                                riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                                investRewardsData = investRewardsData
                            )
                        }
                        clearEvent(id)
                    }
                }
                is NavigateToComplianceQuestionsScreen -> {
                    LaunchedEffect(this) {
                        findLegacyNavigationController().openFragment(InvestForChildAccountMultiSelectFragment.TAG) {
                            InvestForChildAccountMultiSelectFragment.newInstance(
                                investRewardsData = investRewardsData
                            )
                        }
                        clearEvent(id)
                    }
                }
                is NavigateToTermsAndConditionsScreen -> {
                    LaunchedEffect(this) {
                        findLegacyNavigationController().openFragment(TermsAndConditionsFragment.TAG) {
                            TermsAndConditionsFragment.newInstance(investRewardsData = investRewardsData)
                        }
                        clearEvent(id)
                    }
                }
                is NavigateToInvestDashboardScreen -> {
                    LaunchedEffect(this) {
                        findLegacyNavigationController().openFragment("ParentInvestDashboardFragment") {
                            ParentInvestDashboardFragment.newInstance(investRewardsData = investRewardsData)
                        }
                        clearEvent(id)
                    }
                }
                is ShowErrorToast -> {
                    // Composition locals can only be read in composable scope, so the toaster and
                    // context are captured here before the coroutine uses them.
                    val toaster = LocalToaster.current
                    val context = LocalContext.current
                    LaunchedEffect(this) {
                        toaster.showToast(
                            context.requireActivity(),
                            Toaster.ToastMessage.error(message)
                        )
                        clearEvent(id)
                    }
                }
                is NavigateBack -> {
                    LaunchedEffect(this) {
                        // The back pop runs on the host activity, and the event is cleared only
                        // after it has been requested.
                        requireActivity().popBackStack()
                        clearEvent(id)
                    }
                }
                else -> Unit
            }
        }
        // The smart cast gives access to childInformation and rewardAmount; any other state draws
        // nothing while its events are still handled above.
        if (state is InvestRewardChildSelectionState.Initialized) {
            InvestRewardChildSelectionScreenContent(
                modifier,
                state.childInformation,
                state.rewardAmount,
                onNavigateToNext,
                onBackClick,
            )
        }
    }

    companion object {
        const val TAG = "InvestRewardChildSelectionFragment"
        /**
         * Argument keys are prefixed with TAG, giving for example
         * "InvestRewardChildSelectionFragment.ARG_INVEST_REWARDS_DATA", so they stay distinct
         * inside a shared bundle.
         */
        const val ARG_INVEST_REWARDS_DATA = "$TAG.ARG_INVEST_REWARDS_DATA"
        const val ARG_COMES_FROM_WELCOME_SCREEN = "$TAG.ARG_COMES_FROM_WELCOME_SCREEN"

        /**
         * comesFromWelcomeScreen defaults to false, so callers outside the welcome screen can
         * leave it out.
         */
        fun newInstance(
            investRewardsData: InvestRewardsData,
            comesFromWelcomeScreen: Boolean = false,
        ) = InvestRewardChildSelectionFragment().apply {
            // Arguments are set on the new instance before it is attached, so the fragment
            // framework keeps them when it recreates the fragment.
            arguments = Bundle().apply {
                putParcelable(ARG_INVEST_REWARDS_DATA, investRewardsData)
                putBoolean(ARG_COMES_FROM_WELCOME_SCREEN, comesFromWelcomeScreen)
            }
        }
    }
}
