/*
 * Runs the investing steps of a move-money screen as RxJava streams, turning each action or toggle
 * into a Flowable of MoveMoneyState for the UI. startBuySellInvestMode seeds the shared
 * MoveMoneyHelper with mode, order step, order type, source account and amount. processOrder then
 * moves the InvestOrder from CREATE_ORDER through a real-time quote to REVIEW_ORDER, and finally
 * submits a trade, an edit, a parental approval or a recurring schedule. Most network calls pass
 * through statesHandler, which emits a loading state first and routes errors through
 * MoveMoneyApiErrorHandler. The helper and order are changed in place, so start must come before
 * processing.
 */
package me.greenlight.domain.movemoney

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import me.greenlight.R
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.removeCommas
import me.greenlight.common.extensions.stripToStringDecimal
import me.greenlight.data.repository.InvestRepository
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.InvestOrder
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.movemoney.v1.MoveMoneyAction.ProcessOrder
import me.greenlight.movemoney.v1.MoveMoneyAction.StartBuySellInvestMode
import me.greenlight.movemoney.v1.MoveMoneyApiErrorHandler
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.MoveMoneyState.OrderProcessed
import me.greenlight.movemoney.v1.MoveMoneyState.ParentalApprovalForTradingSuccessful
import me.greenlight.movemoney.v1.MoveMoneyState.Started
import me.greenlight.movemoney.v1.MoveMoneyV1InvestUseCase
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_CREATING_RECURRING_INVEST
import me.greenlight.movemoney.v1.model.MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_CREATING_RECURRING_INVEST_FOR_CHILD
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.movemoney.v1.util.childCreateInvestModes
import me.greenlight.movemoney.v1.util.childEditInvestModes
import me.greenlight.movemoney.v1.util.childInvestModes
import me.greenlight.movemoney.v1.util.isAnyInvestBuyMode
import me.greenlight.movemoney.v1.util.isAnyInvestCreateBuyMode
import me.greenlight.movemoney.v1.util.isAnyInvestSellMode
import me.greenlight.movemoney.v1.util.isAnyParentInvestApproveTradeMode
import me.greenlight.movemoney.v1.util.isNotDefault
import me.greenlight.movemoney.v1.util.parentEditInvestModes
import me.greenlight.movemoney.v1.util.parentInvestBuyModes
import me.greenlight.movemoney.v1.util.toMarketData
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.InvestConfigResponse
import me.greenlight.platform.core.data.invest.InvestConfigUpdate
import me.greenlight.platform.core.data.invest.ScheduleRecurringInvestmentRequest
import me.greenlight.platform.core.data.invest.TradeRequest
import me.greenlight.platform.core.data.invest.TradeRequestApproveEdit
import me.greenlight.platform.core.data.invest.TradeRequestEdit
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.core.data.user.isParent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.AutoFundingDisplayResult
import me.greenlight.platform.refresh.invest.InvestProfileConfig
import me.greenlight.platform.refresh.segment.SegmentEvent
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MoveMoneyV1InvestUseCaseImpl @Inject constructor(
      private val schedulers: SchedulersProvider,
      private val familyManager: FamilyManager,
      private val investRepository: InvestRepository,
      private val investProfileConfig: InvestProfileConfig,
      private val resourceProvider: ResourceProvider,
      private val settings: Settings,
      private val analytics: Analytics,
      private val investAccountIdStore: InvestAccountIdStore,
      private val featureToggleProvider: FeatureToggleProvider,
      private val moveFundsRepository: MoveFundsRepository,
      private val moveMoneyApiErrorHandler: MoveMoneyApiErrorHandler
) : MoveMoneyV1InvestUseCase {

  /**
   * Holds the last source chosen by getBackupFundingSourceForRecurringInvestments; it stays null
   * until that stream emits, and is replaced by the defaults result when the fetched id is "0".
   */
  var currentMoveFundsSource: MoveFundsSource? = null

  override fun currentMoveFundsSource(): MoveFundsSource? {
    return currentMoveFundsSource
  }

  override fun getBackupFundingSourceForRecurringInvestments(isParentInvest: Boolean)
      : Flowable<out MoveMoneyState> {
    // Read once when the call is made, so the row text reflects the flags at that moment; either
    // the default-option flag or the stored setting counts as enabled.
    val backupFundingEnabled = investRepository.shouldUseDefaultBackupFundingOption() ||
        investRepository.isBackupFundingEnable()

    // Parents are keyed by wallet id and children by card id; the same value is used again if
    // defaults must be written.
    val cardId = if (isParentInvest) familyManager.activeParent.walletId else familyManager.activeChild.cardId

    return investRepository.getBackupFundingAccount(
        userId = if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id,
        cardId = cardId.toString(),
        parentInvest = isParentInvest
    )
        .observeOn(schedulers.main())
        .subscribeOn(schedulers.io())
        .toFlowable().flatMap<MoveMoneyState> { moveFundSource ->
          currentMoveFundsSource = moveFundSource
          // An id of "0" makes the code write defaults through updateInvestConfigDefaults and show
          // the source that call returns instead of the fetched one.
          if (moveFundSource.id == "0") {
            investProfileConfig.updateInvestConfigDefaults(isParentInvest, cardId.toString())
                .toFlowable()
                .map { autoFundingSource ->
                  currentMoveFundsSource = autoFundingSource
                  val description = getBackupFundingRowDescription(
                      currentMoveFundsSource?.title ?: "",
                      backupFundingEnabled
                  )
                  MoveMoneyState.ShowBackupFundingSource(description, settings.userRole.isParent())
                }.doOnError {
                  MoveMoneyState.Noop
                }
          } else {
            // When the default-option flag is set, the row shows the default display name, while
            // currentMoveFundsSource keeps the fetched source.
            val currentSource = if (investRepository.shouldUseDefaultBackupFundingOption()) investProfileConfig.getDefaultBackupFundingDisplayName(isParentInvest) else moveFundSource
            val description = getBackupFundingRowDescription(
                currentSource.title,
                backupFundingEnabled
            )
            Flowable.just(MoveMoneyState.ShowBackupFundingSource(description, settings.userRole.isParent()))
          }
        }.onErrorReturn {
          // Any failure in the fetch or the defaults update ends as Noop, so the row is left
          // unchanged and the stream completes without an error.
          MoveMoneyState.Noop
        }
  }

  private fun getBackupFundingRowDescription(
    accountName: String,
    backupFundingEnabled: Boolean
  ): String {
    val description = resourceProvider.getString(R.string.backup_funding_move_funds_row_description,
        accountName)
    // Only a parent with backup funding off sees the "off" text, which has no account name;
    // children always get the account description.
    return if (!backupFundingEnabled && settings.userRole.isParent()) {
      resourceProvider.getString(R.string.backup_funding_move_funds_row_description_off)
    } else {
      description
    }
  }

  override fun processOrder(action: ProcessOrder): Flowable<out MoveMoneyState> {
    val moveMoneyHelper = action.helper
    val order = moveMoneyHelper.investOrder

    val transaction = moveMoneyHelper.transaction
    // Commas are stripped so BigDecimal can parse the value, e.g. "1,250.50" becomes "1250.50";
    // later BigDecimal calls throw if the result is still not numeric.
    val amount = transaction.amount.removeCommas()
    // The full holding value, e.g. "$1,000.00" becomes "1000.00"; it is used for liquidation
    // checks and as the sell amount when liquidating.
    val originalInvestmentAmount: String = order.investAsset.assetValue.removeCommas().removePrefix("$")

    // Recurring orders switch the two create-buy modes to their recurring modes on the shared
    // helper, so buildSubmitSuccessfulMoveMoneyState later picks recurring success messages.
    if (order.isRecurring) {

      when (moveMoneyHelper.mode) {
        CHILD_INVEST_CREATE_BUY_MODE -> moveMoneyHelper.mode = CHILD_CREATING_RECURRING_INVEST
        PARENT_INVEST_CREATING_BUY_FOR_CHILD -> moveMoneyHelper.mode =
            PARENT_CREATING_RECURRING_INVEST_FOR_CHILD

        else -> {}
      }
    }

    // Any step other than the three handled here falls through to the Noop at the end.
    when (order.orderStep) {
      "CREATE_ORDER" -> {
        // Only an order type of exactly "buy" is logged as buy; every other type is logged as
        // sell.
        logSegmentEvent(
            SegmentEvent.INVEST_PLACE_ORDER_SCREEN_VIEWED.event, mapOf(
            "side" to if (order.orderType == "buy") "buy" else "sell",
            "type" to order.investAsset.assetType,
            "child id" to familyManager.activeChild.id,
            "gl_product" to if (moveMoneyHelper.mode in childCreateInvestModes()) "Invest" else "Parent_Invest"
        ))

        when (order.orderType) {
          "sell" -> {
            when {

              // The user confirmed liquidation, so the amount becomes the whole holding before
              // quoting.
              order.isLiquidationEvent && action.shouldLiquidate -> {
                // For liquidation the order amount is the full asset value
                transaction.amount = originalInvestmentAmount
                return getRealTimeQuote(order, action)
              }

              // The user declined, so the flag is cleared and nothing is emitted beyond Noop; the
              // next call re-runs the isLiquidation check.
              order.isLiquidationEvent && !action.shouldLiquidate -> {
                order.isLiquidationEvent = false
                return Flowable.just(MoveMoneyState.Noop)
              }

              // A sell that isLiquidation judges to cover the holding sets the flag and asks
              // first; a later ProcessOrder is then handled by one of the two branches above,
              // depending on shouldLiquidate.
              moveMoneyHelper.isLiquidation(transaction, originalInvestmentAmount) -> {
                order.isLiquidationEvent = true
                return Flowable.just(MoveMoneyState.ShowLiquidationDialog(order))
              }

              else -> return getRealTimeQuote(order, action)
            }
          }
          else -> return getRealTimeQuote(order, action)
        }
      }

      "REVIEW_ORDER",
      "PLACE_ORDER" -> {
        val orderAction = order.orderType.lowercase(Locale.ROOT)
        // formattedAmount feeds the generic success text, which reads amount, lowercased order
        // type and symbol.
        val formattedAmount = BigDecimal(amount).formatToUSCurrency()
        val successOrderMessage = resourceProvider.getString(
            R.string.invest_your_investment_order_has_been_placed,
            formattedAmount, orderAction, order.investAsset.symbol
        )

        // Used only by the plain one-time trade branch below. PLACE_ORDER always sends a dollar
        // amount, even for a liquidation; only REVIEW_ORDER with the liquidation flag sends
        // isLiquidation without an amount.
        val tradeRequest = when {
          order.orderStep == "PLACE_ORDER" -> {
            TradeRequest(
                accountId = investAccountIdStore.investAccountId,
                dollarAmount = BigDecimal(amount),
                symbol = order.investAsset.symbol,
                type = order.orderType.lowercase(Locale.ROOT)
            )
          }

          order.isLiquidationEvent -> {
            TradeRequest(
                accountId = investAccountIdStore.investAccountId,
                symbol = order.investAsset.symbol,
                type = order.orderType.lowercase(Locale.ROOT),
                isLiquidation = true
            )
          }

          else -> {
            TradeRequest(
                accountId = investAccountIdStore.investAccountId,
                dollarAmount = BigDecimal(amount),
                symbol = order.investAsset.symbol,
                type = order.orderType.lowercase(Locale.ROOT)
            )
          }
        }

        // Branch order matters: an edit mode wins over recurring, so an edited recurring order
        // goes to editTradeRequest and is not rescheduled.
        return when {
          moveMoneyHelper.mode in childEditInvestModes() -> {
            // Edits carry only the pending order id and the new amount.
            val editTradeRequest = TradeRequestEdit(
                orderId = order.pendingOrderId,
                dollarAmount = BigDecimal(amount)
            )
            investRepository.editTradeRequest(editTradeRequest).toFlowable()
                .map {
                  MoveMoneyState.OrderSuccessful(
                      message = resourceProvider.getString(R.string.invest_request_has_been_updated),
                      drawable = R.drawable.ic_recurring_invest_scheduled,
                      resourceProvider.getString(R.string.done)
                  )
                }
                .compose(statesHandler(
                    action = action,
                    errorMessage = "Request could not be sent, Please try again."))
          }

          moveMoneyHelper.mode in parentEditInvestModes() || moveMoneyHelper.mode.isAnyParentInvestApproveTradeMode -> {
            submitParentalTradingApproval(
                order,
                transaction,
                moveMoneyHelper,
                action,
                successOrderMessage
            )
          }

          order.isRecurring -> {
            submitRecurringInvestment(
                order,
                transaction,
                moveMoneyHelper,
                action,
                successOrderMessage
            )
          }

          else -> {
            // Request the trade
            investRepository.requestTrade(tradeRequest).toFlowable()
                .map {
                  // Child create modes get the child "request sent" text with the done button; all
                  // other modes get the formatted order message with the ok button.
                  when (moveMoneyHelper.mode) {
                    in childCreateInvestModes() -> {
                      MoveMoneyState.OrderSuccessful(
                          message = resourceProvider.getString(R.string.invest_request_has_been_sent_flyup_child),
                          drawable = R.drawable.ic_invest_child_one_time_invest,
                          resourceProvider.getString(R.string.done)
                      )
                    }

                    else -> {
                      MoveMoneyState.OrderSuccessful(
                          message = successOrderMessage,
                          drawable = R.drawable.ic_invest_purchase_placed,
                          resourceProvider.getString(R.string.ok)
                      )
                    }
                  }
                }
                .compose(
                    statesHandler(
                        action = action,
                        errorMessage = if (moveMoneyHelper.mode in childCreateInvestModes()) {
                          "Request could not be sent, Please try again."
                        } else {
                          ""
                        }
                    )
                )
          }
        }
      }
    }
    // Reached only for an unrecognised order step.
    return Flowable.just(MoveMoneyState.Noop)
  }

  private fun logSegmentEvent(eventName: String, payload: Map<String, Any?>) {
    analytics.logEvent(eventName, payload)
  }

  /**
   * On success the order advances to REVIEW_ORDER and carries market data, so the next
   * processOrder call takes the review/place branch.
   */
  private fun getRealTimeQuote(
    order: InvestOrder,
    action: ProcessOrder
  ): Flowable<MoveMoneyState> {
    return investRepository.fundRealTimeQuote(order.investAsset.symbol).toFlowable()
        .map { realTimeQuoteResponse ->
          order.orderStep = "REVIEW_ORDER"
          order.assetMarketData = realTimeQuoteResponse.toMarketData()
          OrderProcessed(order)
        }
        .compose(statesHandler(
            action = action
        ))
  }

  /**
   * Emits Loading before subscribing upstream, subscribes the request on io, and lets
   * MoveMoneyApiErrorHandler turn errors into states, using errorMessage when given.
   */
  private fun statesHandler(
    action: MoveMoneyAction,
    errorMessage: String = ""
  ) = FlowableTransformer<MoveMoneyState, MoveMoneyState> { observable ->
    observable.compose(
        moveMoneyApiErrorHandler.handle(
            action = action,
            errorMessage = errorMessage
        )
    ).subscribeOn(schedulers.io())
        .startWith(MoveMoneyState.Loading("LOADING_TARGET_MOVE_BUTTON"))
  }

  /**
   * Submits the parent's approval for a pending trade request
   */
  private fun submitParentalTradingApproval(
    order: InvestOrder,
    transaction: Transaction,
    moveMoneyHelper: MoveMoneyHelper,
    action: ProcessOrder,
    successOrderMessage: String
  ): Flowable<out MoveMoneyState> {
    // A liquidation approval sends no amount; otherwise the current transaction amount,
    // comma-stripped, replaces the pending one.
    val editTradeRequest = when {
      order.isLiquidationEvent -> {
        TradeRequestApproveEdit(
            orderId = order.pendingOrderId,
            updatedIsLiquidation = true
        )
      }

      else -> {

        TradeRequestApproveEdit(
            orderId = order.pendingOrderId,
            updatedDollarAmount = BigDecimal(transaction.amount.removeCommas()),
            updatedIsLiquidation = false
        )
      }
    }

    return investRepository.approveTradeRequest(editTradeRequest)
        .toFlowable()
        .map {
          buildSubmitSuccessfulMoveMoneyState(moveMoneyHelper, order, successOrderMessage)
        }
        .compose(statesHandler(action))
  }

  private fun submitRecurringInvestment(
    order: InvestOrder,
    transaction: Transaction,
    moveMoneyHelper: MoveMoneyHelper,
    action: ProcessOrder,
    successOrderMessage: String
  ): Flowable<out MoveMoneyState> {
    // The frequency supplies both its name and the first run time; the date pattern quotes T and
    // Z, so they appear as literal characters.
    val recurringInvestmentRequest = ScheduleRecurringInvestmentRequest(
        accountId = investAccountIdStore.investAccountId,
        amount = BigDecimal(transaction.amount.removeCommas()),
        frequency = order.frequency.name,
        symbol = order.investAsset.symbol,
        startDate = order.frequency.getFirstOccurrenceAtLocalTime().format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    )

    return investRepository.scheduleRecurringInvestment(recurringInvestmentRequest)
        .toFlowable()
        .map {
          buildSubmitSuccessfulMoveMoneyState(moveMoneyHelper, order, successOrderMessage)
        }.compose(statesHandler(action))
  }

  private fun buildSubmitSuccessfulMoveMoneyState(
    moveMoneyHelper: MoveMoneyHelper,
    order: InvestOrder,
    successOrderMessage: String
  ): MoveMoneyState {
    // Approve modes always end with ParentalApprovalForTradingSuccessful; otherwise the message
    // depends on the recurring modes that processOrder may have set.
    return if (moveMoneyHelper.mode.isAnyParentInvestApproveTradeMode) {
      ParentalApprovalForTradingSuccessful

    } else {
      val state = when (moveMoneyHelper.mode) {
        CHILD_CREATING_RECURRING_INVEST ->
          MoveMoneyState.OrderSuccessful(
              message = resourceProvider.getString(R.string.invest_request_has_been_sent_flyup_child),
              R.drawable.ic_recurring_invest_scheduled,
              resourceProvider.getString(R.string.done)
          )

        PARENT_CREATING_RECURRING_INVEST_FOR_CHILD -> MoveMoneyState.OrderSuccessful(
            resourceProvider.getString(R.string.recurring_investment_recurring_invest_purchase_flyup,
                order.investAsset.symbol),
            R.drawable.ic_recurring_invest_scheduled,
            resourceProvider.getString(R.string.ok)
        )

        else -> MoveMoneyState.OrderSuccessful(
            message = successOrderMessage,
            R.drawable.ic_invest_purchase_placed,
            resourceProvider.getString(R.string.done)
        )
      }
      state
    }
  }

  override fun updateAutoFundingToggleUpdate(
    parentInvest: Boolean,
    enabled: Boolean,
    isAutoFundingSourceDebit: Boolean
  ): Flowable<out MoveMoneyState> {

    // The role picks both the user id and the config key, so parent and child auto-funding
    // settings are stored separately.
    val userId = if (parentInvest) familyManager.activeParent.id else familyManager.activeChild.id
    val autoFundingKey = if (parentInvest) "recurring_parent_auto_funding_source_enabled" else "recurring_child_auto_funding_source_enabled"

    // Sends a single config item whose value is "true" or "false".
    return investRepository.updateAutoFundingOption(InvestConfigUpdate(
        userId = userId.toString(),
        itemList = mutableListOf(InvestConfigResponse.InvestConfigItem(autoFundingKey, enabled.toString()))
    ), enabled, userId, autoFundingKey)
        .observeOn(schedulers.main())
        .subscribeOn(schedulers.io()).toFlowable()
        .map {
          updateAutoFundingDisplay(enabled, isAutoFundingSourceDebit)
        }
        .onErrorReturn {
          // On failure a toast is shown, together with the opposite of the requested value.
          MoveMoneyState.ShowErrorToast(resourceProvider.getString(R.string.move_money_invest_auto_funding_error_message),
              !enabled)
        }
  }

  /**
   * Clears both default-option flags that startBuySellInvestMode may have turned on for create-buy
   * modes.
   */
  override fun onBackPressed() {
    investRepository.toggleDefaultBackupFundingOption(false)
    investRepository.toggleDefaultAutoFundingOption(false)
  }

  private fun updateAutoFundingDisplay(autoFundingEnabled: Boolean, isAutoFundingSourceDebit: Boolean): MoveMoneyState {
    // The default auto-funding flag is cleared before the display state is computed, so the result
    // reflects the stored setting.
    investRepository.toggleDefaultAutoFundingOption(false)

    // showAutofundingDisplayState chooses between the two results; only ShowAutoFunding carries
    // its title, description and enabled flag through to the UI.
    return when (val autoFundingDisplayState = investProfileConfig.showAutofundingDisplayState(true, autoFundingEnabled)) {
      is AutoFundingDisplayResult.ShowAutoFunding -> {
        MoveMoneyState.ShowAutoFunding(autoFundingDisplayState.enabled, autoFundingDisplayState.title, autoFundingDisplayState.description,
            isAutoFundingSourceDebit)

      }
      AutoFundingDisplayResult.HideAutoFunding -> MoveMoneyState.HideAutoFunding
    }
  }

  override fun startBuySellInvestMode(action: StartBuySellInvestMode): Flowable<out MoveMoneyState> {
    val moveMoneyHelper: MoveMoneyHelper = action.helper
    val product: MoveMoneyMode = action.mode
    val pendingTradeOrder: PendingTradeOrder = action.pendingTradeOrder

    // The pending order amount, used as the prefill for both buy and sell.
    val defaultAmount = pendingTradeOrder.amount.stripToStringDecimal()

    moveMoneyHelper.mode = product
    moveMoneyHelper.investOrder.investAsset = action.asset
    // Child modes start at PLACE_ORDER, so their first processOrder call submits without a quote;
    // every other mode starts at CREATE_ORDER.
    moveMoneyHelper.investOrder.orderStep = when (product) {
      in childInvestModes() -> "PLACE_ORDER"
      else -> "CREATE_ORDER"
    }
    // Any mode that is not a buy mode is treated as a sell.
    moveMoneyHelper.investOrder.orderType = when {
      product.isAnyInvestBuyMode -> "buy"
      else -> "sell"
    }
    // Setup runs only when the amount is exactly "0"; any other amount, e.g. "25" on returning to
    // the screen, just re-emits Started with the existing transaction.
    return if (moveMoneyHelper.transaction.amount == "0") {
      when {
        product.isAnyInvestBuyMode -> {
          // Create-buy modes switch on the default backup option and, when the feature toggle
          // allows, the default auto-funding option, but only if the stored setting is off.
          if (product.isAnyInvestCreateBuyMode) {
            if (!investRepository.isBackupFundingEnable()) investRepository.toggleDefaultBackupFundingOption(true)
            if (!investRepository.isAutoFundingEnabled() && CommonFeatureToggle.isAutoFundingEnabled(featureToggleProvider, action.isParentInvest)) investRepository.toggleDefaultAutoFundingOption(true)
          }
          val transaction = moveMoneyHelper.startCashToInvestFundingTransaction(false)
          val seedType = listOf(MoveFundsType.CASH_TO_INVEST)
          // Parents fetch sources for their own account; children are scoped by the active child's
          // card id.
          return (if (action.isParentInvest) {
            moveFundsRepository.getMoveFundsSources(MoveMoneyHelper.typesStringBuilder(seedType))
          } else {
            moveFundsRepository.getMoveFundsSources(familyManager.activeChild.cardId.toString(),
                MoveMoneyHelper.typesStringBuilder(seedType))
          }).subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .toFlowable()
                .map { sources ->
                  val accounts: List<Account> = sources.map { Account.fromMoveFundsSource(it) }
                  // A missing cash-to-invest source becomes a dialog state rather than a stream
                  // error.
                  val source = accounts.find { it.type == MoveFundsType.CASH_TO_INVEST }
                      ?:
                      // Error Case
                      return@map MoveMoneyState.ShowDialog("An issue occurred while loading invest account. Please try again later.")

                  // Prefill the amount of the pending trade order
                  if (pendingTradeOrder.isNotDefault()) {
                    // A pending order supplies its id and amount, so the buy screen opens
                    // prefilled for editing.
                    moveMoneyHelper.investOrder.pendingOrderId = pendingTradeOrder.orderId
                    transaction.amount = defaultAmount
                  }

                  // For non-parent invest, the title gets the child's first name with "'s" in
                  // parent-buy modes and "Your" otherwise, e.g. "Your Invest".
                  val asset = if (action.mode in parentInvestBuyModes()) familyManager.activeChild.firstName + "'s" else "Your"
                  if (action.isParentInvest.not()) {
                    source.title = asset + " " + source.title
                  }
                  // The source is locked so the user cannot switch it on this flow.
                  source.isLockedAccount = true

                  transaction.source = source

                  if (product.isAnyInvestBuyMode) {
                    moveMoneyHelper.calculateBalances(transaction.source, transaction.destination, transaction.amount)
                  }

                  // The helper gets the new transaction and accounts only after the fetch
                  // succeeds, so a failure leaves the helper's transaction and accounts unchanged.
                  moveMoneyHelper.transaction = transaction
                  moveMoneyHelper.accounts = accounts

                  Started(action.mode, moveMoneyHelper.transaction)
                }
                .startWith(MoveMoneyState.Loading("LOADING_TARGET_SOURCE_DESTINATION"))
                .compose(moveMoneyApiErrorHandler.handle(action = action))

        }

        product.isAnyInvestSellMode -> {

          // For a pending sell the smaller of holding and pending amount is used, e.g. holding 80
          // and pending 100 gives 80.
          if (pendingTradeOrder.isNotDefault()) {
            val investmentAmount = action.asset.assetValue.stripToStringDecimal()
            moveMoneyHelper.investOrder.pendingOrderId = pendingTradeOrder.orderId
            val amountToSell = if (BigDecimal(investmentAmount) < BigDecimal(defaultAmount)) investmentAmount else defaultAmount
            moveMoneyHelper.transaction.amount = amountToSell
          }

          // The loading state is shown first, and Started follows 500 ms later on the computation
          // scheduler.
          return Flowable.just<MoveMoneyState>(Started(moveMoneyHelper.mode, moveMoneyHelper.transaction))
              .delay(500, TimeUnit.MILLISECONDS, schedulers.computation()) // Loading state is shown briefly first
              .startWith(MoveMoneyState.Loading("LOADING_TARGET_SOURCE_DESTINATION"))
        }

        else -> Flowable.just(MoveMoneyState.Noop)
      }
    } else {
      Flowable.just(MoveMoneyState.Started(
          action.helper.mode,
          action.helper.transaction
      ))
    }
  }

}
