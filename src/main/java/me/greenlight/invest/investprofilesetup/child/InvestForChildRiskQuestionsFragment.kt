/*
 * Runs the risk-question step of investment profile setup for a child, on top of
 * InvestRiskQuestionsFragment. newInstance packs flags, optional rewards data and an optional
 * child id into the arguments bundle, and lazy properties read them back on first use. When the
 * view is created, it dispatches a start action for the resolved child. navigate then turns
 * presenter states into the next screen and passes the same flags along. Most branches hide the
 * spinner and dispatch Navigated before opening a screen, and three also log a "submitted" profile
 * action.
 */
package me.greenlight.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.invest.view.visible
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * The overrides at the bottom fix this subclass to child, non-credit, non-parent behaviour. The
 * answers request and the profile log both use the resolved userId.
 */
@ExcludeFromGeneratedCoverageReport
class InvestForChildRiskQuestionsFragment : InvestRiskQuestionsFragment() {

    /**
     * The key is a literal that must match the one written in newInstance. requireArguments throws
     * if the fragment has no arguments bundle, and getBoolean yields false for a missing key.
     */
    private val isCombinedQuestions by lazy { requireArguments().getBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS") }

    private val shouldReturnToEloSelectChild by lazy { requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD) }

    private val isInvestingForKidsFlow by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    private val isFirstAppOpen by lazy { requireArguments().getBoolean(IS_FIRST_APP_OPEN) }

    /**
     * Null whenever no rewards data was passed, which makes isInvestRewardsFlow return false.
     */
    private val investRewardsData by lazy { arguments?.get(INVEST_REWARDS) as? InvestRewardsData }

    // -1 is stored by newInstance when no child id was given
    private val childId by lazy { (arguments?.get(CHILD_ID) as? Int)?.takeIf { it != -1 } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base onCreateView runs first and its returned view is ignored. This method returns
        // binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewRiskQuestions.root.visible()
        // childId ?: userId resolves to the same value as userId, since userId already prefers
        // childId.
        presenter.dispatch(
            InvestProfileSetUpAction.ChildInvestStartRiskQuestions(
                childId = childId ?: userId,
                isCombinedQuestions = isCombinedQuestions
            )
        )
        refreshInterface.configureActiveChildToolBar()
        return binding.root
    }

    /**
     * The base handling runs first. States not matched below get no extra handling here.
     */
    override fun navigate(state: InvestProfileSetUpState) {
        super.navigate(state)
        // This branch hides the spinner but, unlike the terms, dashboard and completed branches,
        // dispatches no LogProfileAction. questionsTotalSize is forwarded so the next screen
        // receives the count from this step.
        if (state is InvestProfileSetUpState.NavigateToComplianceQuestions) {
            binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                InvestForChildAccountMultiSelectFragment.newInstance(
                    isCombinedQuestions,
                    questionsTotalSize,
                    shouldReturnToEloSelectChild,
                    isInvestingForKidsFlow,
                    isFirstAppOpen,
                    investRewardsData
                )
            }
        } else if (state is InvestProfileSetUpState.NavigateToTermsAndConditions) {
            // Hides the spinner and logs the profile as "submitted" for the child, since
            // isParentInvest is always false here.
            hideProgressBarAndLogProfileSubmission()
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                TermsAndConditionsFragment.newInstance(
                    shouldReturnToEloSelectChild = shouldReturnToEloSelectChild,
                    isInvestingForKidsFlow = isInvestingForKidsFlow,
                    investRewardsData = investRewardsData
                )
            }
        } else if (state is InvestProfileSetUpState.NavigateToParentInvestingForChildDashboard) {
            hideProgressBarAndLogProfileSubmission()
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                ParentInvestDashboardFragment.newInstance(investRewardsData = investRewardsData)
            }
        } else if (state is InvestProfileSetUpState.NavigateToInvestReviewFragment) {
            // Unlike the other branches, this one neither hides the spinner nor dispatches
            // Navigated before opening the screen.
            findLegacyNavigationController().openFragment(TAG) {
                InvestReviewFragment.newInstance(false, false)
            }
        } else if (state is InvestProfileSetUpState.NavigateToInvestOnboardingCompleted) {
            hideProgressBarAndLogProfileSubmission()
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                InvestOnboardingCompletedFragment.newInstance(
                    shouldReturnToEloSelectChild,
                    isInvestingForKidsFlow,
                    isFirstAppOpen
                )
            }
        }
    }

    /**
     * Shared by the terms, dashboard and onboarding-completed branches. It records the profile
     * under userId, so an explicit child id takes precedence over the active child.
     */
    private fun hideProgressBarAndLogProfileSubmission() {
        binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
        presenter.dispatch(
            InvestProfileSetUpAction.LogProfileAction(
                userId,
                isParentInvest,
                "submitted"
            )
        )
    }

    /**
     * Answers are keyed by the same userId as the start action and the log. For example,
     * newInstance(childId = 7) sends 7 even if another child is active.
     */
    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        return InvestAnswersRequest(userId, null, answersList)
    }

    override val isInvestRewardsFlow: Boolean get() {
        return investRewardsData != null
    }

    /**
     * The id falls back in order: the explicit child id, then the active child, then 0. For
     * example, newInstance without a childId stores -1, childId reads that back as null, and an
     * active child with id 42 gives 42. With no active child, the result is 0.
     */
    override val userId: Int get() {
        return childId ?: familyManager.activeChild?.id ?: 0
    }

    override val isFromCreditFlow: Boolean get() = false

    override val isParentInvest: Boolean get() = false

    companion object {
        /**
         * Passed as the tag to openFragment for every screen opened from navigate.
         */
        val TAG: String = InvestForChildRiskQuestionsFragment::class.java.simpleName
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"
        private const val INVEST_REWARDS = "INVEST_REWARDS"
        private const val CHILD_ID = "CHILD_ID"

        fun newInstance(
            combinedQuestions: Boolean,
            riskProfileQuestionFlow: RiskProfileQuestionFlows,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null,
            childId: Int? = null
        ): InvestForChildRiskQuestionsFragment {
            val instance = InvestForChildRiskQuestionsFragment()
            // A null childId is stored as -1, and the childId property maps -1 back to null. A
            // real id of -1 therefore behaves as if no id was given.
            instance.arguments = bundleOf(
                "INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW" to riskProfileQuestionFlow,
                "INVEST_NAV_ARG_COMBINED_QUESTIONS" to combinedQuestions,
                SHOULD_RETURN_TO_ELO_SELECT_CHILD to shouldReturnToEloSelectChild,
                ELO_INVESTING_FOR_KIDS to isInvestingForKidsFlow,
                IS_FIRST_APP_OPEN to isFirstAppOpen,
                INVEST_REWARDS to investRewardsData,
                CHILD_ID to (childId ?: -1)
            )
            return instance
        }
    }
}
