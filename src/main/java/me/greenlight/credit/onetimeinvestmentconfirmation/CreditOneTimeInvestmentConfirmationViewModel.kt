/*
 * Drives the one-time investment confirmation screen as an MVI view model. handleUserAction routes
 * each action either to a method that replaces the view state through copy or to one-shot side
 * effects. Loading fetches a real-time quote and the rewards summary together, then keeps the
 * available balance and a parsed market snapshot for later actions. Amount input is checked
 * against that balance, and confirming redeems the amount while the button is disabled.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditInvestRepository
import me.greenlight.credit.CreditRewardsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.HideLoadingToast
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.NavigateBackToDashboard
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.NavigateToMoreQuoteInfo
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.NavigateToViewDetails
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.ShowConfirmationFlyUp
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationSideEffect.ShowLoadingToast
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ClickConfirmButton
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ClickMoreQuoteInfo
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ClickOkButton
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ClickTryAgain
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ClickViewDetails
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.SetCurrentValue
import me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationUserAction.ViewScreen
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.movemoney.v1.AssetMarketData
import me.greenlight.movemoney.v1.util.formatToUSCurrency
import me.greenlight.movemoney.v1.util.isMarketOpen
import me.greenlight.movemoney.v1.util.toMarketData
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse
import me.greenlight.platform.core.data.invest.FundRealTimeQuoteResponse
import me.greenlight.platform.core.data.invest.InvestInstrument

/**
 * This value is the lower end of the valid range, and it is also the cutoff that selects the
 * too-low error message.
 */
private const val MINIMUM_INVEST_AMOUNT = 1.0

class CreditOneTimeInvestmentConfirmationViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  private val resourceProvider: ResourceProvider,
  private val rewardsRepository: CreditRewardsRepository,
  private val creditInvestRepository: CreditInvestRepository,
  private val creditApiErrorHandler: CreditApiErrorHandler
) : MVIViewModel<CreditOneTimeInvestmentConfirmationUserAction, CreditOneTimeInvestmentConfirmationViewState, CreditOneTimeInvestmentConfirmationSideEffect>(
  CreditOneTimeInvestmentConfirmationViewState(),
  schedulersProvider
) {
  /**
   * Set only inside the zip combiner of fetchInformation, so handleMoreQuoteInfo needs a completed
   * load first; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var marketData: AssetMarketData

  override fun handleUserAction(
    action: CreditOneTimeInvestmentConfirmationUserAction,
    currentState: CreditOneTimeInvestmentConfirmationViewState
  ) {
    when (action) {
      is ViewScreen -> fetchInformation(action.investInstrument)
      is ClickConfirmButton -> confirmInvestment(currentState.currentValue, currentState.investInstrument?.symbol ?: "")
      is SetCurrentValue -> updateCurrentValue(action.value, currentState.availableAmount)
      is ClickMoreQuoteInfo -> handleMoreQuoteInfo()
      is ClickOkButton -> emitSideEffect(NavigateBackToDashboard)
      is ClickViewDetails -> {
        // The two side effects are emitted in this order, so the view returns to the dashboard
        // before the details screen opens with the instrument's symbol and title.
        emitSideEffect(NavigateBackToDashboard)
        emitSideEffect(
          NavigateToViewDetails(currentState.investInstrument?.symbol ?: "", currentState.investInstrument?.title ?: "")
        )
      }
      is ClickTryAgain -> fetchInformation(action.investInstrument)
    }
  }

  private fun handleMoreQuoteInfo() {
    // The open-market string takes a formatted trade timestamp as its last argument; the
    // after-hours string takes the same ten values without it.
    val summary = if (marketData.isMarketOpen()) resourceProvider.getString(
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
    ) else resourceProvider.getString(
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

    emitSideEffect(NavigateToMoreQuoteInfo(summary))
  }

  private fun confirmInvestment(currentValue: Double, ticker: String) {
    emitSideEffect(ShowLoadingToast)
    // The confirm button stays disabled for the length of the redemption; both callbacks below
    // enable it again and hide the toast shown above.
    updateState { copy(isConfirmButtonEnabled = false) }
    rewardsRepository.redeem(CreditRewardRedemptionType.ONE_TIME_INVESTMENT, currentValue, ticker)
        .subscribe({
          updateState { copy(isConfirmButtonEnabled = true) }
          emitSideEffect(HideLoadingToast)
          emitSideEffect(ShowConfirmationFlyUp(currentValue, ticker))
        }, {
          updateState { copy(isConfirmButtonEnabled = true) }
          emitSideEffect(HideLoadingToast)
          // Failures are mapped to a UI error as a POST request and shown through emitError, not
          // through the full-screen error state.
          emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
        }).addToCompositeDisposable()
  }

  private fun updateCurrentValue(currentAmount: Double, availableAmount: Double) {
    // Valid amounts are at least 1, within the available balance and at most 25,000
    val isAmountValid = currentAmount in MINIMUM_INVEST_AMOUNT..availableAmount && currentAmount <= 25000.0
    updateState {
      copy(
        isValidInput = isAmountValid,
        shouldShowAmountErrorMessage = !isAmountValid,
        isConfirmButtonEnabled = isAmountValid,
        amountErrorMessage = if (isAmountValid) null else getAmountErrorMessageWhenInputIsInvalid(currentAmount),
        currentValue = currentAmount
      )
    }
  }

  @VisibleForTesting
  @StringRes
  internal fun getAmountErrorMessageWhenInputIsInvalid(currentAmount: Double): Int {
    // Any invalid amount that is not below the minimum counts as too high, which covers both the
    // balance limit and the 25,000 cap; e.g. 0.7 with a balance of 0.5 gets the too-high message.
    return if (currentAmount < MINIMUM_INVEST_AMOUNT) {
      R.string.credit_one_time_investment_confirmation_value_error_message_amount_too_low
    } else {
      R.string.credit_one_time_investment_confirmation_value_error_message_amount_too_high
    }
  }

  private fun fetchInformation(investInstrument: InvestInstrument) {
    // Clearing the full-screen error here lets a retry leave the error view while the new load runs.
    updateState { copy(isLoading = true, shouldShowFullScreenError = false) }
    // Zip emits only when both requests succeed; if either one fails, the error branch shows the
    // full-screen error and no partial data is stored.
    Single.zip(
        creditInvestRepository.fundRealTimeQuote(investInstrument.symbol),
        rewardsRepository.getSummary(),
        BiFunction<FundRealTimeQuoteResponse, CreditRewardsSummaryResponse, CreditOneTimeInvestmentConfirmationData> { investResponse, rewardsResponse ->
          marketData = investResponse.toMarketData()
          CreditOneTimeInvestmentConfirmationData(
            marketInfo = MarketInfo(
              price = investResponse.lastTrade.formatToUSCurrency(),
              time = Date(investResponse.timeOffset).formatDate("h:mm a z',' MM/dd/yy").orEmpty()
            ),
            availableAmount = rewardsResponse.totalRewardBalance
          )
        }
      ).subscribe({
        updateState {
          copy(
            isLoading = false,
            investInstrument = investInstrument,
            marketInfo = it.marketInfo,
            availableValue = BigDecimal(it.availableAmount.toString()).formatToUSCurrency(),
            availableAmount = it.availableAmount
          )
        }
      }, {
        updateState { copy(isLoading = false, shouldShowFullScreenError = true) }
      }).addToCompositeDisposable()
  }
}
