/*
 * Runs the risk-questions screen for the active parent on top of the shared risk-questions
 * fragment. It fills in the parent's id, a parent-invest flag of true and an invest-rewards flag
 * of false. When the view is created it hides the title, asks the presenter to start the parent
 * question flow and sets up the toolbar. The presenter then emits navigation states, and navigate
 * turns each handled state into hiding the spinner and then opening the next screen or popping
 * back to a named one. newInstance writes the arguments, and the lazy properties read them on
 * first use.
 */
package me.greenlight.domain.invest.investprofilesetup.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.drameza.ui.view.gone
import me.greenlight.credit.recommendedinvestment.CreditRecommendedInvestmentFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.domain.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.domain.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.domain.invest.parent_invest_recommendation.ParentInvestRecommendationFragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.invest.navigation.InvestNavigationConstants.NAV_ARG_INVEST_IS_COMBINED_QUESTIONS
import me.greenlight.invest.navigation.InvestNavigationConstants.NAV_ARG_INVEST_RISK_PROFILE_QUESTION_FLOWS
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackTo

class InvestForParentRiskQuestionsFragment : InvestRiskQuestionsFragment() {

    /**
     * requireArguments throws if the fragment has no arguments bundle, so instances are expected
     * to come from newInstance; a missing key reads as false.
     */
    private val isCombinedQuestions by lazy {
        requireArguments().getBoolean(NAV_ARG_INVEST_IS_COMBINED_QUESTIONS)
    }
    private val shouldShowBuySellButtons by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
    }
    /**
     * Unlike the two properties above, this one also tolerates a missing bundle. A missing key or
     * a non-Boolean value falls back to false through the safe cast.
     */
    private val isCreditFlow: Boolean by lazy {
        arguments?.get(ARG_KEY_IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The superclass's returned view is discarded; binding.root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewRiskQuestions.root.gone()

        // The parent id comes from userId, which reads familyManager.activeParent at this moment.
        presenter.dispatch(
                InvestProfileSetUpAction.ParentInvestStartQuestions(
                        parentId = userId,
                        isCombinedQuestions = isCombinedQuestions
                )
        )

        refreshInterface.configureToolBar()

        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // The shared states are handled by the superclass first. This when only adds the
        // parent-specific routes, and any other state is ignored here.
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.NavigateToRecommendation -> {
                hideProgressBarAndLogProfileSubmission()
                // Navigated is dispatched before each new screen is opened in every branch except
                // the pop-back one.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The edit option is shown only when this fragment was started with
                    // RECOMMENDATION_FLOW; buy and sell buttons follow the constructor argument.
                    ParentInvestRecommendationFragment.newInstance(
                            shouldShowEditRecommendation = riskProfileQuestionFlow == RiskProfileQuestionFlows.RECOMMENDATION_FLOW,
                            shouldShowBuySellButtons = shouldShowBuySellButtons
                    )
                }
            }

            is InvestProfileSetUpState.NavigateToCreditRecommendation -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment("CreditRecommendedInvestmentFragment") {
                    CreditRecommendedInvestmentFragment.newInstance()
                }
            }

            is InvestProfileSetUpState.NavigateToComplianceQuestions -> {
                // This branch hides the spinner directly instead of using the helper, so no
                // "submitted" log action is dispatched when moving on to the compliance questions.
                binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The question total and pop-back target are passed along so the next screen
                    // can continue the same sequence.
                    InvestForParentAccountMultiSelectFragment.newInstance(
                            isCombinedQuestions = isCombinedQuestions,
                            isCreditFlow = isCreditFlow,
                            totalQuestionsSize = questionsTotalSize,
                            screenToPopBackTo = screenToPopBackTo,
                            shouldShowEditRecommendation = riskProfileQuestionFlow == RiskProfileQuestionFlows.RECOMMENDATION_FLOW,
                            shouldShowBuySellButtons = shouldShowBuySellButtons
                    )
                }
            }

            is InvestProfileSetUpState.NavigateToTermsAndConditions -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // The terms screen is opened under InvestReviewFragment's tag rather than this
                // fragment's TAG.
                findLegacyNavigationController().openFragment(InvestReviewFragment.TAG) {
                    TermsAndConditionsFragment.newInstance(
                            isParentInvest = true,
                            isCreditFlow = isCreditFlow
                    )
                }
            }
            is InvestProfileSetUpState.PopStackToSpecificScreen -> {
                hideProgressBarAndLogProfileSubmission()
                // The fragment result is set before any pop, so a listener on this key receives
                // true even when no pop-back target exists.
                setFragmentResult(
                        requestKey = "PopToSpecificScreenRequestKey",
                        result = bundleOf("PopToSpecificScreenMessageKey" to true)
                )
                // Nothing is popped when screenToPopBackTo is null.
                screenToPopBackTo?.let {
                    requireActivity().popBackTo(it)
                }
            }
            else -> Unit
        }
    }

    /**
     * Hides the spinner and logs a "submitted" profile action for the current parent in one step;
     * it is shared by four of the navigation branches.
     */
    private fun hideProgressBarAndLogProfileSubmission() {
        binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
        presenter.dispatch(InvestProfileSetUpAction.LogProfileAction(userId, isParentInvest, "submitted"))
    }

    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        // The first field is always null here, and the answers are tied to the active parent's id.
        return InvestAnswersRequest(null, userId, answersList)
    }

    override val isFromCreditFlow: Boolean
        get() = isCreditFlow
    /**
     * This is recomputed on every read, so it follows whichever parent is active at that time
     * rather than the one active at creation.
     */
    override val userId: Int
        get() = familyManager.activeParent.id
    override val isInvestRewardsFlow: Boolean
        get() = false
    override val isParentInvest: Boolean
        get() = true

    companion object {
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"
        val TAG = InvestForParentRiskQuestionsFragment::class.java.simpleName
        /**
         * The return type is the base fragment type. The pop-back target is stored under a literal
         * key, and the flow under the shared navigation constant. The inherited screenToPopBackTo
         * and riskProfileQuestionFlow used above are not declared in this class, so these keys
         * have to match the ones the inherited properties read.
         */
        fun newInstance(
                isCombinedQuestions: Boolean,
                screenToPopBackTo: String = "",
                riskProfileQuestionFlow: RiskProfileQuestionFlows,
                shouldShowBuySellButtons: Boolean = false,
                isCreditFlow: Boolean = false
        ): InvestRiskQuestionsFragment {
            return InvestForParentRiskQuestionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(NAV_ARG_INVEST_IS_COMBINED_QUESTIONS, isCombinedQuestions)
                    putParcelable(NAV_ARG_INVEST_RISK_PROFILE_QUESTION_FLOWS, riskProfileQuestionFlow)
                    putString("argScreenToPopBackTo", screenToPopBackTo)
                    putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
                    putBoolean(ARG_KEY_IS_CREDIT_FLOW, isCreditFlow)
                }
            }
        }

    }
}
