/*
 * Runs the parent-account version of the single-select investment profile questionnaire on top of
 * AccountSingleSelectFragment, changing its view, its navigation and the answer request it builds.
 * newInstance packs the question data and flow flags into the arguments Bundle, and lazy
 * properties read them back on first use. navigate lets the base class handle a state first. It
 * then either opens the next screen or posts a fragment result and pops back to a stored screen.
 * The overrides tell the base class who the user is and which flow it is in.
 */
package me.greenlight.domain.invest.investprofilesetup.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.drameza.ui.view.gone
import java.io.Serializable
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment
import me.greenlight.domain.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackTo

class InvestForParentAccountSingleSelectFragment : AccountSingleSelectFragment() {

    companion object {
        /**
         * These keys are shared by newInstance and the lazy readers below. The other keys in
         * newInstance are written as string literals.
         */
        private const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION = "argShouldShowEditRecommendation"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"

        val TAG: String = InvestForParentAccountSingleSelectFragment::class.java.simpleName

        fun newInstance(
            firstQuestionAnswers: Map<Int, String>,
            complianceQuestionsSize: Int?,
            isCombinedQuestions: Boolean,
            totalQuestionsSize: Int,
            screenToPopBackTo: String = "",
            shouldShowEditRecommendation: Boolean = false,
            shouldShowBuySellButtons: Boolean = false,
            isCreditFlow: Boolean = false,
        ): InvestForParentAccountSingleSelectFragment {
            val args = Bundle().apply {
                // The cast throws ClassCastException if the runtime type of the map is not
                // Serializable.
                putSerializable("first-question", firstQuestionAnswers as Serializable)
                // A null size leaves the key out of the Bundle, so a reader sees a missing key
                // rather than a stored value.
                complianceQuestionsSize?.let { putInt("compliance-questions-size", it) }
                putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                putInt("argTotalQuestionsSize", totalQuestionsSize)
                // The default empty string counts as no target, because
                // shouldPopBackToSpecificScreen treats empty and null the same way.
                putString(ARG_KEY_SCREEN_TO_POP_BACK_TO, screenToPopBackTo)
                putBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION, shouldShowEditRecommendation)
                putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
                putBoolean(ARG_KEY_IS_CREDIT_FLOW, isCreditFlow)
            }
            return InvestForParentAccountSingleSelectFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * requireArguments throws IllegalStateException if there are no arguments, so the first access
     * must come after arguments are set. getString returns null if the key is missing.
     */
    private val screenToPopBackTo: String? by lazy { requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO) }
    private val shouldShowEditRecommendation: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION) }
    private val shouldShowBuySellButtons: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS) }

    /**
     * The other readers use requireArguments, but this one uses arguments?.get. A missing Bundle,
     * a missing key or a non-Boolean value gives false instead of throwing, and only a stored true
     * gives true.
     */
    private val isCreditFlow by lazy {
        @Suppress("KotlinConstantConditions")
        when (arguments?.get(ARG_KEY_IS_CREDIT_FLOW)) {
            true -> true
            else -> false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call sets up binding, so it must run before the title view is hidden.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewSingleSelectQuestions.root.gone()
        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // The base class handles the same state first, before the branches below run.
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.NavigateToTermsAndConditions,
            is InvestProfileSetUpState.AnswersSubmitted.Success -> {
                // Both the terms state and a successful answer submission lead to the terms
                // screen, opened with isParentInvest set to true.
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                // Every branch that opens a screen dispatches Navigated before opening it.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    TermsAndConditionsFragment.newInstance(
                        isParentInvest = true,
                        isCreditFlow = isCreditFlow,
                        shouldShowBuySellButtons = shouldShowBuySellButtons,
                    )
                }
            }

            is InvestProfileSetUpState.NavigateToRecommendation -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestRecommendationFragment.newInstance(
                        shouldShowEditRecommendation = shouldShowEditRecommendation,
                        shouldShowBuySellButtons = shouldShowBuySellButtons,
                    )
                }
            }

            is InvestProfileSetUpState.NavigateToCreditRecommendation -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // This branch uses a literal tag instead of TAG.
                findLegacyNavigationController().openFragment("CreditRecommendedInvestmentFragment") {
                    CreditRecommendedInvestmentFragment.newInstance()
                }
            }

            is InvestProfileSetUpState.PopStackToSpecificScreen -> {
                // This branch neither hides the spinner nor dispatches Navigated. The result is
                // posted even when screenToPopBackTo is null, and in that case no pop happens.
                setFragmentResult("PopToSpecificScreenRequestKey", bundleOf("PopToSpecificScreenMessageKey" to true))
                screenToPopBackTo?.let { requireActivity().popBackTo(it) }
            }

            else -> Unit
        }
    }

    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        // childId is null and parentId is the active parent, so the answers are sent for the
        // parent's own account.
        return InvestAnswersRequest(
            childId = null,
            parentId = userId,
            answers = answersList
        )
    }

    override val isFromCreditFlow: Boolean get() {
        return isCreditFlow
    }

    /**
     * For example, the default "" from newInstance gives false, and "Home" gives true.
     */
    override val shouldPopBackToSpecificScreen: Boolean get() = !screenToPopBackTo.isNullOrEmpty()

    /**
     * The id is read from familyManager on each access, not cached.
     */
    override val userId: Int get() = familyManager.activeParent.id

    override val isInvestRewardsFlow: Boolean get() = false

    override val isParentInvest: Boolean get() = true
}
