/*
 * Drives the credit cash rewards screen: a full load zips five requests (rewards summary, first
 * history page, auto-redemption, redemptions flag and payments summary) into one state update, and
 * later pages are appended to the stored history. Every state update rebuilds the paging list in
 * the same order: one header row, one row per completed history entry, then an optional footer.
 * The footer is a loading row when the server reports more pages, or an error row when a page
 * fails. Available-balance clicks either open redeem or, for payment statuses, fetch funding
 * sources in a coroutine to choose a payments destination. Screen output goes through updateState,
 * and one-off navigation and toasts go through emitSideEffect.
 */
package me.greenlight.credit.home.cashrewards

import androidx.lifecycle.viewModelScope

import io.reactivex.Single
import io.reactivex.functions.Function5

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.remainingDaysUntil
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.home.cashrewards.currentcashback.CreditCurrentCashBack
import me.greenlight.credit.home.cashrewards.history.CreditRewardsBaseHistoryItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHeaderItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistory
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryAutomaticInvestmentItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryOneTimeInvestmentItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryRewardAccrualItem
import me.greenlight.credit.home.cashrewards.history.CreditRewardsHistoryWalletDepositItem
import me.greenlight.credit.home.enums.CashBackProgress
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.PagingLoadingItem
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryStatus
import me.greenlight.platform.core.data.credit.rewards.CreditRewardEntryType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionStatus
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntry
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse

/**
 * The schedulers provider is used only in the base-class call. The base view model starts from a
 * default CreditCashRewardsViewState.
 */
class CreditCashRewardsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val rewardsRepository: CreditRewardsRepository,
    private val creditDataCache: CreditDataCache,
    private val paymentsRepository: CreditPaymentsRepository,
    private val resourceProvider: ResourceProvider,
    internal val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditCashRewardsUserAction, CreditCashRewardsViewState, CreditCashRewardsSideEffect>(
    initialState = CreditCashRewardsViewState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Only the first matching branch runs, and any action that matches no branch is ignored.
     */
    override fun handleUserAction(action: CreditCashRewardsUserAction, currentState: CreditCashRewardsViewState) {
        when {
            // Statuses are compared by their value strings. PAYMENT_REQUIRED and
            // PAYMENT_INSUFFICIENT lead to the funding check, with the current time used when no
            // due date is stored. Any other status, including a null one before the summary has
            // loaded, opens redeem with the amount carried by the action.
            action is CreditCashRewardsUserAction.ClickAvailableBalanceAction ->
                when (
                    currentState.availableBalance.rewardsStatus?.value
                ) {
                    CreditRewardsStatus.PAYMENT_REQUIRED.value,
                    CreditRewardsStatus.PAYMENT_INSUFFICIENT.value ->
                        checkFundingSourcesAndNavigateToPayments(currentState.availableBalance.dueDate ?: Date())
                        else ->
                            emitSideEffect(
                                CreditCashRewardsSideEffect.NavigateToRedeem(
                                    currentState.availableBalance.isBalanceAvailable,
                                    action.availableAmount
                                )
                            )
                }
            action == CreditCashRewardsUserAction.AutoInvestViewDetailsClick ->
                emitSideEffect(CreditCashRewardsSideEffect.NavigateToAutoInvestViewDetails)
            // Opening the screen and retrying after a full-screen error both reload everything
            // from history index 0, which replaces any pages already appended.
            action == CreditCashRewardsUserAction.ViewScreen ||
                action == CreditCashRewardsUserAction.ClickTryAgain ->
                fetchSummary()
            // A reload happens only when the paid amount is strictly positive; a 0.0 payment
            // leaves the state as it is.
            action is CreditCashRewardsUserAction.PaidWithReward ->
                if (action.paidAmount > 0.0) fetchSummary()
            // Loading more and retrying a failed page share one path. Once endReached is true,
            // both actions do nothing.
            action is CreditCashRewardsUserAction.FetchMoreHistoryItems ||
                action == CreditCashRewardsUserAction.ClickRetryHistoryItems ->
                if (!currentState.rewardsHistory.endReached) fetchMoreHistoryItems(currentState)
        }
    }

    // Only completed entries are shown in the history
    internal fun mapCreditRewardsHistory(results: List<CreditRewardsEntry>) = results
        .filter { it.status == CreditRewardEntryStatus.COMPLETED }
        .map {
            // The amount goes through toString before becoming a BigDecimal, so the decimal keeps
            // the double's printed digits (12.5 becomes 12.5) rather than its binary expansion.
            CreditRewardsHistory(
                fundName = it.title,
                date = it.impactDatetime.formatToFullMonthDayOfMonthYear(),
                status = it.status,
                amount = it.amount.toString().toBigDecimal().formatToUSCurrency(),
                type = it.type
            )
        }
        .toMutableList()

    /**
     * Each history entry gets a row class chosen by its type, and types not listed here get the
     * base row. Input order is kept and the output has one row per entry.
     */
    internal fun mapPagingViewModelList(list: List<CreditRewardsHistory>): List<PagingItem> {
        return list.map { history: CreditRewardsHistory ->
            when (history.type) {
                CreditRewardEntryType.ONE_TIME_INVESTMENT -> CreditRewardsHistoryOneTimeInvestmentItem(history)
                CreditRewardEntryType.AUTO_INVESTMENT -> CreditRewardsHistoryAutomaticInvestmentItem(history)
                CreditRewardEntryType.REWARD_ACCRUAL -> CreditRewardsHistoryRewardAccrualItem(history)
                CreditRewardEntryType.WALLET_DEPOSIT -> CreditRewardsHistoryWalletDepositItem(history)
                else -> CreditRewardsBaseHistoryItem(history)
            }
        }.toMutableList()
    }

    /**
     * Without more pages nothing is appended, so the list ends on the last history row.
     */
    internal fun addLoadingAtTheEnd(list: MutableList<PagingItem>, isMore: Boolean) {
        if (isMore) list.add(PagingLoadingItem(isLoading = true))
    }

    /**
     * Every caller runs this on an empty list before adding history rows, which keeps the header
     * at position 0.
     */
    internal fun addHeader(
        list: MutableList<PagingItem>,
        creditAvailableBalance: CreditAvailableBalance,
        creditCurrentCashBack: CreditCurrentCashBack,
        creditEstimatedCashBack: CreditEstimatedCashBack,
        rewardsHistory: RewardsHistory,
        isRedemptionsEnabled: Boolean
    ) {
        list.add(
            CreditRewardsHeaderItem(
                creditAvailableBalance,
                creditCurrentCashBack,
                creditEstimatedCashBack,
                rewardsHistory,
                isRedemptionsEnabled
            )
        )
    }

    /**
     * Works from the state snapshot passed in. The stored pageIndex is the request position, and
     * the new page is appended to a copy of the stored history, so the snapshot's list is never
     * mutated.
     */
    private fun fetchMoreHistoryItems(creditCashRewardsViewState: CreditCashRewardsViewState) {
        val pageIndex = creditCashRewardsViewState.rewardsHistory.pageIndex
        val history: MutableList<CreditRewardsHistory> = creditCashRewardsViewState.rewardsHistory.history.toMutableList()
        // safeZip pairs the history page with the redemptions flag. The subscriber receives either
        // Success carrying both results or Error.
        val disposable = safeZip(rewardsRepository.getHistory(LIMIT, pageIndex), creditDataCache.isRedemptionsEnabled())
            .subscribe(
                { result: SafeZipResult<PaginationResponse<CreditRewardsEntry>, Boolean> ->
                    if (result is SafeZipResult.Success) {
                        // New completed entries go after the existing ones, so earlier pages keep
                        // their order. Entries dropped by the COMPLETED filter still advance the
                        // position, because pageIndex comes from the server's endIndex.
                        history.addAll(mapCreditRewardsHistory(result.source1Result.results))

                        val list = mutableListOf<PagingItem>()

                        addHeader(
                            list,
                            creditCashRewardsViewState.availableBalance,
                            creditCashRewardsViewState.creditCurrentCashBack,
                            creditCashRewardsViewState.creditEstimatedCashBack,
                            creditCashRewardsViewState.rewardsHistory,
                            result.source2Result
                        )

                        // All history is remapped into fresh row objects on every page, not just
                        // the new page.
                        list.addAll(mapPagingViewModelList(history))
                        addLoadingAtTheEnd(list, result.source1Result.isMore)

                        // pageIndex becomes endIndex + 1; for example, a page ending at endIndex
                        // 99 makes the next request start at 100. endReached is the inverse of
                        // isMore.
                        updateState {
                            copy(
                                rewardsHistory = creditCashRewardsViewState.rewardsHistory.copy(
                                    pageIndex = result.source1Result.endIndex + 1,
                                    endReached = !result.source1Result.isMore,
                                    history = history
                                ),
                                pagingItemsList = list
                            )
                        }
                    } else if (result is SafeZipResult.Error) {
                        // An Error result and a thrown error lead to the same fallback. history
                        // still holds only the earlier items here, because addAll runs only on
                        // Success.
                        errorPagingListWithRedemptions(creditCashRewardsViewState, history)
                    }
                },
                { errorPagingListWithRedemptions(creditCashRewardsViewState, history) }
            )
        disposable.addToCompositeDisposable()
    }

    /**
     * The redemptions flag is requested again on its own because the zipped request failed. If
     * this lookup also fails, the header is built with redemptions disabled.
     */
    private fun errorPagingListWithRedemptions(
        creditCashRewardsViewState: CreditCashRewardsViewState,
        currentItems: MutableList<CreditRewardsHistory>
    ) {
        creditDataCache.isRedemptionsEnabled()
            .subscribe(
                { isRedemptionsEnabled: Boolean ->
                    errorPagingList(creditCashRewardsViewState, currentItems, isRedemptionsEnabled)
                },
                { errorPagingList(creditCashRewardsViewState, currentItems, false) }
            )
            .addToCompositeDisposable()
    }

    /**
     * Produces the same layout as a successful page but ends with an error footer.
     */
    private fun errorPagingList(
        creditCashRewardsViewState: CreditCashRewardsViewState,
        currentItems: MutableList<CreditRewardsHistory>,
        isRedemptionsEnabled: Boolean
    ) {
        val list = mutableListOf<PagingItem>()
        addHeader(
            list,
            creditCashRewardsViewState.availableBalance,
            creditCashRewardsViewState.creditCurrentCashBack,
            creditCashRewardsViewState.creditEstimatedCashBack,
            creditCashRewardsViewState.rewardsHistory,
            isRedemptionsEnabled
        )

        list.addAll(mapPagingViewModelList(currentItems))
        list.add(PagingLoadingItem(isError = true))

        updateState {
            // pageIndex and endReached are copied unchanged, so a retry asks for the same page
            // that failed.
            copy(
                rewardsHistory = creditCashRewardsViewState.rewardsHistory.copy(
                    pageIndex = creditCashRewardsViewState.rewardsHistory.pageIndex,
                    endReached = creditCashRewardsViewState.rewardsHistory.endReached,
                    history = currentItems
                ),
                pagingItemsList = list
            )
        }
    }

    /**
     * PAYMENT_PENDING and any status not listed here get the default redeem label.
     */
    internal fun getAvailableBalanceActionLabel(rewardsStatus: CreditRewardsStatus) = when (rewardsStatus.value) {
        CreditRewardsStatus.PAYMENT_REQUIRED.value -> resourceProvider.getString(
            R.string.credit_cash_rewards_payment_required_action_label
        )
        CreditRewardsStatus.PAYMENT_INSUFFICIENT.value -> resourceProvider.getString(
            R.string.credit_cash_rewards_payment_insufficient_action_label
        )
        CreditRewardsStatus.MINIMUM_NOT_MET.value -> resourceProvider.getString(
            R.string.credit_cash_rewards_minimum_not_met_action_label
        )
        else -> resourceProvider.getString(R.string.credit_cash_rewards_available_balance_redeem_label)
    }

    /**
     * Returns a banner only for the three payment statuses and null for any other. The required
     * and insufficient banners use the red title colour, while the pending banner has no colour.
     */
    internal fun getRewardsObservation(
        creditRewardsSummaryResponse: CreditRewardsSummaryResponse,
        paymentSummaryResponse: CreditPaymentSummaryResponse
    ) = when (creditRewardsSummaryResponse.status.value) {
        CreditRewardsStatus.PAYMENT_REQUIRED.value -> RewardsObservation(
            title = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_required_observation_title
            ),
            subtitle = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_required_observation_subtitle,
                creditRewardsSummaryResponse.minimumRedemptionAmount
                    .toString()
                    .toBigDecimal()
                    .formatToUSCurrency()
            ),
            titleColor = R.color.red_100
        )
        // The past-due balance goes through a null-safe chain, so when it is null the formatted
        // argument passed to getString is null as well.
        CreditRewardsStatus.PAYMENT_INSUFFICIENT.value -> RewardsObservation(
            title = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_insufficient_observation_title
            ),
            subtitle = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_insufficient_observation_subtitle,
                paymentSummaryResponse.pastDueBalance?.toString()?.toBigDecimal()?.formatToUSCurrency()
            ),
            titleColor = R.color.red_100
        )
        CreditRewardsStatus.PAYMENT_PENDING.value -> RewardsObservation(
            title = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_pending_observation_title
            ),
            subtitle = resourceProvider.getString(
                R.string.credit_cash_rewards_payment_pending_observation_subtitle
            ),
            titleColor = null
        )
        else -> null
    }

    /**
     * Loading is shown and any previous full-screen error is cleared before the requests start.
     */
    private fun fetchSummary() {
        updateState { copy(isLoading = true, fullScreenError = false) }

        // Single.zip emits only after all five requests succeed. The first failure ends the whole
        // load and sends it to the error callback.
        val disposable = Single.zip(
            rewardsRepository.getSummary(),
            rewardsRepository.getHistory(LIMIT, 0),
            rewardsRepository.getAutoRedemption(),
            creditDataCache.isRedemptionsEnabled(),
            paymentsRepository.getPaymentsSummary(),
            Function5 { creditRewardsSummaryResponse: CreditRewardsSummaryResponse,
                creditRewardsHistoryResponse: PaginationResponse<CreditRewardsEntry>,
                creditRewardsAutoRedemptionResponse: CreditRewardsAutoRedemptionResponse,
                isRedemptionsEnabled: Boolean,
                paymentSummaryResponse: CreditPaymentSummaryResponse
                ->
                CreditCashRewards(
                    creditRewardsSummaryResponse,
                    creditRewardsHistoryResponse,
                    creditRewardsAutoRedemptionResponse,
                    paymentSummaryResponse,
                    isRedemptionsEnabled
                )
            }
        ).subscribe(
            { rewards ->
                val creditRewardsSummaryResponse = rewards.creditRewardsSummaryResponse
                val creditRewardsHistoryResponse = rewards.creditRewardsHistoryResponse
                val creditRewardsAutoRedemptionResponse = rewards.creditRewardsAutoRedemptionResponse
                val paymentSummaryResponse = rewards.paymentsSummaryResponse
                // All view models for the screen are built inside the state update from the zipped
                // responses.
                updateState {
                    val list = mapCreditRewardsHistory(creditRewardsHistoryResponse.results)
                    val pagingList = mutableListOf<PagingItem>()
                    // The first page's endIndex sets the position for the next page, just as in
                    // fetchMoreHistoryItems. The yearly earned and redeemed totals are formatted
                    // as currency.
                    val rewardsHistory = RewardsHistory(
                        pageIndex = creditRewardsHistoryResponse.endIndex + 1,
                        endReached = !creditRewardsHistoryResponse.isMore,
                        totalEarn = creditRewardsSummaryResponse.totalRewardsAccruedThisYear
                            .toString().toBigDecimal().formatToUSCurrency(),
                        totalRedeem = creditRewardsSummaryResponse.totalRewardsRedeemedThisYear
                            .toString().toBigDecimal().formatToUSCurrency(),
                        history = list
                    )
                    // A balance counts as available only when it is strictly greater than 0.0.
                    // When formatDate yields null, nextInvestment becomes an empty string.
                    // isActionEnabled is false only for PAYMENT_PENDING, and this line compares
                    // enum values directly rather than by their value strings.
                    val availableBalance = CreditAvailableBalance(
                        availableBalanceAmount = creditRewardsSummaryResponse.totalRewardBalance,
                        isBalanceAvailable = creditRewardsSummaryResponse.totalRewardBalance > 0.0,
                        autoInvestmentOn = CreditRewardsAutoRedemptionStatus.ENABLED == creditRewardsAutoRedemptionResponse.status,
                        ticker = creditRewardsAutoRedemptionResponse.symbol,
                        nextInvestment = creditRewardsSummaryResponse.currentCycleClosingDate.formatDate("MM/dd/yyyy")
                            ?: "",
                        rewardsStatus = creditRewardsSummaryResponse.status,
                        rewardsObservation = getRewardsObservation(creditRewardsSummaryResponse, paymentSummaryResponse),
                        actionLabel = getAvailableBalanceActionLabel(creditRewardsSummaryResponse.status),
                        isActionEnabled = creditRewardsSummaryResponse.status != CreditRewardsStatus.PAYMENT_PENDING
                    )
                    // The progress value is derived from the whole summary. The next tier amount
                    // shown is that tier's floor, formatted as currency.
                    val creditCurrentCashBack = CreditCurrentCashBack(
                        cashBackProgress = CashBackProgress.fromDouble(creditRewardsSummaryResponse),
                        currentTierCeiling = creditRewardsSummaryResponse.currentTier.ceiling,
                        netBalance = creditRewardsSummaryResponse.netBalance,
                        nextTierAmount = creditRewardsSummaryResponse.nextTier.floor.toString()
                            .toBigDecimal().formatToUSCurrency(),
                        nextTierPercentage = creditRewardsSummaryResponse.nextTier.percentage
                    )
                    // availableDays is the count from remainingDaysUntil, turned into text, and
                    // the closing date falls back to an empty string when it cannot be formatted.
                    val creditEstimatedCashBack = CreditEstimatedCashBack(
                        currentCashBackAmount = creditRewardsSummaryResponse.pendingRewardBalance
                            .toString().toBigDecimal().formatToUSCurrency(),
                        availableDays = creditRewardsSummaryResponse.currentCycleClosingDate
                            .remainingDaysUntil().toString(),
                        currentCycleClosingDate = creditRewardsSummaryResponse.currentCycleClosingDate
                            .formatDate("MM/dd/yyyy") ?: ""
                    )
                    // The rows follow the same order as in the paging path: header, history rows,
                    // then a loading footer only when more pages exist.
                    addHeader(
                        pagingList,
                        availableBalance,
                        creditCurrentCashBack,
                        creditEstimatedCashBack,
                        rewardsHistory,
                        rewards.isRedemptionsEnabled
                    )
                    pagingList.addAll(mapPagingViewModelList(list))
                    addLoadingAtTheEnd(pagingList, creditRewardsHistoryResponse.isMore)
                    copy(
                        isLoading = false,
                        availableBalance = availableBalance,
                        creditCurrentCashBack = creditCurrentCashBack,
                        creditEstimatedCashBack = creditEstimatedCashBack,
                        rewardsHistory = rewardsHistory,
                        pagingItemsList = pagingList
                    )
                }
            },
            { updateState { copy(isLoading = false, fullScreenError = true) } }
        )

        disposable.addToCompositeDisposable()
    }

    /**
     * The loading toast is hidden on both outcomes, in the success block and in the exception
     * handler.
     */
    private fun checkFundingSourcesAndNavigateToPayments(dueDate: Date) {
        emitSideEffect(CreditCashRewardsSideEffect.ShowLoadingToast)

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable: Throwable ->
                emitSideEffect(CreditCashRewardsSideEffect.HideLoadingToast)
                // Failures are converted to a UI error as a GET request and emitted through
                // emitError.
                emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.GET))
            }
        ) {
            paymentsRepository.fundingSources().also { fundingSourcesResponse ->
                emitSideEffect(CreditCashRewardsSideEffect.HideLoadingToast)

                // takeIf yields the list only when it is empty, so an empty list leads to
                // NoFunding. A non-empty list skips the let block and reaches the elvis branch,
                // which leads to HasFunding.
                fundingSourcesResponse.fundingSources.takeIf { it.isEmpty() }?.let {
                    emitSideEffect(CreditCashRewardsSideEffect.NavigateToPaymentNoFunding(dueDate))
                } ?: emitSideEffect(CreditCashRewardsSideEffect.NavigateToPaymentHasFunding(dueDate))
            }
        }
    }

    companion object {
        /**
         * Page size for both the first history page and every later page.
         */
        private const val LIMIT = 50
    }
}
