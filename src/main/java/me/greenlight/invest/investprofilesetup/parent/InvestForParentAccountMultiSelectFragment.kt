/*
 * Shows a parent's account multi-select compliance question screen by reusing
 * AccountMultiSelectFragment with its title views hidden. newInstance packs the flow options into
 * the arguments bundle, and lazy properties read them back on first use. When the state is
 * MultiSelectNextClicked, navigate records the answers, notifies the presenter and opens
 * InvestForParentAccountSingleSelectFragment, passing the question states and the same options on.
 * All other states are left to the base class.
 */
package me.greenlight.invest.investprofilesetup.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.invest.view.gone
import me.greenlight.invest.investprofilesetup.AccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findLegacyNavigationController

@ExcludeFromGeneratedCoverageReport
class InvestForParentAccountMultiSelectFragment : AccountMultiSelectFragment() {

    /**
     * Uses 0 when there is no active parent.
     */
    override val userId: Int
        get() = familyManager.activeParent?.id ?: 0

    override val isParentInvest: Boolean
        get() = true

    private val screenToPopBackTo: String? by lazy {
        // requireArguments throws if no bundle was set; newInstance always sets one.
        requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO)
    }

    private val shouldShowEditRecommendation: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION)
    }

    private val shouldShowBuySellButtons: Boolean by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS)
    }

    // Falls back to false when the argument is missing or not a Boolean
    private val isCreditFlow: Boolean by lazy {
        arguments?.get(ARG_KEY_IS_CREDIT_FLOW) as? Boolean ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call must run first; the hide calls below rely on its result through binding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewMultiSelectQuestion.root.gone()
        binding.textViewMultiSelectQuestionQuestionTitle.gone()
        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // The base class handles the state first; this override only adds the next-question step.
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.MultiSelectNextClicked -> {
                // Called before the presenter dispatch and before the question states are read
                // into the next screen's arguments.
                createAnswers()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                // This class's TAG is the key given to openFragment for the new screen.
                findLegacyNavigationController().openFragment(
                    InvestForParentAccountMultiSelectFragment.TAG,
                ) {
                    // The last four values are passed on unchanged from this fragment's own
                    // arguments.
                    InvestForParentAccountSingleSelectFragment.newInstance(
                        multiComplianceQuestionStates,
                        investComplianceQuestionsResponse?.questionList?.size,
                        isCombinedQuestions,
                        totalQuestionsSize,
                        screenToPopBackTo,
                        shouldShowEditRecommendation,
                        shouldShowBuySellButtons,
                        isCreditFlow
                    )
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val ARG_KEY_IS_CREDIT_FLOW = "argIsCreditFlow"
        private const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        private const val ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS = "argShouldShowBuySellButtons"
        private const val ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION = "argShouldShowEditRecommendation"

        val TAG: String = InvestForParentAccountMultiSelectFragment::class.java.simpleName

        fun newInstance(
            isCombinedQuestions: Boolean = false,
            isCreditFlow: Boolean = false,
            totalQuestionsSize: Int = 0,
            screenToPopBackTo: String? = "",
            shouldShowEditRecommendation: Boolean = false,
            shouldShowBuySellButtons: Boolean = false
        ): InvestForParentAccountMultiSelectFragment {
            return InvestForParentAccountMultiSelectFragment().apply {
                arguments = Bundle().apply {
                    // These two keys are string literals, not constants of this class, so anything
                    // reading them must use the same strings.
                    putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                    putInt("argTotalQuestionsSize", totalQuestionsSize)
                    // Defaults to an empty string; if null is passed, getString later returns
                    // null.
                    putString(ARG_KEY_SCREEN_TO_POP_BACK_TO, screenToPopBackTo)
                    putBoolean(ARG_KEY_SHOULD_SHOW_EDIT_RECOMMENDATION, shouldShowEditRecommendation)
                    putBoolean(ARG_KEY_SHOULD_SHOW_BUY_SELL_BUTTONS, shouldShowBuySellButtons)
                    // isCreditFlow is read back with a safe cast, so a missing value becomes
                    // false.
                    putBoolean(ARG_KEY_IS_CREDIT_FLOW, isCreditFlow)
                }
            }
        }
    }
}
