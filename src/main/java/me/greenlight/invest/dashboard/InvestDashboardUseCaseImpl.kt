package me.greenlight.invest.dashboard

import io.reactivex.Flowable

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.stripToStringDecimal
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.dependencies.CreditCardRewardsState
import me.greenlight.invest.dependencies.CreditCardRewardsStateFactoryInterface
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.SocialAnalyticsInterface
import me.greenlight.invest.dependencies.SocialShareSharedPreferencesInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface
import me.greenlight.invest.dependencies.repository.BannerType
import me.greenlight.invest.dependencies.repository.ContentfulRepositoryInterface
import me.greenlight.invest.dependencies.repository.FamilyRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.parent.approval.PendingInvestRequest
import me.greenlight.invest.reward.InvestRewardsData
import me.greenlight.common.utils.StringUtils.calculateBalance
import me.greenlight.invest.utils.gLProduct
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.utils.models.InvestBalanceModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.core.data.invest.RecurringInvestmentStatus
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.segment.SegmentEvent

class InvestDashboardUseCaseImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    private val contentfulRepository: ContentfulRepositoryInterface,
    internal val familyManager: FamilyManagerInterface,
    private val familyRepository: FamilyRepositoryInterface,
    internal val settings: Settings,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val resourceProvider: ResourceProvider,
    internal val featureToggle: InvestFeatureToggle,
    private val creditCardRewardsStateFactory: CreditCardRewardsStateFactoryInterface,
    private val autoFundingRepository: AutoFundingRepositoryInterface,
    private val socialShareSharedPreferences: SocialShareSharedPreferencesInterface,
    private val socialAnalytics: SocialAnalyticsInterface,
    private val investAccountIdStore: InvestAccountIdStoreInterface,
    private val investFeatureToggleRegistrar: InvestFeatureToggleRegistrarInterface
) : InvestDashboardUseCase {
    /**
     * Filled by fetchRecurringInvestments with the unfiltered list from the last response.
     * handleRecurringInvestNavigation reads it to find pending rows. It stays empty until that
     * fetch has succeeded at least once.
     */
    internal var recurringInvestmentData: List<RecurringInvestment> = emptyList()
    /**
     * Assigned only in the branch of fetchPortfolioDetails that has to look up the account first.
     * ClickOnIndividualHoldingsRow emits whatever list was last stored there.
     */
    internal var assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset> = emptyList()
    companion object {
        // The getter builds a new instance on every access, so the two uses in
        // fetchPortfolioDetails receive separate objects with the same zero values.
        val NO_ASSETS: InvestPortfolioResponse
            get() = InvestPortfolioResponse(
                    InvestPortfolioResponse.InvestmentPortfolio(
                            ArrayList(),
                            InvestPortfolioResponse.InvestmentPortfolio.CashBalance(0, 0),
                            InvestPortfolioResponse.InvestmentPortfolio.CashSettlement(0, 0),
                            InvestPortfolioResponse.InvestmentPortfolio.CashToInvest(0, 0),
                            InvestPortfolioResponse.InvestmentPortfolio.CashToWithdraw(0, 0),
                            InvestPortfolioResponse.InvestmentPortfolio.TotalInvestmentValue(0, 0),
                            InvestPortfolioResponse.InvestmentPortfolio.TotalPortfolioValue(0, 0),
                            "$0",
                            "NaN%",
                            0,
                            InvestPortfolioResponse.InvestmentPortfolio.PendingDepositsValue(0, 0)
                    ),
                    emptyList()
            )

        // Matched as a substring of the status string, not compared as a whole value.
        private const val pendingStatus = "PND"
    }

    /**
     * Most actions map straight to a single state. Handlers that log or write preferences do so at
     * the moment perform is called.
     */
    override fun perform(action: InvestDashboardAction): Flowable<out InvestDashboardState> = when (action) {
        is InvestDashboardAction.ClickETF -> accountStatusResultState(action.isParentInvest,
            Flowable.just(InvestDashboardState.ETFClicked))

        is InvestDashboardAction.ClickViewOptions -> accountStatusResultState(action.isParentInvest,
            Flowable.just(InvestDashboardState.ViewOptionsClicked))

        is InvestDashboardAction.ClickCompanyStock -> accountStatusResultState(action.isParentInvest,
            Flowable.just(InvestDashboardState.CompanyStockClicked))

        is InvestDashboardAction.ClickTaxDocuments -> Flowable.just(InvestDashboardState.TaxDocumentsClicked)

        is InvestDashboardAction.ClickChildInvestProfile -> handleClickChildInvestProfile(action.childId)

        is InvestDashboardAction.ClickInvestOptionsInfo -> Flowable.just(InvestDashboardState.InvestOptionsInfoClicked)

        is InvestDashboardAction.ClickRecommendedETF -> accountStatusResultState(action.isParentInvest,
            Flowable.just(InvestDashboardState.RecommendedETFClicked))

        is InvestDashboardAction.ClickCashToInvest -> accountStatusResultState(action.isParentInvest,
            Flowable.just(InvestDashboardState.CashToInvestClicked))

        is InvestDashboardAction.ClickInvestAccountCheckContinue ->
            accountStatusResultState(action.isParentInvest,
                Flowable.just(InvestDashboardState.CashToInvestClicked))

        is InvestDashboardAction.StartRecommendedFund -> setChildRecommendedFundTile(action.childId)

        is InvestDashboardAction.StartInvestRiskProfileStatus -> startInvestRiskProfileStatus(action)

        is InvestDashboardAction.StartInvestRiskChildProfileStatus -> startInvestRiskChildProfileStatus(action)

        is InvestDashboardAction.Navigated -> navigated(action)

        is InvestDashboardAction.Noop -> noop(action)

        is InvestDashboardAction.PortfolioDetails -> fetchPortfolioDetails(action.userId)

        is InvestDashboardAction.RefreshInvestDashboard ->
            refreshInvestDashboard(action)

        is InvestDashboardAction.RefreshChildInvestDashboard ->
            refreshChildInvestDashboard(action)

        is InvestDashboardAction.ClickMonthlyStatements -> Flowable.just(InvestDashboardState.MonthlyStatementsClicked)

        is InvestDashboardAction.ClickTradeConfirmations ->
            Flowable.just(InvestDashboardState.TradeConfirmationsClicked)

        is InvestDashboardAction.PendingOrderDetails -> pendingOrderDetails(action)

        is InvestDashboardAction.ClickNuggetSection -> Flowable.just(InvestDashboardState.NuggetSectionClicked)

        is InvestDashboardAction.FetchContentfulBanner -> fetchContentfulBanner(action)

        is InvestDashboardAction.ClickGetRecommendation -> getRecommendation(action)

        is InvestDashboardAction.NavigateToRecommendedEtfs ->
            Flowable.just(InvestDashboardState.RecommendedEtfsNavigated)

        is InvestDashboardAction.NavigateToRiskProfileQuestions ->
            Flowable.just(InvestDashboardState.RiskProfileQuestionsNavigated)

        is InvestDashboardAction.FetchOnboardingStatus -> fetchOnboardingStatus(action.userId, action.isParentInvest)

        is InvestDashboardAction.LogDashboardViewed -> logInvestDashboardViewed(action)

        is InvestDashboardAction.LogNuggetLibraryViewed -> logNuggetLibraryViewed(action)

        is InvestDashboardAction.LogCompanyStockSearchViewed -> logClickedCompanySearchPage(action)
        is InvestDashboardAction.NavigateToParentInvestMoveMoney ->
            Flowable.just(InvestDashboardState.ParentInvestMoveMoneyNavigated)
        is InvestDashboardAction.ShowAccountCheckFlyUp -> Flowable.just(InvestDashboardState.AccountCheckFlyUpShown)

        is InvestDashboardAction.PendingParentDialog -> Flowable.just(InvestDashboardState.ShowPendingParentDialog)

        is InvestDashboardAction.FetchRecommendedEtfList -> fetchRecommendedEtf(action.userId)

        is InvestDashboardAction.FetchRecurringInvestments -> fetchRecurringInvestments(action)

        is InvestDashboardAction.ClickGoodFaithViolationDialog ->
            Flowable.just(InvestDashboardState.GoodFaithViolationClicked)

        is InvestDashboardAction.DisplayGoodFaithViolationDialog ->
            displayGoodFaithViolationDialog(action)

        is InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide ->
            displayCashBalanceInCashToInvest(action)

        is InvestDashboardAction.LogPerformEtfNavigation -> logEtfNavigationPerformed(action)

        is InvestDashboardAction.LogViewCompanyStock -> logViewCompanyStock(action)

        is InvestDashboardAction.LogViewFund -> logFundViewed(action)

        is InvestDashboardAction.ClickRecurringInvestmentDetails -> handleRecurringInvestNavigation(action)

        is InvestDashboardAction.ReviewFeatureToggleStandardPlan -> hideStockTileForParentInvestLiteFlow()

        is InvestDashboardAction.CheckIfCreditRewardsIsOn -> checkIfCreditIsEnabled()

        is InvestDashboardAction.ClickCreditRewardsComponent -> handleCreditRewardsNavigation(action.state)

        is InvestDashboardAction.CheckAutoFundingDebitAccount -> checkAutoFundingAccountIsDebit(action.isParentInvest)

        is InvestDashboardAction.ClickOnAutofundingLearnMore ->
            Flowable.just(InvestDashboardState.ShowAutofundingDebitFlyUp)

        is InvestDashboardAction.ClickOnIndividualHoldingsRow ->
            Flowable.just(InvestDashboardState.NavigateToIndividualHoldingsScreen(assets))

        is InvestDashboardAction.CheckRIEngagement -> checkRIEngagementToggle()

        is InvestDashboardAction.SetUpRIEngagement -> {
            setUpRIEngagementToggle()
        }

        is InvestDashboardAction.ShareCardDismissed -> {
            Flowable.just(InvestDashboardState.DismissShareCardClicked)
        }

        is InvestDashboardAction.ShareCardOpened -> {
            openSocialShareCard(subtype = action.subtype)
        }

        is InvestDashboardAction.ValidateShouldShowShareCard -> {
            shouldShowShareCard(subtype = action.subtype)
        }

        is InvestDashboardAction.ShowCashToInvestBottomSheet -> {
            onCashToInvestClicked(isParentInvest = action.isParentInvest)
        }
        is InvestDashboardAction.ClickContactSupport ->{
            Flowable.just(InvestDashboardState.ContactSupportClicked)
        }
    }

    /**
     * Both calls run eagerly when perform handles the action, before any subscriber exists.
     */
    private fun openSocialShareCard(subtype: String): Flowable<out InvestDashboardState> {
        socialShareSharedPreferences.maxShareImpressions(subtype)
        socialAnalytics.logOpenShareScreen(subtype)
        return Flowable.just(
            InvestDashboardState.OpenShareCardClicked(
                subtype,
                "SocialShare_ShareV2"
            )
        )
    }

    /**
     * The shown-card event is logged only when the button is allowed, and it is logged eagerly
     * when perform is called.
     */
    private fun shouldShowShareCard(subtype: String): Flowable<out InvestDashboardState> {
        return if (socialShareSharedPreferences.canShowShareButton(subtype)) {
            socialAnalytics.logCardShown(subtype)
            Flowable.just(InvestDashboardState.ShowShareCard)
        } else {
            Flowable.just(InvestDashboardState.Noop)
        }
    }

    private fun checkRIEngagementToggle(): Flowable<out InvestDashboardState> {
        return if (featureToggle.isEngagementShimmerEnabled()) {
            Flowable.just(InvestDashboardState.ShowEngagementCardView)
        } else {
            Flowable.just(InvestDashboardState.Noop)
        }
    }

    private fun setUpRIEngagementToggle(): Flowable<out InvestDashboardState> {
        return if (featureToggle.isEngagementShimmerEnabled()) {
            Flowable.just(InvestDashboardState.SetUpEngagementCardView)
        } else {
            Flowable.just(InvestDashboardState.Noop)
        }
    }

    /**
     * Both the auto-funding toggle and a parent role are required. The repository call has no
     * error mapping, so its errors reach the subscriber.
     */
    private fun checkAutoFundingAccountIsDebit(isParentInvest: Boolean): Flowable<out InvestDashboardState> =
        if (featureToggle.isAutoFundingEnabled(isParentInvest) && settings.userRole.isParent()) {
            autoFundingRepository.getAutoFundingPreferences(familyManager.activeParent.walletId ?: 0).toFlowable()
                .map { CheckAutoFundingAccountIsDebitMapper(it) }
        } else {
            Flowable.just(InvestDashboardState.Noop)
        }

    /**
     * Errors become Noop so the child refresh keeps going.
     */
    private fun refreshFamilyData() = familyRepository.getFamilyInfoForKids().toFlowable()
        .map(RefreshFamilyDataSuccessMapper)
        .onErrorReturn(RefreshFamilyDataErrorMapper)

    private fun handleRecurringInvestNavigation(
        action: InvestDashboardAction.ClickRecurringInvestmentDetails
    ): Flowable<out InvestDashboardState> = with(action.response) {
        // A child never gets the approval screen and always opens the details for the row as
        // given.
        if (settings.userRole == Role.CHILD) {
            Flowable.just(InvestDashboardState.OpenRecurringInvestmentDetails(this))
        } else {
            when (status) {
                // For an active or paused row, a pending request for the same symbol takes
                // precedence over the row's own details.
                RecurringInvestmentStatus.ACTIVE.value, RecurringInvestmentStatus.PAUSED.value -> {
                    val pendingResponse = getPendingRecurringInvestmentForSelectedRow(this)
                    pendingResponse?.let { response -> showPendingRequestScreen(response, action) }
                        ?: run {
                            Flowable.just(InvestDashboardState.OpenRecurringInvestmentDetails(this))
                        }
                }

                // A row still awaiting creation has no details to show yet, so the instrument's
                // page opens by symbol instead.
                RecurringInvestmentStatus.PND_CREATE.value -> {
                    if (instrumentType == InvestInstrumentType.STOCK) {
                        Flowable.just(InvestDashboardState.OpenStockDetailsScreen(symbol))
                    } else {
                        Flowable.just(InvestDashboardState.OpenEtfDetailsScreen(symbol))
                    }
                }

                else -> {
                    // Every status not handled above is treated as a pending request.
                    showPendingRequestScreen(this, action)
                }
            }
        }
    }

    private fun getPendingRecurringInvestmentForSelectedRow(
        response: RecurringInvestment
    ) = with(recurringInvestmentData) {
        // Keeps rows whose status contains "PND" and drops those equal to PND_CREATE's name. The
        // first remaining row with the same symbol as the clicked row wins, and null means no
        // pending request exists for that symbol.
        filter { it.status.contains(pendingStatus) }.filter { it.status != RecurringInvestmentStatus.PND_CREATE.name }
    }.firstNotNullOfOrNull { item ->
        if (item.symbol == response.symbol) item else null
    }

    private fun showPendingRequestScreen(
        response: RecurringInvestment,
        action: InvestDashboardAction.ClickRecurringInvestmentDetails
    ) = Flowable.just(
        InvestDashboardState.OpenParentApprovalPendingInvestRequestFragment(
            PendingInvestRequest(
                response.id,
                PendingInvestRequest.Status.valueOf(response.status),
                PendingInvestRequest.InvestAsset(
                    response.symbol,
                    response.title,
                    response.amount,
                    response.instrumentType,
                    response.frequency,
                    response.expectedNextInvestmentDate,
                    response.dayOf
                ),
                PendingInvestRequest.RequesterChild(
                    action.activeChild?.id ?: 0,
                    action.activeChild?.firstName ?: ""
                )
            )
        )
    )

    private fun handleClickChildInvestProfile(childId: Int) =
        investRepository.onboardingStatus(childId)
            .toFlowable()
            .map { HandleClickChildInvestProfileSuccessMapper(it) }
            .onErrorReturn { HandleClickChildInvestProfileErrorMapper(it) }

    private fun setChildRecommendedFundTile(childId: Int) =
        recommendedFund(childId)
            .flatMap<InvestDashboardState> { response ->
                when (response) {
                    is InvestDashboardState.ShowFullErrorScreen ->
                        Flowable.just(InvestDashboardState.ShowFullErrorScreen)
                    else -> {
                        // recommendedFund only ever emits Success or ShowFullErrorScreen, and the
                        // second case is handled above, so this cast holds.
                        response as InvestDashboardState.RecommendedFundStarted.Success
                        checkNewRecommendedFundTileOptimizelyExperiment()
                            .map { SetChildRecommendedFundTileBooleanMapper(response)(it) }
                            .onErrorReturn { SetChildRecommendedFundTileCapturedErrorMapper(response)(it) }
                    }
                }
            }
            .onErrorReturn { SetChildRecommendedFundTileErrorMapper(it) }

    private fun recommendedFund(childId: Int) =
        investRepository.recommendedFund(childId)
            .toFlowable()
            .map { RecommendedFundSuccessMapper(it) }
            .onErrorReturn { RecommendedFundErrorMapper(it) }

    private fun displayGoodFaithViolationDialog(action: InvestDashboardAction.DisplayGoodFaithViolationDialog):
            Flowable<out InvestDashboardState> {
        // Any count outside 1..2, including 0 and negative values, takes the three-or-more
        // message.
        return Flowable.just(
            when (action.numberOfGoodFaithViolations) {
                in 1..2 -> resourceProvider.getString(
                    R.string.invest_dashboard_one_or_two_good_faith_violations
                )
                else -> {
                    resourceProvider.getString(
                        R.string.invest_dashboard_three_or_more_good_faith_violations
                    )
                }
            }
        ).map(DisplayGoodFaithViolationDialogMapper)
    }

    private fun displayCashBalanceInCashToInvest(action: InvestDashboardAction.CashBalanceInCashToInvestDisplayOrHide):
            Flowable<out InvestDashboardState> {
        // The cash balance is shown only when it is non-empty and there are at least 3 violations.
        // For example, a count of 3 with a balance of "$12" gives true. A null count always hides
        // it.
        val cashToInvestHasBalanceDisplayed = action.numberOfGoodFaithViolations?.let {
            val goodFaithViolations = it.toInt()
            when {
                action.cashBalance.isNotEmpty() && goodFaithViolations >= 3 -> {
                    InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden(
                        true, action.cashBalance
                    )
                }

                else -> {
                    InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden(false, action.cashBalance)
                }
            }
        } ?: run {
            InvestDashboardState.CashBalanceInCashToInvestDisplayedOrHidden(false,
                action.cashBalance)
        }
        return Flowable.just(cashToInvestHasBalanceDisplayed)
    }

    override fun navigated(action: InvestDashboardAction.Navigated) = Flowable.just(InvestDashboardState.Navigated)

    override fun noop(action: InvestDashboardAction.Noop) = Flowable.just(InvestDashboardState.Noop)

    override fun startInvestRiskProfileStatus(action: InvestDashboardAction.StartInvestRiskProfileStatus) =
        investRepository.profileStatus(action.childId)
            .toFlowable()
            .map { RiskProfileStatusSuccessMapper(it) }
            .onErrorReturn { RiskProfileStatusErrorMapper(it) }

    override fun startInvestRiskChildProfileStatus(action: InvestDashboardAction.StartInvestRiskChildProfileStatus) =
        investRepository.profileStatus(action.childId)
            .toFlowable()
            .map { StartInvestRiskChildProfileStatusSuccessMapper(it) }
            .onErrorReturn { ChildRiskProfileStatusErrorMapper(it) }

    /**
     * Flowable.concat subscribes to each source only after the previous one completes, so states
     * arrive in list order. fetchOnboardingStatus runs first and fills InvestDataHolder before
     * anything that reads it. Each inner source maps its own errors to a state, so one failure
     * does not stop the others.
     */
    override fun refreshInvestDashboard(action: InvestDashboardAction.RefreshInvestDashboard) =
            Flowable
                .concat(
                        listOf(
                                fetchOnboardingStatus(
                                        action.userId,
                                        action.isParentInvest
                                ),
                                fetchPortfolioDetails(
                                        action.userId,
                                        action.investRewardsData
                                ),
                                investRepository.profileStatus(action.userId)
                                        .toFlowable()
                                        .map { RefreshInvestDashboardRiskProfileStatusSuccessMapper(it) }
                                        .onErrorReturn { RefreshInvestDashboardRiskProfileStatusErrorMapper(it) },
                                investmentAccountDetails(action.userId),
                                when {
                                    // A parent dashboard loads the recommended ETF list, while a
                                    // child dashboard loads the recommended fund tile.
                                    action.isParentInvest -> fetchRecommendedEtf(action.userId)
                                    else -> setChildRecommendedFundTile(action.userId)
                                },
                                fetchContentfulBanner(InvestDashboardAction.FetchContentfulBanner(BannerType.INVEST_DASHBOARD))
                        )
                )
                .concatWith(Flowable.just(InvestDashboardState.DoneRefreshing(false)))
                .onErrorReturn(RefreshInvestDashboardErrorMapper)

    /**
     * Same sequential concat as the parent refresh. The family refresh swallows its errors, so a
     * failure there never blocks the portfolio fetch that follows it.
     */
    override fun refreshChildInvestDashboard(action: InvestDashboardAction.RefreshChildInvestDashboard) =
        Flowable
            .concat(
                listOf(
                    fetchOnboardingStatus(action.childId, false),
                    investRepository.profileStatus(action.childId)
                        .toFlowable()
                        .map { RefreshChildRiskProfileStatusSuccessMapper(it) }
                        .onErrorReturn { RefreshChildRiskProfileStatusErrorMapper(it) },
                    investmentAccountDetails(action.childId),
                    investRepository.recommendedFund(action.childId)
                        .toFlowable()
                        .map { RefreshChildRecommendedFundSuccessMapper(it) }
                        .onErrorReturn { RefreshChildRecommendedFundErrorMapper(it) },
                    refreshFamilyData(),
                    fetchPortfolioDetails(action.childId)
                )
            )
            .concatWith(Flowable.just(InvestDashboardState.DoneRefreshing(false)))
            .onErrorReturn(RefreshChildInvestDashboardErrorMapper)

    /**
     * An empty account list clears the stored id to "", which makes fetchPortfolioDetails look the
     * account up again. Exactly one account gets stored. More than one account shows the error
     * screen and leaves the stored id untouched.
     */
    override fun investmentAccountDetails(userId: Int) = investRepository.investmentAccounts(userId)
        .toFlowable()
        .map<InvestDashboardState> { investmentAccountDetailsResponse ->
            when {
                investmentAccountDetailsResponse.investmentAccountList.isEmpty() -> {
                    investAccountIdStore.setInvestAccountId("")
                    InvestDashboardState.InvestmentAccountDetails.Success
                }

                investmentAccountDetailsResponse.investmentAccountList.size == 1 -> {
                    investAccountIdStore.setInvestAccountId(investmentAccountDetailsResponse.investmentAccountList[0].id)
                    InvestDashboardState.InvestmentAccountDetails.Success
                }

                else -> {
                    InvestDashboardState.ShowFullErrorScreen
                }
            }
        }
        .onErrorReturn(InvestmentAccountDetailsErrorMapper)

    override fun fetchContentfulBanner(action: InvestDashboardAction.FetchContentfulBanner) =
        contentfulRepository.fetchBanner(action.bannerType)
            .map<InvestDashboardState> { FetchContentfulBannerSuccessMapper(it) }
            .onErrorReturn { FetchContentfulBannerErrorHandler(it) }

    override fun getRecommendation(action: InvestDashboardAction.ClickGetRecommendation) =
        when {
            // An approver is a non-primary parent, see isPrimaryParent, and is shown the pending
            // dialog instead of the recommendation.
            familyManager.activeParent.isApprover() ->
                Flowable.just(InvestDashboardState.ShowPendingParentDialog)
            else -> Flowable.just(InvestDashboardState.GetRecommendationClicked)
        }

    private fun fetchRecommendedEtf(parentId: Int) = investRepository
        .recommendedEtfList(parentId)
        .toFlowable()
        .map { FetchRecommendedEtfSuccessMapper(it) }
        .onErrorReturn { FetchRecommendedEtfErrorMapper(it) }

    /**
     * A card id selects the recurring-investment result. Without one, the investment account id is
     * passed to the same repository call and the result is mapped as a pending trade.
     */
    override fun pendingOrderDetails(action: InvestDashboardAction.PendingOrderDetails): Flowable<out InvestDashboardState> =
        action.cardId?.let { cardId ->
            investRepository.pendingOrderDetailsResult(cardId)
                    .toFlowable()
                    .map { PendingOrderDetailsNestedSuccessMapper(it) }
                    .onErrorReturn { PendingOrderDetailsNestedErrorMapper(it) }
        } ?: investRepository.pendingOrderDetailsResult(action.investAccountId)
                    .toFlowable()
                    .map { PendingOrderDetailsSuccessMapper(it) }
                    .onErrorReturn { PendingOrderDetailsErrorMapper(it) }

    private fun fetchOnboardingStatus(
        userId: Int,
        isParentInvest: Boolean
    ) = investRepository.onboardingStatus(userId)
        .toFlowable()
        .map { FetchOnboardingStatusMapper(isParentInvest, this)(it) }
        .onErrorReturn { FetchOnboardingStatusErrorMapper(it) }

    private fun fetchPortfolioDetails(
        userId: Int,
        investRewardsData: InvestRewardsData? = null
    ): Flowable<out InvestDashboardState> {
        // An empty stored id means no account is known yet. The first account from the list is
        // then cached and used, so later calls skip this lookup.
        return Flowable.defer<InvestDashboardState> {
        if (investAccountIdStore.getInvestAccountId().isEmpty()) {
            investRepository.investmentAccounts(userId)
                .toFlowable()
                .flatMap<InvestDashboardState> { details ->
                    return@flatMap if (details.investmentAccountList.isNotEmpty()) {
                        investAccountIdStore.setInvestAccountId(details.investmentAccountList[0].id)
                        investRepository.portfolioDetails(details.investmentAccountList[0].id)
                                .toFlowable()
                                .map { FetchPortfolioDetailsSuccessMapper(this@InvestDashboardUseCaseImpl, investRewardsData)(it) }
                                .onErrorReturn { FetchPortfolioDetailsInnerErrorMapper(it) }
                    } else {
                        // Having no account is not an error. The dashboard gets a zero-valued
                        // portfolio, so balances compute as zero.
                        val balance = investBalances(NO_ASSETS)
                        Flowable.just(
                                InvestDashboardState.InvestPortfolioDetails.Success(
                                        NO_ASSETS,
                                        balance, getInvestRewardsMessage(investRewardsData, balance)
                                )
                        )
                    }
                }
                .onErrorReturn { FetchPortfolioDetailsOuterErrorMapper(it) }
        } else {
            investRepository.portfolioDetails(investAccountIdStore.getInvestAccountId())
                .toFlowable()
                .map { FetchPortfolioDetailsSuccessMapper(this, investRewardsData)(it) }
                .onErrorReturn { FetchPortfolioDetailsErrorMapper(it) }
        }
        }
    }

    /**
     * Returns null when no rewards data is passed, which is the default for every caller except
     * refreshInvestDashboard.
     */
    internal fun getInvestRewardsMessage(
        investRewardsData: InvestRewardsData?,
        balance: InvestBalanceModel
    ): String? = investRewardsData?.let {
        with(it.rewardAmount) {
            // This is an exact BigDecimal equality, so it relies on investBalances having
            // normalised zero to scale 0. A zero cash-to-invest balance picks the pending message
            // and any other value picks the confirmed one.
            when (balance.currentCashToInvestBalance == BigDecimal.ZERO) {
                true -> resourceProvider.getString(
                        R.string.invest_dashboard_invest_rewards_pending,
                        this,
                        familyManager.activeChild.firstName
                )

                else -> resourceProvider.getString(
                        R.string.invest_dashboard_invest_rewards_confirmed,
                        this,
                        familyManager.activeChild.firstName
                )
            }
        }
    }

    private fun fetchRecurringInvestments(action: InvestDashboardAction.FetchRecurringInvestments) =
        when {
            featureToggle.isRecurringInvestmentEnabled(action.isParentInvest) -> {
                // Only a PARENT role gets a child name. CHILD and any other role pass an empty name.
                val childName = when {
                    settings.userRole == Role.PARENT -> familyManager.activeChild.firstName
                    else -> null
                }
                investRepository.autoInvestmentsScheduled(
                    action.symbol.orEmpty(),
                    action.investAccountId
                )
                    .toFlowable()
                    .map { FetchRecurringInvestmentsSuccessMapper(childName.orEmpty(), this)(it) }
                    .onErrorReturn { FetchRecurringInvestmentsErrorMapper(it) }
            }
            else -> {
                Flowable.just(InvestDashboardState.Noop)
            }
        }

    /**
     * Only parent-invest actions are gated, and a child action always passes through unchanged.
     * The checks read InvestDataHolder.parentOnboardingStatus, so they reflect the last
     * fetchOnboardingStatus result. When no case matches, the requested result is returned.
     */
    private fun accountStatusResultState(
        isParentInvest: Boolean,
        endResult: Flowable<out InvestDashboardState>
    ): Flowable<out InvestDashboardState> {
        var result = endResult
        if (isParentInvest) {
            when {
                // This check must stay first. An approver with unfinished compliance or terms sees
                // the pending dialog instead of being sent into any question flow.
                familyManager.activeParent.isApprover() && (!InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted ||
                        !InvestDataHolder.parentOnboardingStatus.termsAndConditionsCompleted) -> {
                    result = Flowable.just(InvestDashboardState.ShowPendingParentDialog)
                }
                !InvestDataHolder.parentOnboardingStatus.riskProfileCompleted -> {
                    // The flag tells the risk-question screen whether compliance is still
                    // incomplete as well.
                    result = Flowable.just(
                        InvestDashboardState.NavigateToInvestRiskQuestions(
                            !InvestDataHolder.parentOnboardingStatus.complianceCompleted
                        )
                    )
                }
                !InvestDataHolder.parentOnboardingStatus.complianceCompleted -> {
                    result = Flowable.just(InvestDashboardState.NavigateToComplianceQuestions)
                }
                !InvestDataHolder.parentOnboardingStatus.termsAndConditionsCompleted -> {
                    result = Flowable.just(InvestDashboardState.NavigateToTermsAndConditions)
                }
            }
        }
        return result
    }

    /**
     * Flowable.just evaluates its argument immediately, so the event is logged when perform is
     * called, not when the result is subscribed. Subscribing twice does not log twice, and the
     * event is logged even if nobody subscribes.
     */
    private fun logInvestDashboardViewed(action: InvestDashboardAction.LogDashboardViewed) =
        Flowable.just(
            analytics.logEvent(
                "view-invest-dashboard-viewed",
                mapOf(
                    "role" to settings.userRole.name,
                    "user_id" to action.userId,
                    "gl_product" to action.gLProduct
                )
            )
        ).map {
            InvestDashboardState.LogDashboardViewed
        }

    private fun logNuggetLibraryViewed(action: InvestDashboardAction.LogNuggetLibraryViewed) =
        Flowable.just(
            analytics.logEvent(
                "view-invest-nugget-library-viewed",
                mapOf("gl_product" to action.gLProduct)
            )
        )
            .map { InvestDashboardState.LogNuggetLibraryViewed }

    private fun logClickedCompanySearchPage(action: InvestDashboardAction.LogCompanyStockSearchViewed) =
        Flowable.just(
            analytics.logEvent(
                name = SegmentEvent.INVEST_COMPANY_STOCK_OPTION_CLICKED.event,
                payload = mapOf(
                    "role" to settings.userRole.name,
                    "user_id" to action.userId,
                    "gl_product" to action.gLProduct
                )
            )
        )
            .map { InvestDashboardState.LogClickedCompanySearchPage }

    /**
     * The four local extensions all convert a units and nanos pair through calculateBalance.
     */
    internal fun investBalances(investPortfolioResponse: InvestPortfolioResponse): InvestBalanceModel {

        fun InvestPortfolioResponse.InvestmentPortfolio.CashToInvest.total(): String =
            calculateBalance(
                units,
                nanos
            )

        fun InvestPortfolioResponse.InvestmentPortfolio.TotalPortfolioValue.total(): String =
            calculateBalance(
                units,
                nanos
            )

        fun InvestPortfolioResponse.InvestmentPortfolio.TotalInvestmentValue.total(): String =
            calculateBalance(
                units,
                nanos
            )

        fun InvestPortfolioResponse.InvestmentPortfolio.CashBalance.total(): String =
            calculateBalance(
                units,
                nanos
            )

        val currentCashToInvestBalance = investPortfolioResponse.investmentPortfolio.cashToInvest.total()

        // Kotlin's == on BigDecimal uses equals, which also compares scale, so "0.00" would not
        // equal BigDecimal.ZERO. Stripping trailing zeros and re-parsing the plain string gives
        // scale 0 for zero, which lets getInvestRewardsMessage match BigDecimal.ZERO. For example,
        // 0.00 becomes 0 and 12.50 becomes 12.5. The string from stripToStringDecimal must parse
        // as a number, or the BigDecimal constructor throws NumberFormatException.
        return InvestBalanceModel(
            currentCashToInvestBalance,
            BigDecimal(
                currentCashToInvestBalance.stripToStringDecimal()
            ).stripTrailingZeros().toPlainString().toBigDecimal(),
            investPortfolioResponse.investmentPortfolio.totalPortfolioValue.total(),
            investPortfolioResponse.investmentPortfolio.totalInvestmentValue.total(),
            investPortfolioResponse.investmentPortfolio.cashBalance.total()
        )
    }

    /**
     * Errors from the toggle lookup, and from the cast below, become false, so the experiment path
     * falls back to the normal tile.
     */
    private fun checkNewRecommendedFundTileOptimizelyExperiment(): Flowable<out Boolean> =
        featureToggleProvider.provide(investFeatureToggleRegistrar.newRecommendedFundTitle())
            .wrapWithFlowable()
            .subscribeOn(schedulers.io())
            .map { featureResponse ->
                if (featureResponse.variant.isNotNullOrEmpty()) {
                    // The bucketing event is logged only when a variant is present, and it is
                    // logged again on every evaluation.
                    analytics.logEvent(
                        name = SegmentEvent.FS_USER_BUCKETED.event,
                        payload = mapOf(
                            "feature_key" to investFeatureToggleRegistrar.newRecommendedFundTitle().name,
                            "variation_name" to featureResponse.variant,
                        )
                    )
                }

                // A missing "showNewTile" key or a non-Boolean value makes this cast throw. The
                // onErrorReturn below turns that into false.
                val variable = featureResponse.variables["showNewTile"] as Boolean
                // The new tile needs both the variable and the toggle itself to be on.
                variable && featureResponse.isEnabled
            }
            .onErrorReturn(CheckNewRecommendedFundTileOptimizelyExperimentErrorMapper)

    private fun logEtfNavigationPerformed(action: InvestDashboardAction.LogPerformEtfNavigation) =
        Flowable.just(
            analytics.logEvent(
                name = SegmentEvent.INVEST_ETF_NAVIGATION_PERFORMED.event,
                payload = mapOf(
                    "search_text" to action.searchText.takeIf { it.isNotEmpty() },
                    "symbol" to action.symbol,
                    "referrer" to action.referrer,
                    "gl_product" to action.gLProduct
                )
            )
        ).map {
            InvestDashboardState.LogEtfNavigationPerformed
        }

    private fun logViewCompanyStock(action: InvestDashboardAction.LogViewCompanyStock) =
        Flowable.just(
            analytics.logEvent(
                name = SegmentEvent.COMPANY_STOCK_VIEWED.event,
                payload = mapOf(
                    "referrer" to action.referrer,
                    "gl_product" to action.gLProduct
                )
            )
        ).map {
            InvestDashboardState.LogCompanyStockViewed
        }

    private fun logFundViewed(action: InvestDashboardAction.LogViewFund) =
        Flowable.just(
            analytics.logEvent(
                name = SegmentEvent.FUND_VIEWED.event,
                payload = mapOf(
                    "referrer" to action.referrer,
                    "gl_product" to action.gLProduct
                )
            )
        ).map {
            InvestDashboardState.LogFundViewed
        }

    private fun hideStockTileForParentInvestLiteFlow() = when {
        featureToggle.isParentInvestLiteEnabled() ->
            Flowable.just(InvestDashboardState.HideStockTileParentInvestStandardPlan)
        else -> Flowable.just(InvestDashboardState.Noop)
    }

    private fun checkIfCreditIsEnabled() =
        investRepository.creditRewardsStatus().toFlowable()
            .map<InvestDashboardState> {
                val cardRewardsState = creditCardRewardsStateFactory.createCardRewardsState(it)

                // A user without a credit card or credit rewards gets Noop, so the component stays
                // hidden. Errors are hidden the same way.
                if (cardRewardsState == CreditCardRewardsState.NoCreditCardOrNotCreditRewards) {
                    InvestDashboardState.Noop
                } else {
                    InvestDashboardState.ShowCreditRewardsComponent(cardRewardsState)
                }
            }.onErrorReturn(CheckIfCreditIsEnabledErrorMapper)

    private fun handleCreditRewardsNavigation(state: CreditCardRewardsState) = when (state) {
        is CreditCardRewardsState.AutoInvestOff ->
            Flowable.just(InvestDashboardState.NavigateToCreditRedeemAutoInvestOff)

        is CreditCardRewardsState.AutoInvestOn ->
            Flowable.just(InvestDashboardState.NavigateToCreditRedeemAutoInvestOn)

        is CreditCardRewardsState.NoAvailableRewards ->
            Flowable.just(InvestDashboardState.NavigateToCreditRedeemNoRewards)

        is CreditCardRewardsState.NoCreditCardOrNotCreditRewards -> Flowable.just(InvestDashboardState.Noop)
    }

    /**
     * Onboarding is checked before the sheet is shown. The primary parent is sent to finish it,
     * and any other parent is told it is pending.
     */
    private fun onCashToInvestClicked(isParentInvest: Boolean) =
        when {
            isOnboardingNotCompleted(isParentInvest) -> {
                when {
                    isPrimaryParent() ->
                        Flowable.just(InvestDashboardState.ShowBeforeYouContinueFlyUp)
                    else ->
                        Flowable.just(InvestDashboardState.ShowParentPendingDialog)
                }
            }
            else ->
                Flowable.just(InvestDashboardState.ShowCashToInvestState)
        }

    private fun isPrimaryParent(): Boolean = !familyManager.activeParent.isApprover()

    /**
     * Reads the stored status for the parent or the current child, so it reflects the last
     * completed fetchOnboardingStatus.
     */
    private fun isOnboardingNotCompleted(isParentInvest: Boolean): Boolean =
        !(when {
            isParentInvest -> InvestDataHolder.parentOnboardingStatus
            else -> InvestDataHolder.currentChildOnboardingStatus
        }.isOnboardingCompleted)
}
