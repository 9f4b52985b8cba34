/*
 * Specializes the shared risk-questions screen for a parent answering on their own behalf. It
 * reads its flags from the arguments Bundle built by newInstance, starts the parent question flow
 * through the inherited presenter once the view is created, and reacts to the navigation states
 * passed to navigate. Each forward branch hides the loading spinner and dispatches Navigated
 * before opening the next screen, and most branches also log a "submitted" profile event. Answers
 * are sent with the active parent's id as parentId and no child id.
 */
package me.greenlight.invest.investprofilesetup.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.drameza.ui.invest.view.gone
import me.greenlight.invest.base.popBackTo
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.LogProfileAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.Navigated
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.ParentInvestStartQuestions
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.NavigateToComplianceQuestions
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.NavigateToCreditRecommendation
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.NavigateToRecommendation
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.NavigateToTermsAndConditions
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.PopStackToSpecificScreen
import me.greenlight.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

@ExcludeFromGeneratedCoverageReport
internal class InvestForParentRiskQuestionsFragment : InvestRiskQuestionsFragment() {

    /**
     * requireArguments throws if the fragment has no Bundle, so build this fragment through
     * newInstance.
     */
    private val isCombinedQuestions: Boolean by lazy { requireArguments().getBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS") }
    private val shouldShowBuySellButtons: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS) }
    /**
     * Unlike the two flags above, this one reads arguments with a safe cast, so a missing Bundle
     * or a non-Boolean value gives false instead of throwing.
     */
    private val isCreditFlow: Boolean by lazy { (arguments?.get(ARG_KEY_IS_CREDIT_FLOW) as? Boolean) ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view setup runs first. The steps below then adjust the shared binding and start
        // the parent question flow.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.titleViewRiskQuestions.root.gone()

        // userId is 0 when there is no active parent, and that 0 is what gets sent here.
        presenter.dispatch(ParentInvestStartQuestions(userId, isCombinedQuestions))

        refreshInterface.configureToolBar()

        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // Base handling runs before these parent-specific branches. Any state not listed falls to
        // else and does nothing more here.
        super.navigate(state)

        when (state) {
            is NavigateToRecommendation -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The first argument is true only when the question flow is
                    // RECOMMENDATION_FLOW. For example, CREDIT-style flows would pass false.
                    ParentInvestRecommendationFragment.newInstance(
                        (riskProfileQuestionFlow == RiskProfileQuestionFlows.RECOMMENDATION_FLOW),
                        shouldShowBuySellButtons
                    )
                }
            }
            is NavigateToCreditRecommendation -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(Navigated)
                fragmentInterface.openCreditRecommendedInvestmentFragment(
                    navigation = findExternalModuleNavigationController(),
                    tag = "CreditRecommendedInvestmentFragment"
                )
            }
            is NavigateToComplianceQuestions -> {
                // Unlike the other branches, this one hides the spinner without logging a
                // submitted profile event.
                binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
                presenter.dispatch(Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // Forwards the combined and credit flags, the question count and the pop-back
                    // target, so the multi-select screen continues the same flow.
                    InvestForParentAccountMultiSelectFragment.newInstance(
                        isCombinedQuestions = isCombinedQuestions,
                        isCreditFlow,
                        questionsTotalSize,
                        screenToPopBackTo = screenToPopBackTo,
                        shouldShowEditRecommendation = (riskProfileQuestionFlow == RiskProfileQuestionFlows.RECOMMENDATION_FLOW),
                        shouldShowBuySellButtons = shouldShowBuySellButtons
                    )
                }
            }
            is NavigateToTermsAndConditions -> {
                hideProgressBarAndLogProfileSubmission()
                presenter.dispatch(Navigated)
                // This screen is opened under InvestReviewFragment's tag rather than this class's
                // TAG.
                findLegacyNavigationController().openFragment(InvestReviewFragment.TAG) {
                    TermsAndConditionsFragment.newInstance(
                        isParentInvest = true,
                        isCreditFlow = isCreditFlow
                    )
                }
            }
            is PopStackToSpecificScreen -> {
                hideProgressBarAndLogProfileSubmission()
                // Delivers true to any listener registered for this request key. This happens
                // before the pop, and it happens even when screenToPopBackTo is null.
                setFragmentResult(
                    "PopToSpecificScreenRequestKey",
                    bundleOf("PopToSpecificScreenMessageKey" to true)
                )
                // Nothing is popped when screenToPopBackTo is null.
                screenToPopBackTo?.let { requireActivity().popBackTo(it) }
            }
            else -> Unit
        }
    }

    private fun hideProgressBarAndLogProfileSubmission() {
        binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
        // isParentInvest is always true in this class, so the event is always logged as a parent
        // submission.
        presenter.dispatch(LogProfileAction(userId, isParentInvest, "submitted"))
    }

    override val isInvestRewardsFlow: Boolean
        get() = false
    override val isFromCreditFlow: Boolean
        get() = isCreditFlow
    override val isParentInvest: Boolean
        get() = true
    /**
     * Falls back to 0 when no active parent is set. That value feeds both the start action and the
     * request's parentId.
     */
    override val userId: Int
        get() {
            val familyManager = familyManager
            var userId = 0
            val activeParent = familyManager.activeParent
            if (activeParent != null) {
                userId = activeParent.id
            }
            return userId
        }

    /**
     * The answers are attributed to the parent: childId is null and parentId is the resolved
     * userId.
     */
    override fun buildInvestAnswersRequest(answersList: List<Answer>) =
        InvestAnswersRequest(childId = null, parentId = userId, answers = answersList)

    companion object {
        // The simple class name, used as the tag when this screen opens the recommendation and
        // compliance screens.
        val TAG: String = InvestForParentRiskQuestionsFragment::class.java.simpleName
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"
        // For example, newInstance(isCombinedQuestions = true, riskProfileQuestionFlow =
        // RECOMMENDATION_FLOW) stores an empty pop-back string, with buy/sell buttons off and the
        // credit flow off.
        fun newInstance(
            isCombinedQuestions: Boolean,
            screenToPopBackTo: String = "",
            riskProfileQuestionFlow: RiskProfileQuestionFlows,
            shouldShowBuySellButtons: Boolean = false,
            isCreditFlow: Boolean = false
        ): InvestRiskQuestionsFragment {
            val fragment = InvestForParentRiskQuestionsFragment()

            val args = Bundle().apply {
                putBoolean("INVEST_NAV_ARG_COMBINED_QUESTIONS", isCombinedQuestions)
                // This key and the pop-back key are not read in this class. The
                // riskProfileQuestionFlow and screenToPopBackTo used above are inherited members.
                putParcelable("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW", riskProfileQuestionFlow)
                putString("argScreenToPopBackTo", screenToPopBackTo)
                putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
                putBoolean(ARG_KEY_IS_CREDIT_FLOW, isCreditFlow)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
