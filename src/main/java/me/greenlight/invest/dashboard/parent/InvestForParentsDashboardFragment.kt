/*
 * Runs the parent-side investing dashboard on top of ParentInvestBaseFragment, with a presenter
 * that takes actions and hands back states. onViewCreated sets up the toolbar and the static rows,
 * dispatches the first checks and starts a refresh. events() turns this screen's clicks into one
 * action stream. renderFromState changes views for each state and, on some successes, dispatches
 * the next request: account details, then portfolio, then recurring investments, then engagement.
 * navigate opens screens, dialogs and fly-ups. The inherited riskLevel and etfSymbol fields are
 * written when recommendations arrive and read later when the recommended fund is opened.
 */
package me.greenlight.invest.dashboard.parent

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener

import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.goneWhen
import com.drameza.ui.invest.view.showEnabled
import com.drameza.ui.invest.view.showSkeletonWhen
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import koleton.api.afterHideSkeleton

import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.R
import me.greenlight.invest.autofunding.learnmore.flyup.AutofundingLearnMoreFlyUp
import me.greenlight.invest.cashtoinvest.InvestsFundsAssetsAdapter
import me.greenlight.invest.dashboard.InvestDashboardAction
import me.greenlight.invest.dashboard.InvestDashboardModel
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.dashboard.InvestDashboardUiModel
import me.greenlight.invest.dependencies.CreditRewardsRedemptionType
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.etffunds.ParentInvestETFFundFragment
import me.greenlight.invest.investprofilesetup.RiskProfileQuestionFlows
import me.greenlight.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment
import me.greenlight.invest.investprofilesetup.parent.InvestForParentRiskQuestionsFragment
import me.greenlight.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.invest.individualHoldings.IndividualHoldingsFragment
import me.greenlight.invest.parentinvestrecommendation.ParentInvestRecommendationFragment
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.invest.search.InvestInstrumentsSearchFragment
import me.greenlight.invest.standard.ParentStandardEtfListFragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.invest.companystockfunds.ParentInvestCompanyStockFundFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

import timber.log.Timber

/**
 * The dashboard fragment for a parent's own investing. Every action it sends carries
 * isParentInvest = true, and every screen it opens gets the parent variant.
 */
@ExcludeFromGeneratedCoverageReport
class InvestForParentsDashboardFragment : ParentInvestBaseFragment() {

    /**
     * Assigned only in onViewCreated. events() subscribes to its clickEvents, so events() must not
     * run before that assignment, or the lateinit read throws.
     */
    private lateinit var recurringInvestmentAdapter: RecurringInvestmentsAdapter
    /**
     * Only the SetUpEngagementCardView branch of navigate sets this to true, and nothing in this
     * class sets it back. showEngagementShimmer checks it before it starts the animation.
     */
    private var isIndividualHoldingsShown = false

    /**
     * Read fresh from the view model on every access, so the profile-row click mapping in events()
     * uses the value current at click time, not the value when the stream was built.
     */
    private val isUserRiskProfileAvailable: Boolean
        get() = viewModel.uiModel().isUserRiskProfileAvailable

    /**
     * Fixed to true. It is passed into analytics, navigation and fly-up actions so the presenter
     * can tell the parent flow apart from others.
     */
    override val isParentInvest: Boolean
        get() = true

    companion object {
        /**
         * Serves as the Timber log tag and as the back-stack tag for most screens opened from
         * here, including screenToPopBackTo for the risk and compliance flows.
         */
        val TAG: String = InvestForParentsDashboardFragment::class.java.simpleName

        /**
         * Takes no arguments. It logs creation and returns a fresh fragment, because all data is
         * loaded through the presenter after the view exists.
         */
        fun newInstance(): InvestForParentsDashboardFragment {
            Timber.tag(TAG).i("newInstance")
            return InvestForParentsDashboardFragment()
        }
    }

    /**
     * Order matters: the adapter is created before the credit-rewards and standard-plan checks go
     * out, and the refresh comes last so data loading starts after the static views are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        refreshInterface.configureToolBar(
            setToolbarConfiguration(
                title = getString(R.string.invest_dashboard_parent_investing)
            )
        )

        // When there is no active parent, the id falls back to 0 for this and every other userId
        // in the class.
        presenter.dispatch(InvestDashboardAction.LogDashboardViewed(userId = activeParent?.id ?: 0, isParentInvest = isParentInvest))

        // Only the centered title view is used on this screen; the other title view is hidden.
        binding.titleViewInvestDashboard.root.visibility = View.GONE

        // Default value for Title view amount
        binding.titleViewCenteredInvestDashboard.textViewTitleViewAmount.text = "$0.00"

        // Is false when there is no active parent, so a missing parent is treated like a
        // non-approver and keeps the document rows.
        val isApprover = activeParent?.isApprover() == true
        // The statement, tax document and trade confirmation rows and their dividers all take the
        // approver flag, so their visibility depends on whether the active parent is an approver.
        binding.listSelectionViewInvestDashboardMonthlyStatements.goneWhen(isApprover)
        binding.lineDividerInvestDashboardMonthlyStatements.root.goneWhen(isApprover)
        binding.listSelectionViewInvestDashboardTaxDocs.goneWhen(isApprover)
        binding.lineDividerInvestDashboardTradeConfirmations.root.goneWhen(isApprover)
        binding.listSelectionViewInvestDashboardTradeConfirmations.goneWhen(isApprover)

        // The newer recommended-fund card stays hidden. The older card shown next is hidden again
        // by renderFromState when the risk profile is empty.
        binding.cardViewInvestDashboardRecommendedFundNew.gone()

        //************ RECOMMENDED FUND **************
        binding.cardViewInvestDashboardRecommendedFund.visible()

        // PARENT display mode is fixed here. renderFromState attaches this same instance to the
        // recycler view once recurring investments are fetched.
        recurringInvestmentAdapter = RecurringInvestmentsAdapter(DisplayMode.PARENT)

        // Both checks are fire-and-forget. Their results come back as the model's credit-rewards
        // fields and as renderFromDataModel's standard-plan variant.
        presenter.dispatch(InvestDashboardAction.CheckIfCreditRewardsIsOn)
        presenter.dispatch(InvestDashboardAction.ReviewFeatureToggleStandardPlan)
        onRefresh()
    }

    /**
     * Merges the base fragment's actions with this screen's click streams. Each click is mapped to
     * an action at the moment it happens.
     */
    override fun events(): Observable<InvestDashboardAction> {
        return Observable.merge(
            listOf(
                super.events(),
                binding.listSelectionInvestDashboardInvestProfileContainer.clicks()
                    .map {
                        // The branches are checked in order, so an existing risk profile wins over
                        // the approver check. For example, an approver with a profile goes to
                        // recommended ETFs, an approver without one gets the pending-parent
                        // dialog, and anyone else gets the risk questions.
                        when {
                            isUserRiskProfileAvailable -> {
                                InvestDashboardAction.NavigateToRecommendedEtfs
                            }

                            activeParent?.isApprover() == true -> InvestDashboardAction.PendingParentDialog

                            else -> InvestDashboardAction.NavigateToRiskProfileQuestions
                        }
                    },
                binding.cardViewInvestDashboardGetRecommendation.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { InvestDashboardAction.ClickGetRecommendation },
                parentInvestAccountCheckFlyUp.clicks.map {
                    // Only Continue becomes a real action, with the parent flag. Any other fly-up
                    // click maps to Noop.
                    when (it) {
                        is InvestAccountCheckFlyUpClicks.ClickContinue ->
                            InvestDashboardAction.ClickInvestAccountCheckContinue(isParentInvest = isParentInvest)
                        else -> InvestDashboardAction.Noop
                    }
                },
                binding.creditCardRewardsViewInvestDashboardComponent.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Uses whatever rewards state renderFromState last gave the component,
                        // read at click time.
                        binding.creditCardRewardsViewInvestDashboardComponent.cardRewardsState
                            ?.let { cardRewardsState -> InvestDashboardAction.ClickCreditRewardsComponent(cardRewardsState) }
                    },
                recurringInvestmentAdapter.clickEvents
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { InvestDashboardAction.ClickRecurringInvestmentDetails(it.toAutoInvestResponse(), null) },
                binding.layoutIndividualHoldingsRow.root.clicks()
                    .map {
                        // This row is not throttled, unlike the card clicks above.
                        InvestDashboardAction.ClickOnIndividualHoldingsRow(
                            isParentInvest = isParentInvest,
                        )
                    },
            )
        )
    }

    /**
     * super renders first. This method then applies the state-specific changes, and after the when
     * block it applies the credit-rewards section from the model on every call.
     */
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {
        super.renderFromState(state, model)

        when (state) {
            InvestDashboardState.OnboardingStatusFetched.SuccessRiskProfileCompleted -> {
                binding.cardViewInvestDashboardRecommendedFund.visible()
            }

            // Approver and non-approver accounts with an empty risk profile render the same way.
            // The profile row and recommendation card prompt for a recommendation, and
            // fund-your-account is shown. The cash-to-invest rule is enabled, which navigate
            // checks through isEnabled before it reacts to CashToInvestClicked.
            InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileNotApproverAccount,
            InvestDashboardState.OnboardingStatusFetched.SuccessEmptyRiskProfileApproverAccount -> {
                binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
                    getString(R.string.invest_dashboard_invest_parent_profile)
                binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                    getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
                binding.ruleViewInvestDashboardCashToInvest.showEnabled()
                displayFundYourAccountText(true)
                binding.textViewInvestDashboardGetRecommendationDescription.text =
                    getString(R.string.parent_invest_dashboard_get_recommendation_module_subtitle)
                binding.cardViewInvestDashboardGetRecommendation.visible()
                binding.cardViewInvestDashboardRecommendedFund.gone()
            }

            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                val investPortfolioResponse = state.investPortfolioResponse

                // Fund-your-account shows only when the formatted total is exactly "$0.00". Any
                // other formatted balance hides the divider and the row.
                displayFundYourAccountText(
                    StringUtils.calculateBalance(
                        investPortfolioResponse.investmentPortfolio.totalPortfolioValue.units,
                        investPortfolioResponse.investmentPortfolio.totalPortfolioValue.nanos
                    ) == "$0.00"
                )

                // FetchRecurringInvestments
                presenter.dispatch(
                    InvestDashboardAction.FetchRecurringInvestments(
                        null,
                        investAccountId = investAccountIdStore.getInvestAccountId(),
                        isParentInvest = isParentInvest,
                    )

                )
            }

            is InvestDashboardState.RecommendedEtfFetched.Success -> {
                // Stored in the inherited field and reused for the subtitle. When the response or
                // its risk level is null, the subtitle falls back to the recommendation prompt.
                riskLevel = state.recommendedEtfListResponse?.riskLevel
                binding.listSelectionInvestDashboardInvestProfileContainer.title.text =
                    getString(R.string.invest_dashboard_invest_parent_profile)
                binding.listSelectionInvestDashboardInvestProfileContainer.subtitle.text =
                    if (state.recommendedEtfListResponse?.riskLevel != null) {
                        riskLevel
                    } else {
                        getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
                    }
                // An empty string when there is no response or no symbol. RecommendedETFClicked
                // later opens the fund screen with this value.
                etfSymbol = state.recommendedEtfListResponse?.symbol.orEmpty()
                binding.textViewInvestDashboardRecommendedTitle.text =
                    if (state.recommendedEtfListResponse.isNull()) {
                        getString(R.string.parent_invest_dashboard_get_recommendation_module_title)
                    } else {
                        recommendedFundRiskLevelTitle(riskLevel = state.recommendedEtfListResponse?.riskLevel.orEmpty())
                    }
                binding.textViewInvestDashboardRecommendedDescription.text =
                    getString(R.string.parent_recommended_fund_description)
                // Dispatched only after recommendations succeed. ShowAutoFundingCard and
                // ShowAutofundingDebitFlyUp, handled a few branches below, render the autofunding
                // outcomes.
                presenter.dispatch(InvestDashboardAction.CheckAutoFundingDebitAccount(isParentInvest))
            }

            is InvestDashboardState.AccountCheckFlyUpShown -> parentInvestAccountCheckFlyUp.present()

            is InvestDashboardState.ShowAutoFundingCard -> showAutofundingDisclaimerView()

            is InvestDashboardState.ShowAutofundingDebitFlyUp -> AutofundingLearnMoreFlyUp(requireContext()).present()

            is InvestDashboardState.RecurringInvestmentsFetched.Success -> {

                // The data is set first, then the adapter is attached and the list shown. Each
                // success repeats this with the same adapter instance.
                recurringInvestmentAdapter.setData(state.data)
                binding.textViewRecurringInvestmentTitle.visible()
                binding.recyclerViewInvestDashboardRecurringInvestments.also { recyclerView ->
                    recyclerView.adapter = recurringInvestmentAdapter
                    recyclerView.visible()
                }

                // Engagement is checked only after the recurring list is rendered.
                // SetUpEngagementCardView and ShowEngagementCardView are handled in navigate.
                presenter.dispatch(InvestDashboardAction.CheckRIEngagement)
            }

            is InvestDashboardState.InvestmentAccountDetails.Success -> {
                // Account details lead to a portfolio request with the stored account id. The
                // portfolio success branch above continues the chain.
                presenter.dispatch(
                    action = InvestDashboardAction.PortfolioDetails(
                        userId = activeParent?.id ?: 0,
                        investAccountId = investAccountIdStore.getInvestAccountId()
                    ))
            }

            else -> {}
        }
        // Runs for every state. When credit rewards are enabled, it copies the model's rewards
        // state into the component and shows it with the recurring title. Nothing here hides them
        // when the flag is off.
        model?.let {
            if (it.isCreditRewardsEnabled) {
                binding.textViewRecurringInvestmentTitle.visible()
                binding.creditCardRewardsViewInvestDashboardComponent.cardRewardsState = it.creditRewardsState
                binding.creditCardRewardsViewInvestDashboardComponent.visible()
            }
        }
    }

    /**
     * Shows the autofunding info card and sets its two links. setOnClickListener replaces any
     * earlier listener, so repeated calls do not stack handlers. Learn more goes through the
     * presenter, while updating the funding source opens the unified auto-funding screen directly
     * through the external-module controller.
     */
    private fun showAutofundingDisclaimerView() {
        binding.layoutAutofundingInfoCard.root.visible()
        binding.layoutAutofundingInfoCard.textViewAutoFundingDebitDescriptionLink.setOnClickListener {
            presenter.dispatch(InvestDashboardAction.ClickOnAutofundingLearnMore)
        }
        binding.layoutAutofundingInfoCard.textViewUpdateFundingSource.setOnClickListener {
            fragmentInterface.openUnifiedAutoFundingFragment(
                navigation = findExternalModuleNavigationController(),
                tag = TAG,
            )
        }
    }

    /**
     * super handles shared states first. Most branches here dispatch Navigated before opening
     * their screen; the dialog, credit-rewards, engagement and individual-holdings branches do
     * not.
     */
    override fun navigate(state: InvestDashboardState) {
        super.navigate(state)
        when (state) {
            is InvestDashboardState.GetRecommendationClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // compliance can still be completed within this risk-question flow.
                    // shouldShowBuySellButtons is passed only from the get-recommendation card.
                    InvestForParentRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = !InvestDataHolder.parentOnboardingStatus.complianceCompleted,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                        shouldShowBuySellButtons = true,
                    )
                }
            }

            is InvestDashboardState.CompanyStockClicked -> {
                // Logs the company stock search as viewed before opening the stock search. The
                // view-options branch below sends the same log action.
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(InvestDashboardAction.LogCompanyStockSearchViewed(userId = activeParent?.id ?: 0, isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    InvestInstrumentsSearchFragment.newInvestStockSearchInstance(isParentInvest = true)
                }
            }

            is InvestDashboardState.ViewOptionsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                presenter.dispatch(InvestDashboardAction.LogCompanyStockSearchViewed(userId = activeParent?.id ?: 0, isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ParentStandardEtfListFragment.newInstance()
                }
            }

            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(isParentInvest = true)
                }
            }

            is InvestDashboardState.RecommendedEtfsNavigated -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestRecommendationFragment.newInstance(shouldShowEditRecommendation = true)
                }
            }

            is InvestDashboardState.RiskProfileQuestionsNavigated -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // The same welcome-flow risk questions as the get-recommendation card, but
                    // without shouldShowBuySellButtons. isCombinedQuestions is true whenever
                    // compliance is not yet complete.
                    InvestForParentRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = !InvestDataHolder.parentOnboardingStatus.complianceCompleted,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW,
                    )
                }
            }

            is InvestDashboardState.CashToInvestClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Nothing happens unless the rule view is enabled. If it is, incomplete risk and
                // compliance shows the account-check fly-up, whose Continue click events() maps to
                // ClickInvestAccountCheckContinue; otherwise the cash-to-invest dialog opens.
                if (binding.ruleViewInvestDashboardCashToInvest.isEnabled) {
                    if (!InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted) {
                        parentInvestAccountCheckFlyUp.present()
                    } else {
                        showCashToInvestDialog()
                    }
                }
            }

            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // The referrer is the same literal onAssetItemClick uses for fund and stock views.
                presenter.dispatch(InvestDashboardAction.LogViewFund(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestETFFundFragment.newInstance(
                        symbol = etfSymbol,
                    )
                }
            }

            is InvestDashboardState.ShowPendingParentDialog -> {
                // Shown through refreshInterface with only an OK action; no navigation happens and
                // Navigated is not dispatched.
                refreshInterface.showDialog(
                    InvestDialogBuilder(
                        body = resources.getString(R.string.invest_approver_parent_restricted),
                        rightActionText = getString(android.R.string.ok),
                    ),
                )
            }

            is InvestDashboardState.NavigateToInvestRiskQuestions -> {
                // Unlike the welcome flow, whether the questions are combined comes from the state
                // itself. The flow is told to pop back to this dashboard.
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    InvestForParentRiskQuestionsFragment.newInstance(
                        isCombinedQuestions = state.showCombinedQuestions,
                        screenToPopBackTo = TAG,
                        riskProfileQuestionFlow = RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW,
                    )
                }
            }

            is InvestDashboardState.NavigateToComplianceQuestions -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    // Opens the compliance multi-select on its own (isCombinedQuestions = false),
                    // popping back to this dashboard.
                    InvestForParentAccountMultiSelectFragment.newInstance(
                        isCombinedQuestions = false,
                        screenToPopBackTo = TAG,
                    )
                }
            }

            is InvestDashboardState.NavigateToTermsAndConditions -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Tagged with InvestReviewFragment.TAG rather than this fragment's TAG.
                findLegacyNavigationController().openFragment(
                    tag = InvestReviewFragment.TAG,
                ) {
                    TermsAndConditionsFragment.newInstance(isParentInvest = true)
                }
            }

            is InvestDashboardState.NavigateToCreditRedeemAutoInvestOn -> {
                // There are three credit-rewards routes: auto-invest on opens the auto-investment
                // settings, auto-invest off opens redemption with rewards available, and no
                // rewards opens redemption with none available. All go through the external-module
                // controller.
                fragmentInterface.openCreditAutoInvestmentSettingsFragment(
                    navigation = findExternalModuleNavigationController(),
                    tag = "CreditAutoInvestmentSettingsFragment",
                )
            }

            is InvestDashboardState.NavigateToCreditRedeemAutoInvestOff -> {
                fragmentInterface.openCreditRewardsRedemptionFragment(
                    navigation = findExternalModuleNavigationController(),
                    rewardType = CreditRewardsRedemptionType.RewardsAvailable,
                    tag = "CreditRewardsRedemptionFragment",
                )
            }

            is InvestDashboardState.NavigateToCreditRedeemNoRewards -> {
                fragmentInterface.openCreditRewardsRedemptionFragment(
                    navigation = findExternalModuleNavigationController(),
                    rewardType = CreditRewardsRedemptionType.NoRewardsAvailable,
                    tag = "CreditRewardsRedemptionFragment",
                )
            }

            is InvestDashboardState.SetUpEngagementCardView -> {
                // The flag must be set before showEngagementShimmer, which returns without doing
                // anything while it is false. ShowEngagementCardView below only wires the expand
                // click, without the shimmer.
                isIndividualHoldingsShown = true
                setupExpandableCardView()
                showEngagementShimmer()
            }

            is InvestDashboardState.ShowEngagementCardView -> {
                setupExpandableCardView()
            }

            is InvestDashboardState.NavigateToIndividualHoldingsScreen -> {
                // Opened without a tag, unlike the other screens here, and given the assets
                // carried by the state.
                findLegacyNavigationController().openFragment {
                    IndividualHoldingsFragment.newInstance(
                        assets = state.assets,
                        isParentInvest = true,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Only the standard-plan variant changes anything. It swaps the toolbar title, shows the
     * view-options row and its divider, and hides the ETF and company-stock rows with their
     * divider. Any other model leaves the views as they are.
     */
    override fun renderFromDataModel(dataModel: InvestDashboardModel) {
        if (dataModel is InvestDashboardModel.HideStockTileParentInvestStandardPlan) {
            refreshInterface.configureToolBar(
                setToolbarConfiguration(
                    title = getString(R.string.parent_dashboard_investing_lite_title)
                )
            )
            binding.listSelectionViewInvestDashboardViewInvestOptions.visible()
            binding.lineDividerInvestDashboardViewInvestOptions.root.visible()
            binding.listSelectionViewInvestDashboardEtfContainer.gone()
            binding.listSelectionViewInvestDashboardCsContainer.gone()
            binding.lineDividerInvestDashboard.root.gone()
        }
    }

    /**
     * Routes a tapped portfolio asset by instrument type. ETFs open the fund screen and stocks
     * open the company stock screen, both using the asset's ticker. Other types are ignored.
     */
    override fun onAssetItemClick(asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) {
        when (asset.instrumentType) {
            InvestInstrumentType.ETF -> {
                presenter.dispatch(InvestDashboardAction.LogViewFund(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestETFFundFragment.newInstance(symbol = asset.assetTicker)
                }
            }

            InvestInstrumentType.STOCK -> {
                presenter.dispatch(InvestDashboardAction.LogViewCompanyStock(referrer = "INVEST_DASHBOARD", isParentInvest = isParentInvest))

                // Registered before the stock screen opens so its result arrives here. A later
                // registration for the same key replaces this one. A missing flag reads as false
                // and does nothing; true refreshes the dashboard and shows the
                // cancelled-recurring-investment toast.
                setFragmentResultListener("key_request_details_stock_fund_fragment") { _, bundle ->
                    val shouldRefresh: Boolean =
                        bundle.getBoolean("key_should_cascade_stock_fund_fragment", false)
                    if (shouldRefresh) {
                        refreshInterface.refreshCurrentFragment()
                        refreshInterface.showToast(Toaster.ToastMessage.info(getString(R.string.toast_cancelled_recurring_investment)))
                    }
                }
                findLegacyNavigationController().openFragment(TAG) {
                    ParentInvestCompanyStockFundFragment.newInstance(
                        symbol = asset.assetTicker,
                        title = asset.title,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * The base class's bottom-sheet request always opens the cash-to-invest dialog here.
     */
    override fun showBottomSheetDialog() {
        showCashToInvestDialog()
    }

    /**
     * Shows the skeleton, then builds a new assets adapter on every refresh, registers this
     * fragment as its callback and attaches it. It then asks the presenter to reload for the
     * parent without opening cash-to-invest.
     */
    override fun refreshInvestDashboard() {
        binding.swipeRefresh.showSkeletonWhen(condition = true)
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity()).also {
            it.setCallBack(this)
        }
        binding.recyclerViewInvestDashboardAssets.adapter = assetsAdapter

        presenter.dispatch(
            action = InvestDashboardAction.RefreshInvestDashboard(
                userId = activeParent?.id ?: 0,
                isParentInvest = true,
                openCashToInvest = false,
            ),
        )
    }

    /**
     * The divider and the fund-your-account row always show or hide together.
     */
    private fun displayFundYourAccountText(isDisplayed: Boolean) {
        binding.dividerCashToInvestLayout.visibleWhen(isDisplayed)
        binding.listSelectionViewFundYourAccount.visibleWhen(isDisplayed)
    }

    /**
     * Each tap flips the description. If it is visible, it is hidden and the chevron points down;
     * in any other visibility it is shown and the chevron points up. The listener is set again on
     * every SetUp or Show engagement state, replacing the previous one.
     */
    private fun setupExpandableCardView() {
        binding.layoutEngagementCardView.cardViewExpandable.setOnClickListener {
            binding.layoutEngagementCardView.textViewCardDescription.apply {
                if (visibility == View.VISIBLE) {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.invest_ic_chevron_arrow_down_gray_background,
                        ),
                    )
                    gone()
                } else {
                    binding.layoutEngagementCardView.imageViewCardChevron.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.invest_ic_chevron_arrow_up_gray_background,
                        ),
                    )
                    visible()
                }
            }
        }
    }

    /**
     * Does nothing unless isIndividualHoldingsShown is set. The animation is loaded now but
     * started on the individual-holdings row only after the swipe-refresh skeleton hides, so it
     * does not run under the skeleton.
     */
    private fun showEngagementShimmer() {
        if (isIndividualHoldingsShown) {
            val shimmerAnimation =
                AnimationUtils.loadAnimation(
                    requireActivity(),
                    R.anim.invest_shimmer_left_to_right,
                )
            binding.swipeRefresh.afterHideSkeleton {
                binding.layoutIndividualHoldingsRow.viewShimmer.startAnimation(shimmerAnimation)
            }
        }
    }
}
