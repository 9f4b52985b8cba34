/*
 * Shows the parent's welcome screen for investing for kids and turns the screen's callbacks into
 * fragment navigation or view-model actions. Each navigation lambda opens one fragment through the
 * legacy navigation controller and passes on the InvestRewardsData the screen supplies, so rewards
 * context follows the user to the next step. A plan-change confirmation does not navigate: it is
 * sent as a RefreshAction to the activity-scoped RefreshViewModel. newInstance stores the rewards
 * data and an optional child id in the fragment arguments under the companion's keys.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.drameza.ui.dialog.GreenlightDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.domain.invest.reward.InvestRewardChildSelectionFragment
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ParentInvestForKidsWelcomeFragment : Hilt_ParentInvestForKidsWelcomeFragment() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Created on first use and kept for the life of this fragment instance, so every recomposition
     * hands the screen the same manager.
     */
    private val dialogManager by lazy { GreenlightDialogManager() }
    /**
     * Scoped to the host activity rather than this fragment, so actions dispatched here reach the
     * view model instance shared by other fragments in the same activity.
     */
    private val mainViewModel: RefreshViewModel by activityViewModels()

    @Composable
    override fun Ui() = WithFoundation(toaster) {
        ParentInvestForKidsWelcomeScreen(
            onBackClick = { requireActivity().popBackStack() },
            navigateToInvestRiskQuestions = { isCombinedQuestions, investRewards ->
                findLegacyNavigationController()
                    .openFragment(InvestForChildRiskQuestionsFragment.TAG) {
                        // WELCOME_FLOW tells the risk-question fragment that it was entered from
                        // this welcome screen. isCombinedQuestions is passed through unchanged
                        // from the screen.
                        InvestForChildRiskQuestionsFragment.newInstance(
                            isCombinedQuestions = isCombinedQuestions,
                            riskProfileQuestionFlows = RiskProfileQuestionFlows.WELCOME_FLOW,
                            investRewardsData = investRewards
                        )
                    }
            },
            navigateToComplianceQuestions = { investRewards ->
                findLegacyNavigationController()
                    .openFragment(InvestForChildAccountMultiSelectFragment.TAG) {
                        InvestForChildAccountMultiSelectFragment.newInstance(
                            investRewardsData = investRewards
                        )
                    }
            },
            navigateToTermsAndConditions = { investRewardsData ->
                findLegacyNavigationController()
                    .openFragment(TermsAndConditionsFragment.TAG) {
                        TermsAndConditionsFragment.newInstance(
                            investRewardsData = investRewardsData
                        )
                    }
            },
            navigateToInvestDashboard = { investRewardsData ->
                findLegacyNavigationController()
                    .openFragment("ParentInvestDashboardFragment") {
                        ParentInvestDashboardFragment.newInstance(investRewardsData)
                    }
            },
            planChangeConfirmation = { planToChange, currentPlan, response ->
                mainViewModel.dispatch(
                    RefreshAction.PlanChange(
                        planToChange,
                        currentPlan,
                        response
                    )
                )
            },
            dialogManager = dialogManager,
            navigateToChildSelection = { investRewardsData ->
                findLegacyNavigationController()
                    .openFragment("InvestRewardChildSelectionFragment") {
                        InvestRewardChildSelectionFragment.newInstance(investRewardsData)
                    }
            }
        )
    }

    /**
     * Runs on every resume, not just on creation. This hides the toolbar again when the user pops
     * back here from a fragment opened above this one.
     */
    override fun onResume() {
        super.onResume()
        toolbarController.hideToolbar(requireActivity())
    }

    companion object {
        /**
         * Argument keys are prefixed with the class name, which keeps them distinct from other
         * keys that may share a bundle.
         */
        const val SELECTED_CHILD_ID_ARG =
            "ParentInvestForKidsWelcomeFragment.SELECTED_CHILD_ID"
        const val INVEST_REWARDS_ARG =
            "ParentInvestForKidsWelcomeFragment.INVEST_REWARDS_DATA"
        const val TAG: String = "ParentInvestForKidsWelcomeFragment"

        fun newInstance(
            investRewardsData: InvestRewardsData,
            selectedChildId: Int? = null,
        ): ParentInvestForKidsWelcomeFragment =
            ParentInvestForKidsWelcomeFragment().apply {
                arguments = Bundle().apply {
                    // InvestRewardsData must be Parcelable to be stored here. It is required for
                    // every instance, unlike the child id.
                    putParcelable(
                        INVEST_REWARDS_ARG,
                        investRewardsData
                    )
                    // A null child id leaves the key out of the bundle, so a missing key, not a
                    // sentinel number, means no child was preselected. For example,
                    // newInstance(data) stores only INVEST_REWARDS_ARG.
                    if (selectedChildId != null) {
                        putInt(SELECTED_CHILD_ID_ARG, selectedChildId)
                    }
                }
            }
    }
}
