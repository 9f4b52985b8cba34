/*
 * Configures the shared account multi-select question screen for a parent's own investing.
 * newInstance stores the launch options in the arguments bundle, and lazy properties read them
 * back on first use. The user id comes from the active parent, and onCreateView hides the title
 * views. When the presenter reports that Next was clicked, navigate builds the answers and opens
 * the parent single-select fragment, passing on the same options along with the collected answers.
 */
package me.greenlight.domain.invest.investprofilesetup.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.view.gone
import me.greenlight.domain.invest.investprofilesetup.AccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.platform.navigation.findLegacyNavigationController

internal class InvestForParentAccountMultiSelectFragment : AccountMultiSelectFragment() {

    companion object {
        fun newInstance(
            isCombinedQuestions: Boolean = false,
            isCreditFlow: Boolean = false,
            totalQuestionsSize: Int = 0,
            screenToPopBackTo: String = "",
            shouldShowEditRecommendation: Boolean = false,
            shouldShowBuySellButtons: Boolean = false
        ) = InvestForParentAccountMultiSelectFragment().apply {
            // The combined-questions and question-count keys are written as string literals rather
            // than constants, so any reader of those keys must match the literals exactly.
            arguments = bundleOf(
                "argIsCombinedQuestions" to isCombinedQuestions,
                "argTotalQuestionsSize" to totalQuestionsSize,
                ARG_KEY_SCREEN_TO_POP_BACK_TO to screenToPopBackTo,
                ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION to shouldShowEditRecommendation,
                ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS to shouldShowBuySellButtons,
                ARG_KEY_IS_CREDIT_FLOW to isCreditFlow
            )
        }

        val TAG: String = InvestForParentAccountMultiSelectFragment::class.java.simpleName
        private const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION = "argShouldShowEditRecommendation"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"
    }

    /**
     * Read fresh from familyManager on each access, so it follows whichever parent is active at
     * that moment.
     */
    override val userId: Int
        get() = familyManager.activeParent.id

    override val isParentInvest: Boolean
        get() = true
    /**
     * requireArguments throws if the fragment has no bundle; a missing key gives null here and
     * false for the two Booleans below.
     */
    private val screenToPopBackTo: String? by lazy { requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO) }
    private val shouldShowEditRecommendation: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION) }
    private val shouldShowBuySellButtons: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS) }
    /**
     * Unlike its neighbours, this tolerates a missing bundle or a non-Boolean value and falls back
     * to false.
     */
    private val isCreditFlow: Boolean by lazy { arguments?.get(ARG_KEY_IS_CREDIT_FLOW) as? Boolean ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is discarded; binding.root is returned instead, after super
        // has made binding usable.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewMultiSelectQuestion.root.gone()
        binding.textViewMultiSelectQuestionQuestionTitle.gone()
        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.MultiSelectNextClicked -> {
                // Runs before multiComplianceQuestionStates is read for the next fragment.
                createAnswers()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForParentAccountSingleSelectFragment.newInstance(
                        firstQuestionAnswers = multiComplianceQuestionStates,
                        complianceQuestionsSize = investComplianceQuestionsResponse?.questionList?.size,
                        isCombinedQuestions = isCombinedQuestions,
                        totalQuestionsSize = totalQuestionsSize,
                        screenToPopBackTo = screenToPopBackTo.orEmpty(),
                        shouldShowEditRecommendation = shouldShowEditRecommendation,
                        shouldShowBuySellButtons = shouldShowBuySellButtons,
                        isCreditFlow = isCreditFlow
                    )
                }
            }
            else -> Unit
        }
    }
}
