/*
 * Parent-invest version of the single-select account question screen. It reads its flags lazily
 * from the bundle that newInstance builds and hides the question title. It routes presenter states
 * to terms and conditions, a parent or credit recommendation, or a pop back to a named screen.
 * super.navigate runs before this routing. Each forward branch hides the spinner and dispatches
 * Navigated before opening the next screen. Submitted answers carry the active parent's id.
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
import me.greenlight.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import java.io.Serializable

@ExcludeFromGeneratedCoverageReport
internal class InvestForParentAccountSingleSelectFragment : AccountSingleSelectFragment() {

    /**
     * requireArguments throws if no bundle is set, so this must not be read before newInstance's
     * arguments are attached; a missing key yields null.
     */
    private val screenToPopBackTo: String? by lazy {
        requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO)
    }
    private val shouldShowEditRecommendation: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION)
    }
    private val shouldShowBuySellButtons: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
    }

    /**
     * Falls back to 0 when there is no active parent, and that 0 is then sent as the user id in
     * buildInvestAnswersRequest.
     */
    override val userId: Int
        get() = familyManager.activeParent?.id ?: 0

    private val isCreditFlow: Boolean by lazy {
        // Unlike the other flags, this tolerates a missing bundle: a null bundle, an absent key or
        // a non-Boolean value all give false.
        arguments?.get(ARG_KEY_IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override val isFromCreditFlow: Boolean
        get() = isCreditFlow

    override val isInvestRewardsFlow: Boolean
        get() = false

    override val isParentInvest: Boolean
        get() = true

    override val shouldPopBackToSpecificScreen: Boolean
        get() = !screenToPopBackTo.isNullOrEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass sets up binding; its returned view is ignored because binding.root is
        // returned after the title is hidden.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewSingleSelectQuestions.root.gone()
        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // The base class handles its own cases first; any state not matched below falls to the
        // empty else and does nothing more here.
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.AnswersSubmitted.Success,
            is InvestProfileSetUpState.NavigateToTermsAndConditions,
            -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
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
                        shouldShowBuySellButtons = shouldShowBuySellButtons
                    )
                }
            }
            is InvestProfileSetUpState.NavigateToCreditRecommendation -> {
                binding.progessBarSingleSelectQuestionsLoadingSpinner.gone()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // The tag is a fixed literal here, unlike the two branches above, which open their
                // fragments under this class's TAG.
                fragmentInterface.openCreditRecommendedInvestmentFragment(
                    navigation = findExternalModuleNavigationController(),
                    tag = "CreditRecommendedInvestmentFragment"
                )
            }

            is InvestProfileSetUpState.PopStackToSpecificScreen -> {
                // The result is set before the pop is attempted. If screenToPopBackTo is null it
                // is still set, but no pop happens.
                setFragmentResult(
                    "PopToSpecificScreenRequestKey",
                    bundleOf(
                        Pair(
                            "PopToSpecificScreenMessageKey",
                            true
                        )
                    )
                )
                screenToPopBackTo?.let { requireActivity().popBackTo(it) }
            }
            else -> {}
        }
    }

    override fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest {
        // The first field is always null here; only the parent id and the given answers are filled
        // in.
        return InvestAnswersRequest(null, userId, answersList)
    }

    companion object {
        private const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION =
            "argShouldShowEditRecommendation"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"
        /**
         * Used as the tag when opening the next fragment in the terms and recommendation branches.
         */
        val TAG: String = InvestForParentAccountSingleSelectFragment::class.java.simpleName

        fun newInstance(
            firstQuestionAnswers: Map<Int, String>,
            complianceQuestionsSize: Int?,
            isCombinedQuestions: Boolean,
            totalQuestionsSize: Int,
            screenToPopBackTo: String? = "",
            shouldShowEditRecommendation: Boolean = false,
            shouldShowBuySellButtons: Boolean = false,
            isCreditFlow: Boolean = false,
        ): InvestForParentAccountSingleSelectFragment {
            val fragment = InvestForParentAccountSingleSelectFragment()
            val bundle = Bundle()
            // The cast succeeds only if the passed Map implementation is Serializable; otherwise
            // it throws ClassCastException at runtime.
            bundle.putSerializable("first-question", firstQuestionAnswers as Serializable)
            // When complianceQuestionsSize is null, the key is left out of the bundle instead of
            // being stored with a placeholder value.
            complianceQuestionsSize?.let {
                bundle.putInt("compliance-questions-size", it)
            }
            bundle.putBoolean("argIsCombinedQuestions", isCombinedQuestions)
            bundle.putInt("argTotalQuestionsSize", totalQuestionsSize)
            // The default "" is stored as-is; for example, omitting this argument gives
            // shouldPopBackToSpecificScreen == false, the same as passing null.
            bundle.putString(ARG_KEY_SCREEN_TO_POP_BACK_TO, screenToPopBackTo)
            bundle.putBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION, shouldShowEditRecommendation)
            bundle.putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
            // Stored as a real Boolean, so the safe cast in isCreditFlow reads it back unchanged.
            bundle.putBoolean(ARG_KEY_IS_CREDIT_FLOW, isCreditFlow)
            fragment.arguments = bundle

            return fragment
        }
    }
}
