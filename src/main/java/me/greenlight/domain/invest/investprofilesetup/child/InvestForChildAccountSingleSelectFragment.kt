/*
 * Specializes the shared single-select question screen for a parent answering on behalf of the
 * active child. newInstance packs the question setup and flow flags into the argument bundle, and
 * lazy properties read them back once the fragment exists. When the presenter emits a state,
 * navigate lets the base class handle it first. For three navigation states it then dispatches
 * Navigated and opens the next screen, passing the flags on. Answers are submitted under the
 * active child's id.
 */
package me.greenlight.domain.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import java.io.Serializable
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment
import me.greenlight.domain.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findLegacyNavigationController

class InvestForChildAccountSingleSelectFragment : AccountSingleSelectFragment() {

    override val isParentInvest: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is only read after the base call has run, so the title view and root come from
        // the view the base class set up.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.titleViewSingleSelectQuestions.root.visible()

        return binding.root
    }

    override val shouldPopBackToSpecificScreen: Boolean = false

    /**
     * Lazy so the bundle is read on first use, not at construction. requireArguments throws if no
     * bundle was set. A missing key reads as false.
     */
    private val shouldReturnToEloSelectChild: Boolean by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow: Boolean by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    private val isFirstAppOpen: Boolean by lazy {
        // This literal key must match the one written in newInstance.
        requireArguments().getBoolean("IS_FIRST_APP_OPEN")
    }

    private val investRewardsData: InvestRewardsData? by lazy {
        // The safe cast gives null when there is no bundle, no entry, or a value of another type.
        // That null turns the rewards flow off.
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData
    }

    override fun navigate(state: InvestProfileSetUpState) {
        super.navigate(state)
        // A terms-and-conditions request and a successful submission both lead to the same terms
        // screen, with all three flags forwarded.
        if (state is InvestProfileSetUpState.NavigateToTermsAndConditions || state is InvestProfileSetUpState.AnswersSubmitted.Success) {
            binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            // This branch registers the screen under this class's TAG. The other two branches use
            // the risk-questions fragment's TAG.
            findLegacyNavigationController().openFragment(TAG) {
                TermsAndConditionsFragment.newInstance(
                    shouldReturnToEloSelectChild = shouldReturnToEloSelectChild,
                    isInvestingForKidsFlow = isInvestingForKidsFlow,
                    investRewardsData = investRewardsData
                )
            }
        } else if (state is InvestProfileSetUpState.NavigateToParentInvestingForChildDashboard) {
            binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(InvestForChildRiskQuestionsFragment.TAG) {
                ParentInvestDashboardFragment.newInstance(investRewardsData)
            }
        } else if (state is InvestProfileSetUpState.NavigateToInvestOnboardingCompleted) {
            presenter.dispatch(InvestProfileSetUpAction.Navigated)
            findLegacyNavigationController().openFragment(InvestForChildRiskQuestionsFragment.TAG) {
                InvestOnboardingCompletedFragment.newInstance(
                    shouldReturnToEloSelectChild,
                    isInvestingForKidsFlow,
                    isFirstAppOpen
                )
            }
        }
    }

    /**
     * The request carries the active child's id, a null second field and the answers in the order
     * given.
     */
    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        return InvestAnswersRequest(
            userId,
            null,
            answersList
        )
    }

    /**
     * True exactly when rewards data was supplied as an argument.
     */
    override val isInvestRewardsFlow: Boolean get() {
        return investRewardsData != null
    }

    override val isFromCreditFlow: Boolean get() = false

    /**
     * Read from familyManager on every access, so it follows whichever child is active at that
     * moment.
     */
    override val userId: Int
        get() = familyManager.activeChild.id

    companion object {

        val TAG: String = InvestForChildAccountSingleSelectFragment::class.java.simpleName
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD =
            "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS =
            "EloInvestingForKids"

        private const val INVEST_REWARDS = "INVEST_REWARDS"

        fun newInstance(
            firstQuestionAnswers: Map<Int, String>,
            complianceQuestionsSize: Int?,
            isCombinedQuestions: Boolean = false,
            totalQuestionsSize: Int,
            returnToEloSelectChild: Boolean = false,
            eloInvestingForKids: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null,
        ) = InvestForChildAccountSingleSelectFragment().apply {
            arguments = Bundle().apply {
                // The cast only satisfies the Serializable signature. At runtime the map must
                // really be Serializable, or a ClassCastException is thrown.
                putSerializable("first-question", firstQuestionAnswers as Serializable)
                // When the size is null the key is left out entirely rather than stored as a
                // default.
                complianceQuestionsSize?.let { putInt("compliance-questions-size", it) }
                putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                putInt("argTotalQuestionsSize", totalQuestionsSize)
                putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, returnToEloSelectChild)
                putBoolean(ELO_INVESTING_FOR_KIDS, eloInvestingForKids)
                // The same literal key is read by the isFirstAppOpen property.
                putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                // Null is stored when there is no rewards data. It reads back as null, which makes
                // isInvestRewardsFlow false.
                putParcelable(INVEST_REWARDS, investRewardsData)
            }
        }
    }
}
