/*
 * Runs the risk-questions step of invest profile setup when a parent answers for the active child,
 * reusing the shared question screen from its parent class. newInstance packs the flow flags into
 * the fragment's arguments, and lazy properties read them back. onCreateView starts the presenter
 * with ChildInvestStartRiskQuestions. The presenter then emits states that navigate maps to the
 * next screen, passing the same flags forward. Most transitions hide the spinner and dispatch
 * Navigated first, and the submission paths also log the profile action.
 */
package me.greenlight.domain.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.view.visible
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ChildInvestStartRiskQuestions
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.NavigateToComplianceQuestions
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.NavigateToInvestOnboardingCompleted
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.NavigateToInvestReviewFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.NavigateToParentInvestingForChildDashboard
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.NavigateToTermsAndConditions
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.domain.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findLegacyNavigationController

/**
 * Child variant of the risk-questions screen: it supplies the active child's id, marks the session
 * as not parent-invest and not credit-flow, and builds an answers request for that child.
 */
class InvestForChildRiskQuestionsFragment : InvestRiskQuestionsFragment() {

    companion object {

        val TAG: String = InvestForChildRiskQuestionsFragment::class.java.simpleName
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val INVEST_REWARDS = "INVEST_REWARDS"
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        const val IS_FIRST_APP_OPEN = "IS_FIRST_APP_OPEN"

        fun newInstance(
            isCombinedQuestions: Boolean,
            riskProfileQuestionFlows: RiskProfileQuestionFlows,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null

        ) = InvestForChildRiskQuestionsFragment().apply {
            // The two literal keys must match the strings read back by the lazy properties below.
            // A null investRewardsData is stored as a null parcelable, which later reads back as
            // null.
            arguments = Bundle().apply {
                putParcelable("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW", riskProfileQuestionFlows)
                putBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS", isCombinedQuestions)
                putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, shouldReturnToEloSelectChild)
                putBoolean(ELO_INVESTING_FOR_KIDS, isInvestingForKidsFlow)
                putBoolean(IS_FIRST_APP_OPEN, isFirstAppOpen)
                putParcelable(INVEST_REWARDS, investRewardsData)
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, for example outside
     * newInstance. A missing boolean key reads as false.
     */
    private val isCombinedQuestions by lazy {
        requireArguments().getBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS")
    }

    private val shouldReturnToEloSelectChild by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    private val isFirstAppOpen by lazy {
        requireArguments().getBoolean(IS_FIRST_APP_OPEN)
    }

    /**
     * Uses nullable arguments and a safe cast, so a missing or differently typed value yields null
     * rather than throwing. That null makes isInvestRewardsFlow false.
     */
    private val investRewardsData by lazy {
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read only after this call. The View returned by super is discarded, and
        // binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.titleViewRiskQuestions.root.visible()
        // Starts the question load for the active child's id. The presenter answers through
        // navigate below.
        presenter.dispatch(ChildInvestStartRiskQuestions(userId, isCombinedQuestions))

        refreshInterface.configureActiveChildToolBar()

        return binding.root
    }

    /**
     * Configure responses from the presenter.
     * This particular fragment can navigate a few places, depending on the current flow.
     */
    override fun navigate(state: InvestProfileSetUpState) {
        // The base handling runs before the child-specific routing. States that are not matched
        // here fall to the else branch and get only that base handling.
        super.navigate(state)
        when (state) {
            is NavigateToComplianceQuestions -> {
                // The spinner is hidden without logging a submission, and questionsTotalSize is
                // forwarded to the multi-select screen along with every flow flag.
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
            }

            is NavigateToTermsAndConditions -> {
                // The spinner is hidden and a submitted profile action is logged before Navigated
                // is dispatched. Only shouldReturnToEloSelectChild, isInvestingForKidsFlow and the
                // rewards data are passed on; isFirstAppOpen is not.
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    TermsAndConditionsFragment.newInstance(
                        shouldReturnToEloSelectChild,
                        isInvestingForKidsFlow, investRewardsData = investRewardsData
                    )
                }
            }

            is NavigateToParentInvestingForChildDashboard -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestDashboardFragment.newInstance(investRewardsData = investRewardsData)
                }
            }

            is NavigateToInvestReviewFragment -> {
                // Unlike the other branches, this one only opens the review screen, with both
                // flags false. It neither hides the spinner nor dispatches Navigated.
                findLegacyNavigationController().openFragment(TAG) {
                    InvestReviewFragment.newInstance(false, false)
                }
            }

            is NavigateToInvestOnboardingCompleted -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The onboarding-completed screen receives the three boolean flags but not the
                    // rewards data.
                    InvestOnboardingCompletedFragment.newInstance(
                        shouldReturnToEloSelectChild,
                        isInvestingForKidsFlow,
                        isFirstAppOpen
                    )
                }
            }

            else -> {} // don't care.
        }
    }

    private fun hideProgressBarAndLogProfileSubmission() {
        binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
        // isParentInvest is always false in this class, so every log from here records a
        // child-side submission with the label "submitted".
        presenter.dispatch(InvestProfileSetUpAction.LogProfileAction(userId, isParentInvest, "submitted"))
    }

    override val userId: Int get() {
        // This is a getter, so it is evaluated on each access. If the active child changes, later
        // dispatches and requests use the new id.
        return familyManager.activeChild.id
    }

    override val isParentInvest: Boolean get() = false

    /**
     * Derived from the arguments: for example, newInstance with investRewardsData = null gives
     * false here.
     */
    override val isInvestRewardsFlow: Boolean get() = investRewardsData != null

    override val isFromCreditFlow: Boolean get() = false

    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        // Builds the request with the active child's id, null in the second position and the
        // answers unchanged.
        return InvestAnswersRequest(
            userId, null, answersList
        )
    }
}
