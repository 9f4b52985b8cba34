/*
 * Runs the single-select question step when a parent fills in an investing profile for the active
 * child. The companion factory packs the answers, question counts and flow flags into the
 * fragment's arguments, and lazy properties read each of them back once. When the presenter emits
 * a navigation state, navigate first lets the base class act on it. It then dispatches Navigated
 * and opens terms and conditions, the parent dashboard or the onboarding-completed screen, passing
 * along the flags and any rewards data. Submitted answers are tied to the active child's id, and
 * the child flow reports fixed false values for the credit, parent and pop-back flags.
 */
package me.greenlight.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visible
import java.io.Serializable
import me.greenlight.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment
import me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findLegacyNavigationController

@ExcludeFromGeneratedCoverageReport
class InvestForChildAccountSingleSelectFragment : AccountSingleSelectFragment() {

    companion object {
        val TAG = InvestForChildAccountSingleSelectFragment::class.java.simpleName
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val INVEST_REWARDS = "INVEST_REWARDS"

        fun newInstance(
            firstQuestionAnswers: Map<Int, String>,
            complianceQuestionsSize: Int?,
            isCombinedQuestions: Boolean = false,
            totalQuestionsSize: Int,
            returnToEloSelectChild: Boolean = false,
            investingForKids: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null
        ) = InvestForChildAccountSingleSelectFragment().apply {
            arguments = Bundle().apply {
                // putSerializable takes a Serializable, so this cast throws at runtime if the map
                // passed in does not implement Serializable.
                putSerializable("first-question", firstQuestionAnswers as Serializable)
                // The key is written only when a size is given, so a null size leaves the key
                // absent instead of storing a value.
                complianceQuestionsSize?.let {
                    putInt("compliance-questions-size", it)
                }
                putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                putInt("argTotalQuestionsSize", totalQuestionsSize)
                putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, returnToEloSelectChild)
                putBoolean(ELO_INVESTING_FOR_KIDS, investingForKids)
                putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                // The rewards data is stored even when it is null.
                putParcelable(INVEST_REWARDS, investRewardsData)
            }
        }
    }

    /**
     * requireArguments throws if the fragment was not given arguments, and getBoolean returns
     * false for a missing key.
     */
    private val shouldReturnToEloSelectChild by lazy { requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD) }

    private val isInvestingForKidsFlow by lazy { requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS) }

    /**
     * Whether the flow was started on the first app open
     */
    private val isFirstAppOpen: Boolean by lazy { requireArguments().getBoolean("IS_FIRST_APP_OPEN") }

    private val investRewardsData: InvestRewardsData? by lazy {
        // A missing key or a stored null both give null here, which makes isInvestRewardsFlow
        // false.
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Makes the title header of the question layout visible, then returns the root of the base
        // class's binding rather than super's return value.
        binding.titleViewSingleSelectQuestions.root.visible()
        return binding.root
    }

    @Suppress("LongMethod")
    override fun navigate(state: InvestProfileSetUpState) {
        // The base class handles the state first, and the branches below only add navigation for
        // the states they list.
        super.navigate(state)
        // States not matched below are ignored here.
        when (state) {
            is InvestProfileSetUpState.NavigateToTermsAndConditions,
            is InvestProfileSetUpState.AnswersSubmitted.Success -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                // In every branch the presenter is told it navigated before the next fragment is
                // opened.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // Both the explicit terms state and a successful answer submission lead to terms
                // and conditions with isParentInvest false.
                findLegacyNavigationController().openFragment(
                    TAG,
                    fragment = {
                        TermsAndConditionsFragment.newInstance(
                            isParentInvest = false,
                            shouldReturnToEloSelectChild = shouldReturnToEloSelectChild,
                            isInvestingForKidsFlow = isInvestingForKidsFlow,
                            investRewardsData = investRewardsData
                        )
                    }
                )
            }
            is InvestProfileSetUpState.NavigateToParentInvestingForChildDashboard -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // This branch and the onboarding branch open their screens under the
                // risk-questions fragment's tag, not this fragment's TAG.
                findLegacyNavigationController().openFragment(
                    InvestForChildRiskQuestionsFragment.TAG,
                    fragment = {
                        ParentInvestDashboardFragment.newInstance(
                            investRewardsData = investRewardsData
                        )
                    }
                )
            }
            is InvestProfileSetUpState.NavigateToInvestOnboardingCompleted -> {
                // Unlike the other two branches, this one does not hide the loading spinner.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(
                    InvestForChildRiskQuestionsFragment.TAG,
                    fragment = {
                        InvestOnboardingCompletedFragment.newInstance(
                            returnToEloSelectChild = shouldReturnToEloSelectChild,
                            investingForKids = isInvestingForKidsFlow,
                            isFirstAppOpen
                        )
                    }
                )
            }
            else -> {}
        }
    }

    override val userId: Int get() {
        // With no active child the id falls back to 0, so requests are then built for user 0.
        return familyManager.activeChild?.id ?: 0
    }

    /**
     * The request carries the child's userId and the answers, with null in the second position.
     */
    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        return InvestAnswersRequest(
            userId,
            null,
            answersList
        )
    }

    /**
     * The rewards flow is on only when rewards data was passed to newInstance.
     */
    override val isInvestRewardsFlow: Boolean get() = investRewardsData != null

    /**
     * The child flow always reports false here, and the same holds for isParentInvest and
     * shouldPopBackToSpecificScreen.
     */
    override val isFromCreditFlow: Boolean get() = false

    override val isParentInvest: Boolean get() = false

    override val shouldPopBackToSpecificScreen: Boolean
        get() = false
}
