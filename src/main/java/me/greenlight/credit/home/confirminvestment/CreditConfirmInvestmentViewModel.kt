/*
 * Drives the screen where a parent confirms investing credit rewards into a chosen fund.
 * ViewScreen stores the instrument in state, logs a view event and loads a real-time quote plus
 * the rewards status in parallel; the combined result becomes the displayed Asset and the cached
 * market data. ClickRetry repeats that load from the stored instrument, and ClickMoreQuoteInfo
 * formats the cached quote into a summary for navigation. ClickConfirmButton enables
 * auto-redemption for the asset's symbol and reports progress, success or failure through side
 * effects.
 */
package me.greenlight.credit.home.confirminvestment

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.credit.CreditInvestRepository
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.movemoney.v1.AssetMarketData
import me.greenlight.movemoney.v1.util.formatToUSCurrency
import me.greenlight.movemoney.v1.util.isMarketOpen
import me.greenlight.movemoney.v1.util.toMarketData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentEvents

/**
 * State starts with a blank Asset and no instrument, so ClickRetry has nothing to reload until
 * ViewScreen has supplied an instrument.
 */
class CreditConfirmInvestmentViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider,
    private val creditInvestRepository: CreditInvestRepository,
    private val creditRewardsRepository: CreditRewardsRepository,
    private val analytics: Analytics,
    private val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<
    CreditConfirmInvestmentUserAction,
    CreditConfirmInvestmentViewState,
    CreditConfirmInvestmentSideEffect>(
    initialState = CreditConfirmInvestmentViewState(
        asset = Asset(),
        investInstrument = null
    ),
    schedulersProvider = schedulersProvider
) {
    /**
     * Assigned only when fetchAsset succeeds. Reading it earlier throws
     * UninitializedPropertyAccessException, so ClickMoreQuoteInfo does nothing
     * until the first quote arrives.
     */
    private lateinit var marketData: AssetMarketData

    override fun handleUserAction(
        action: CreditConfirmInvestmentUserAction,
        currentState: CreditConfirmInvestmentViewState
    ) {
        // Every action is handled on the current state snapshot passed in, not on state read
        // later.
        when (action) {
            CreditConfirmInvestmentUserAction.ClickConfirmButton ->
                enableAutoRedemption(currentState.asset)
            CreditConfirmInvestmentUserAction.ClickMoreQuoteInfo ->
                handleMoreQuoteInfo()
            is CreditConfirmInvestmentUserAction.ViewScreen -> {
                trackViewScreen()
                // The instrument is saved before fetching so that a later ClickRetry can reuse it
                // from state; a null instrument is stored but triggers no load.
                updateState { copy(investInstrument = action.investInstrument) }
                action.investInstrument?.let { fetchAsset(investInstrument = it) }
            }
            // Retry only reloads when an instrument was stored by ViewScreen; otherwise the tap is
            // ignored.
            CreditConfirmInvestmentUserAction.ClickRetry ->
                currentState.investInstrument?.let { fetchAsset(investInstrument = it) }
        }
    }

    private fun trackViewScreen() {
        analytics.logEvent(
            name = SegmentEvent.CREDIT_CONFIRM_INVEST_VIEWED.event,
            payload = mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
    }

    private fun handleMoreQuoteInfo() {
        // Guards the lateinit field: taps before a successful fetch are dropped instead of
        // throwing.
        if (!::marketData.isInitialized) return
        // The open-market template takes one extra argument, the quote time in "h:mm a z','
        // MM/dd/yy" form; the after-hours template omits it but otherwise receives the same ten
        // values in the same order.
        val formattedMoreInfo = if (marketData.isMarketOpen()) {
            resourceProvider.getString(
                R.string.asset_summary,
                marketData.lastTradeExchange,
                marketData.lastTrade.formatToUSCurrency(),
                marketData.lastTradeSize.toString(),
                marketData.bestBidExchange,
                marketData.bid,
                marketData.bidSize.toString(),
                marketData.bestAskExchange,
                marketData.ask,
                marketData.askSize.toString(),
                marketData.volume,
                marketData.datetime.formatDate("h:mm a z',' MM/dd/yy")
            )
        } else {
            resourceProvider.getString(
                R.string.asset_summary_after_hours,
                marketData.lastTradeExchange,
                marketData.lastTrade.formatToUSCurrency(),
                marketData.lastTradeSize.toString(),
                marketData.bestBidExchange,
                marketData.bid,
                marketData.bidSize.toString(),
                marketData.bestAskExchange,
                marketData.ask,
                marketData.askSize.toString(),
                marketData.volume
            )
        }

        // The formatted text travels in the side effect, so the destination needs no access to
        // market data.
        emitSideEffect(CreditConfirmInvestmentSideEffect.NavigateToMoreQuoteInfo(formattedMoreInfo))
    }

    private fun fetchAsset(investInstrument: InvestInstrument) {
        // Clears any earlier full-screen error and shows loading before the request, which is what
        // lets a retry replace the error screen.
        updateState { copy(isLoading = true, fullScreenError = false) }
        // zip emits only after both sources succeed; if either fails, the pair is never built and
        // the error branch runs.
        Single
            .zip(
                creditInvestRepository.fundRealTimeQuote(symbol = investInstrument.symbol),
                creditRewardsRepository.creditRewardsStatus(),
                BiFunction { fundRealTimeQuote, creditRewardsStatus ->
                    Pair(fundRealTimeQuote, creditRewardsStatus)
                }
            )
            .subscribe(
                { (fundRealTimeQuote, creditRewardsStatus) ->
                    updateState {
                        // The cache is written inside the state update, so quote info becomes
                        // available at the same moment the asset is shown.
                        marketData = fundRealTimeQuote.toMarketData()
                        // The formatted date may be null, in which case the Asset gets an empty
                        // nextInvestmentDate instead of failing.
                        val nextInvestmentDate = creditRewardsStatus.nextInvestmentDate.formatDate(
                            "yyyy-MM-dd"
                        )
                        copy(
                            asset = Asset(
                                symbol = investInstrument.symbol,
                                title = investInstrument.title,
                                description = investInstrument.description,
                                nextInvestmentDate = nextInvestmentDate?.let {
                                    it.formatToFullMonthDayOfMonthYear()
                                } ?: ""
                            ),
                            isLoading = false,
                            fullScreenError = false
                        )
                    }
                },
                {
                    // Leaves the previous asset untouched and flags the full-screen error, from
                    // which ClickRetry restarts the load.
                    updateState { copy(isLoading = false, fullScreenError = true) }
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Uses the asset from the state at tap time, so its symbol is whatever the last successful
     * fetch stored.
     */
    private fun enableAutoRedemption(asset: Asset) {
        emitSideEffect(sideEffect = CreditConfirmInvestmentSideEffect.ShowLoadingToast)
        // The confirm button stays disabled while the request is in flight and is re-enabled on
        // both success and failure.
        updateState { copy(isConfirmButtonEnabled = false) }
        creditRewardsRepository
            .enableAutoRedemption(symbol = asset.symbol)
            .subscribe(
                {
                    // On success the toast is hidden before the fly-up is shown, the fly-up event
                    // is logged, and the screen is closed last.
                    updateState { copy(isConfirmButtonEnabled = true) }
                    emitSideEffect(sideEffect = CreditConfirmInvestmentSideEffect.HideLoadingToast)
                    emitSideEffect(
                        sideEffect = CreditConfirmInvestmentSideEffect.ShowRewardsSetUpFlyUp(
                            asset = asset
                        )
                    )
                    trackRewardsSetUpFlyUp()
                    emitSideEffect(sideEffect = CreditConfirmInvestmentSideEffect.CloseScreen)
                },
                { error ->
                    updateState { copy(isConfirmButtonEnabled = true) }
                    emitSideEffect(sideEffect = CreditConfirmInvestmentSideEffect.HideLoadingToast)
                    // The error is mapped as a POST failure, matching the write nature of enabling
                    // auto-redemption.
                    emitError(throwable = creditApiErrorHandler.convertToUiError(error, HttpMethod.POST))
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Logged after the fly-up side effect is emitted, and only on the success path.
     */
    private fun trackRewardsSetUpFlyUp() {
        analytics.logEvent(
            name = SegmentEvent.CREDIT_AUTO_INVEST_CREDIT_REWARDS_FLYUP_VIEWED.event,
            payload = mapOf("gl_product" to SegmentEvents.Product.PARENT_INVEST)
        )
    }
}
