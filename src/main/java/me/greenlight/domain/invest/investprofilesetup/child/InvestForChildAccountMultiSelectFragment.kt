/*
 * A child-account version of the multi-select compliance question screen. newInstance packs flow
 * flags and rewards data into the arguments bundle, and the lazy properties read them back on
 * first use. When navigate gets MultiSelectNextClicked, the fragment builds the answers, tells the
 * presenter that navigation happened, and opens the child single-select screen. It passes along
 * the first-step answers and the same flags. Answers are tied to the family manager's active
 * child.
 */
package me.greenlight.domain.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.view.visible
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.domain.invest.investprofilesetup.AccountMultiSelectFragment
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

class InvestForChildAccountMultiSelectFragment : AccountMultiSelectFragment() {

    /**
     * requireArguments throws if no bundle was set; newInstance always sets one, and a missing key
     * reads as false.
     */
    private val shouldReturnToEloSelectChild by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    /**
     * Unlike the two flags above, this uses nullable arguments and a safe cast, so a missing
     * bundle, missing key or non-Boolean value yields false instead of throwing.
     */
    private val isFirstAppOpen by lazy {
        (arguments?.get("IS_FIRST_APP_OPEN") as? Boolean) ?: false
    }

    /**
     * This is null when no rewards data was given, because newInstance stores null for that key in
     * that case.
     */
    private val investRewardsData by lazy {
        (arguments?.get(INVEST_REWARDS) as? InvestRewardsData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view the base returns is dropped in favour of binding.root, which relies on this
        // call having set up binding.
        super.onCreateView(inflater, container, savedInstanceState)

        with(binding) {
            titleViewMultiSelectQuestion.root.visible()
            textViewMultiSelectQuestionQuestionTitle.visible()
        }

        return binding.root
    }

    override fun navigate(state: InvestProfileSetUpState) {
        // Every state goes through the base handling first; only MultiSelectNextClicked adds
        // behaviour here.
        super.navigate(state)
        when (state) {
            is InvestProfileSetUpState.MultiSelectNextClicked -> {
                // This runs before the next screen is built, which takes
                // multiComplianceQuestionStates as its first-question answers.
                createAnswers()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {

                    InvestForChildAccountSingleSelectFragment.newInstance(
                        firstQuestionAnswers = multiComplianceQuestionStates,
                        complianceQuestionsSize = investComplianceQuestionsResponse?.questionList?.size,
                        isCombinedQuestions = isCombinedQuestions,
                        totalQuestionsSize = totalQuestionsSize,
                        returnToEloSelectChild = shouldReturnToEloSelectChild,
                        eloInvestingForKids = isInvestingForKidsFlow,
                        isFirstAppOpen = isFirstAppOpen,
                        investRewardsData = investRewardsData,
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * This is read on each access, so it follows whichever child is active at that moment.
     */
    override val userId: Int
        get() = familyManager.activeChild.id

    override val isParentInvest: Boolean = false

    companion object {
        val TAG: String = InvestForChildAccountMultiSelectFragment::class.java.simpleName

        fun newInstance(
            isCombinedQuestions: Boolean = false,
            totalQuestionsSize: Int = 0,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null,
        ): InvestForChildAccountMultiSelectFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestForChildAccountMultiSelectFragment().apply {
                arguments = Bundle().apply {
                    // These two keys are string literals and are not read by this class's own
                    // properties.
                    putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                    putInt("argTotalQuestionsSize", totalQuestionsSize)
                    putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, shouldReturnToEloSelectChild)
                    putBoolean(ELO_INVESTING_FOR_KIDS, isInvestingForKidsFlow)
                    putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                    putParcelable(INVEST_REWARDS, investRewardsData)
                }
            }
        }
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val INVEST_REWARDS = "INVEST_REWARDS"
    }
}
