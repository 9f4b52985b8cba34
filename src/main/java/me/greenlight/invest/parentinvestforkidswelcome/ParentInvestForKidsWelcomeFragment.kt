/*
 * Hosts the parent welcome screen for investing on behalf of kids, turning the Compose screen's
 * callbacks into fragment transactions through the legacy navigation controller. newInstance
 * stores the rewards data and an optional child id in the arguments bundle. Ui hands the screen
 * one lambda per destination, and each forwards the InvestRewardsData it receives to the next
 * fragment's factory. Plan-change confirmations are passed straight to the injected refresh
 * handler, and onResume hides the activity toolbar.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.drameza.ui.invest.dialog.GreenlightDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.dependencies.RefreshActionInterface
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.invest.reward.InvestRewardChildSelectionFragment
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Hilt fills the three lateinit fields when the fragment attaches, so they must not be read before
 * then.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class ParentInvestForKidsWelcomeFragment : Hilt_ParentInvestForKidsWelcomeFragment() {

    @Inject
    lateinit var refreshActionInterface: RefreshActionInterface

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    internal lateinit var toaster: Toaster

    /**
     * The lazy delegate creates the manager on first access from Ui and then keeps that same
     * instance for the life of this fragment object, so recompositions share one manager.
     */
    private val dialogManager by lazy { GreenlightDialogManager() }

    companion object {
        fun newInstance(
            investRewardsData: InvestRewardsData,
            selectedChildId: Int? = null,
        ): ParentInvestForKidsWelcomeFragment {
            val fragment = ParentInvestForKidsWelcomeFragment()
            val bundle = Bundle()

            bundle.putParcelable(INVEST_REWARDS_ARG, investRewardsData)
            // A null child id leaves the key out of the bundle entirely instead of storing a
            // placeholder, so the key's presence is what signals a selected child.
            selectedChildId?.let { bundle.putInt(SELECTED_CHILD_ID_ARG, it) }

            fragment.arguments = bundle
            return fragment
        }

        /**
         * TAG also prefixes the argument keys, so INVEST_REWARDS_ARG resolves to
         * "ParentInvestForKidsWelcomeFragment.INVEST_REWARDS_DATA".
         */
        const val TAG = "ParentInvestForKidsWelcomeFragment"

        const val INVEST_REWARDS_ARG =
            "$TAG.INVEST_REWARDS_DATA"

        const val SELECTED_CHILD_ID_ARG =
            "$TAG.SELECTED_CHILD_ID"
    }

    @Composable
    override fun Ui() {
        // The injected toaster is given to the foundation wrapper around the screen content.
        WithFoundation(toaster) {
            ParentInvestForKidsWelcomeScreen(
                onBackClick = { requireActivity().popBackStack() },
                navigateToInvestRiskQuestions = {
                        isCombinedQuestions: Boolean, investRewardsData: InvestRewardsData ->
                    findLegacyNavigationController().openFragment(
                        InvestForChildRiskQuestionsFragment.TAG,
                    ) {
                        // WELCOME_FLOW identifies this entry point to the risk questions fragment,
                        // while isCombinedQuestions comes from the screen's callback.
                        InvestForChildRiskQuestionsFragment.newInstance(
                            isCombinedQuestions,
                            riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                            investRewardsData = investRewardsData
                        )
                    }
                },
                navigateToComplianceQuestions = {
                    findLegacyNavigationController().openFragment(
                        InvestForChildAccountMultiSelectFragment.TAG,
                    ) {
                        // Each navigation lambda takes the screen's InvestRewardsData as its
                        // argument, passes it to the factory, and registers the fragment under the
                        // given tag.
                        InvestForChildAccountMultiSelectFragment.newInstance(investRewardsData = it)
                    }
                },
                navigateToTermsAndConditions = {
                    findLegacyNavigationController().openFragment(
                        TermsAndConditionsFragment.TAG,
                    ) {
                        TermsAndConditionsFragment.newInstance(investRewardsData = it)
                    }
                },
                navigateToInvestDashboard = {
                    findLegacyNavigationController().openFragment(
                        "ParentInvestDashboardFragment",
                    ) {
                        // The dashboard is opened with a literal tag string instead of a TAG
                        // constant.
                        ParentInvestDashboardFragment.newInstance(investRewardsData = it)
                    }
                },
                planChangeConfirmation = {
                        planToChange: FamilyPlanType,
                        currentPlan: FamilyPlanType,
                        confirmationResponse: ConfirmationResponse ->
                    refreshActionInterface.handleRefreshActionPlanChange(
                        planToChange,
                        currentPlan,
                        confirmationResponse
                    )
                },
                dialogManager = dialogManager,
                navigateToChildSelection = {
                    findLegacyNavigationController().openFragment(
                        "InvestRewardChildSelectionFragment",
                    ) {
                        // The child-selection factory receives the same InvestRewardsData
                        // positionally.
                        InvestRewardChildSelectionFragment.newInstance(it)
                    }
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the toolbar in onResume rather than once at creation hides it again every time
        // this fragment returns to the foreground, such as after popping back from a fragment
        // opened here.
        toolbarController.hideToolbar(requireActivity())
    }
}
