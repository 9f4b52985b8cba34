/*
 * Child-investing version of the multi-select compliance question screen. It reads its flow flags
 * from the argument bundle that newInstance builds, uses the active child's id as the user, and
 * shows the title and question views once the base view exists. On MultiSelectNextClicked it
 * builds the answers, tells the presenter navigation happened, and opens the single-select screen,
 * passing on the question states and every flag unchanged. Creating it without an argument bundle
 * makes the first read of the two requireArguments flags throw.
 */
package me.greenlight.invest.investprofilesetup.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.invest.view.visible

import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.investprofilesetup.AccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findLegacyNavigationController

import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
class InvestForChildAccountMultiSelectFragment : AccountMultiSelectFragment() {

    private val shouldReturnToEloSelectChild: Boolean by lazy {
        requireArguments().getBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD)
    }

    private val isInvestingForKidsFlow: Boolean by lazy {
        requireArguments().getBoolean(ELO_INVESTING_FOR_KIDS)
    }

    /**
     * Unlike the two flags above, this tolerates a missing bundle or a non-Boolean value and falls
     * back to false.
     */
    private val isFirstAppOpen: Boolean by lazy {
        arguments?.let {
            it["IS_FIRST_APP_OPEN"] as? Boolean
        } ?: false
    }

    /**
     * Read just as leniently: a missing bundle, a missing key or a stored null all give null.
     */
    private val investRewardsData: InvestRewardsData? by lazy {
        arguments?.get(INVEST_REWARDS) as? InvestRewardsData?
    }

    /**
     * With no active child this reports 0 rather than null.
     */
    override val userId: Int get() {
        return familyManager.activeChild?.id ?: 0
    }

    override val isParentInvest: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; this override returns binding.root after making the title
        // views visible.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.titleViewMultiSelectQuestion.root.visible()
        binding.textViewMultiSelectQuestionQuestionTitle.visible()

        return binding.root
    }

    @Suppress("LongMethod")
    override fun navigate(state: InvestProfileSetUpState) {
        super.navigate(state)
        // Only MultiSelectNextClicked is handled here; every other state goes only through
        // super.navigate.
        when (state) {
            is InvestProfileSetUpState.MultiSelectNextClicked -> {
                createAnswers()
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                findLegacyNavigationController().openFragment(
                    TAG
                ) {
                    // The question count is null when either the response or its question list is
                    // absent.
                    InvestForChildAccountSingleSelectFragment.newInstance(
                        multiComplianceQuestionStates,
                        investComplianceQuestionsResponse?.questionList?.size,
                        isCombinedQuestions,
                        totalQuestionsSize,
                        shouldReturnToEloSelectChild,
                        isInvestingForKidsFlow,
                        isFirstAppOpen,
                        investRewardsData
                    )
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val SHOULD_RETURN_TO_ELO_SELECT_CHILD = "ReturnToEloSelectChild"
        private const val ELO_INVESTING_FOR_KIDS = "EloInvestingForKids"
        private const val INVEST_REWARDS = "INVEST_REWARDS"

        val TAG: String = InvestForChildAccountMultiSelectFragment::class.java.simpleName

        fun newInstance(
            isCombinedQuestions: Boolean = false,
            totalQuestionsSize: Int = 0,
            shouldReturnToEloSelectChild: Boolean = false,
            isInvestingForKidsFlow: Boolean = false,
            isFirstAppOpen: Boolean = false,
            investRewardsData: InvestRewardsData? = null
        ): InvestForChildAccountMultiSelectFragment {
            // Logs each creation under TAG, shortened by truncateLongTag.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestForChildAccountMultiSelectFragment().apply {
                arguments = Bundle().apply {
                    // These two keys are literal strings rather than companion constants, and
                    // "IS_FIRST_APP_OPEN" must stay equal to the literal read in isFirstAppOpen.
                    putBoolean("argIsCombinedQuestions", isCombinedQuestions)
                    putInt("argTotalQuestionsSize", totalQuestionsSize)
                    putBoolean(SHOULD_RETURN_TO_ELO_SELECT_CHILD, shouldReturnToEloSelectChild)
                    putBoolean(ELO_INVESTING_FOR_KIDS, isInvestingForKidsFlow)
                    putBoolean("IS_FIRST_APP_OPEN", isFirstAppOpen)
                    // A null investRewardsData is stored as is and comes back as null.
                    putParcelable(INVEST_REWARDS, investRewardsData)
                }
            }
        }
    }
}
