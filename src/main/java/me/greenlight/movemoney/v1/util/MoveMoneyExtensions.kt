/*
 * Helpers for the move-money flow: copying comment data between transactions, checking transaction
 * state, ranking and classifying funding accounts, turning platform quote, pending-order and child
 * data into this module's models, and grouping MoveMoneyMode values into families. None of them
 * keep state. prioritySort ranks accounts using the two priority functions. toMarketData and
 * toPendingTradeOrder build their dollar strings with formatToUSCurrency. The wider mode checks
 * combine the narrower ones, such as isAnyInvestBuyMode built from isAnyInvestCreateBuyMode and
 * isAnyInvestEditBuyMode.
 */
package me.greenlight.movemoney.v1.util

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isTrue
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.AssetMarketData
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.movemoney.v1.PendingTradeOrder
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.Comment
import me.greenlight.platform.core.data.UnitNanoValue
import me.greenlight.platform.core.data.invest.FundRealTimeQuoteResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import me.greenlight.platform.refresh.family.ActiveChild

/**
 * Copies each part only when the source has it, so the receiver keeps its own message, image or
 * comment list wherever the source part is empty; the image uuid is copied only together with a
 * non-null image file.
 */
fun Transaction.exportCommentsTo(receivingTransaction: Transaction) {
    if (this.comment.message.isNotEmpty()) {
        receivingTransaction.comment.message = this.comment.message
    }

    if (this.comment.imageFile != null) {
        receivingTransaction.comment.imageFile = this.comment.imageFile
        receivingTransaction.comment.imageUuid = this.comment.imageUuid
    }

    if (this.comments.isNotEmpty()) {
        receivingTransaction.comments = this.comments
    }
}

val Transaction.isDefault: Boolean
    get() = this == Transaction.CREATOR.default

val Transaction.isInsufficientFunds: Boolean
    get() {
        // A non-zero amount is subtracted from the source balance, and a negative result means
        // insufficient funds: balance 10 and amount 12.50 give -2.50, which is true. An amount
        // equal to BigDecimal.ZERO is never insufficient.
        val transactionAmount = BigDecimal(amount)
        if (transactionAmount != BigDecimal.ZERO) {
            val result = source.balance.subtract(transactionAmount)
            return result.compareTo(BigDecimal.ZERO) < 0
        }

        return false
    }

// Pending transactions carry the fixed id 5000
val Transaction.isPendingTransaction: Boolean
    get() = id == 5000

/**
 * Arguments are positional, so their order must match MoveFundsSource's parameters; the account
 * type is passed as its inner type value.
 */
fun Account.toMoveFundsSource(): MoveFundsSource = MoveFundsSource(
    id,
    title,
    subtitle,
    type.type,
    balance,
    tags,
)

/**
 * A lower number ranks higher. Tags are checked in the order PREFERRED, VERIFIED, UNVERIFIED, so
 * an account tagged both PREFERRED and VERIFIED gets 1. An account with none of these tags gets
 * -1, and prioritySort puts it ahead of the others.
 */
fun Account.fundingAccountDescriptionPriority(): Int {
    if (tags.contains(MoveFundsTag.PREFERRED.value)) {
        return 1
    } else if (tags.contains(MoveFundsTag.VERIFIED.value)) {
        return 2
    } else if (tags.contains(MoveFundsTag.UNVERIFIED.value)) {
        return 3
    }

    return -1;
}

/**
 * Used as a tie-breaker within one description rank: ACH (1) sorts before DEBIT (2), and every
 * other type (-1) sorts before both.
 */
fun Account.fundingAccountTypePriority(): Int {
    return when (type) {
        MoveFundsType.DEBIT -> 2
        MoveFundsType.ACH -> 1
        else -> -1
    }
}
fun Account.isAchOrDebit(): Boolean =
    type == MoveFundsType.ACH || type == MoveFundsType.DEBIT

fun Account.isSavingsRule(): Boolean =
    type == MoveFundsType.RULE && (tags.contains(MoveFundsTag.SAVINGS.value) || tags.contains(MoveFundsTag.SAVINGS_GOAL.value))

fun Account.isWallet(): Boolean =
    type == MoveFundsType.WALLET

/**
 * Returns a new list in ascending order by description priority, then type priority, then title
 * using case-sensitive String.compareTo. Example: preferred DEBIT "Zeta" (1,2), preferred ACH
 * "Alpha" (1,1) and verified ACH "Beta" (2,1) sort as Alpha, Zeta, Beta. sortedWith is stable, and
 * the priorities are recomputed on every comparison.
 */
fun List<Account>.prioritySort(): List<Account> {
    return this.sortedWith { a, b ->
        val aDescriptionPriority = a.fundingAccountDescriptionPriority()
        val aTypePriority = a.fundingAccountTypePriority()
        val bDescriptionPriority = b.fundingAccountDescriptionPriority()
        val bTypePriority = b.fundingAccountTypePriority()
        if (aDescriptionPriority < bDescriptionPriority) {
            -1
        } else if (aDescriptionPriority > bDescriptionPriority) {
            1
        } else if (aTypePriority == bTypePriority) {
            a.title.compareTo(b.title)
        } else if (aTypePriority < bTypePriority) {
            -1
        } else {
            1
        }

    }
}

/**
 * Returns null when both the message and the image uuid are empty. The image file is ignored here,
 * so a comment that has a file but no uuid also becomes null.
 */
fun Comment.validateOrNull(): Comment? {
    return if (this.message.isEmpty() && this.imageUuid.isEmpty()) {
        return null
    } else {
        this
    }
}

/**
 * Stricter than validateOrNull: the image file must also be null.
 */
val Comment.isDefault: Boolean
    get() = imageFile == null && imageUuid.isEmpty() && message.isEmpty()

/**
 * Bid and ask become dollar strings and volume goes through the common format extension.
 * timeOffset is passed to Date, which reads it as milliseconds since the epoch. All other fields
 * pass through unchanged.
 */
fun FundRealTimeQuoteResponse.toMarketData() = AssetMarketData(
    bid = this.bid.formatToUSCurrency(),
    ask = this.ask.formatToUSCurrency(),
    datetime = Date(this.timeOffset),
    volume = this.volume.format(),
    askSize = this.askSize,
    bidSize = this.bidSize,
    lastTradeExchange = this.lastTradeExchange,
    bestBidExchange = this.bestBidExchange,
    bestAskExchange = this.bestAskExchange,
    lastTrade = this.lastTrade,
    lastTradeSize = this.lastTradeSize,
    open = this.open,
    close = this.close,
    priorClose = this.priorClose,
    high = this.high,
    low = this.low,
    marketCondition = this.marketCondition,
    tradeCount = this.tradeCount,
    change = this.change
)

fun UnitNanoValue.formatToUSCurrency(): String {
    var formattedValue: String
    // Nanos are billionths of a unit, so dividing by 1e7 and then by 100 equals dividing by 1e9;
    // for example, 250_000_000 nanos give 0.25.
    val nanoInDecimal = (this.nanos / 1e7) / 100.0
    val value = this.units + nanoInDecimal

    try {
        // Only values of 1000 or more get grouping separators. Values below 1000, including all
        // negative ones, take the second branch: -5 gives "$-5.00".
        formattedValue = if (value >= 1000.0) {
            val nf = NumberFormat.getNumberInstance().apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            "$" + nf.format(String.format(Locale.US, "%.2f", value).toDouble())
        } else {
            // Without a Locale argument, String.format uses the device default locale, so the
            // decimal separator follows the device setting.
            String.format("$%.2f", value)
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        formattedValue = "$0.00"
    }
    return formattedValue
}

fun UnitNanoValue.hasDefaultValue(): Boolean {
    return this.units == 0 && this.nanos == 0
}

/**
 * Reads a close of zero units and zero nanos as the market being open. A null receiver or a null
 * close gives a null Boolean, which isTrue then decides.
 */
fun AssetMarketData?.isMarketOpen(): Boolean {
    return this?.close?.hasDefaultValue().isTrue()
}

/**
 * A null cashAmount gives an empty amount string rather than "$0.00".
 */
fun InvestPendingOrdersResponse.PendingOrder.toPendingTradeOrder(): PendingTradeOrder = PendingTradeOrder(
    amount = cashAmount?.formatToUSCurrency() ?: "",
    assetType = instrumentType,
    assetSymbol = symbol,
    assetTitle = title,
    orderType = type,
    orderId = orderId,
)

/**
 * "DEFAULT_STATE" is the placeholder orderId; isDefault and isNotDefault are exact opposites.
 */
fun PendingTradeOrder.isDefault(): Boolean =
    this.orderId == "DEFAULT_STATE"

fun PendingTradeOrder.isNotDefault(): Boolean =
    this.orderId != "DEFAULT_STATE"

/**
 * A null imageUrl becomes an empty string.
 */
fun ActiveChild.toChildSummary(): ChildSummary = ChildSummary(this.id, this.firstName, this.imageUrl ?: "")
/**
 * Covers only the three child cash-invest and invest-edit modes; the child buy/sell trade modes
 * are listed in childInvestModes instead.
 */
val MoveMoneyMode.isAnyChildInvestMode: Boolean
    get() = this == MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE

/**
 * A superset of isAnyChildInvestMode that adds CHILD_MODE and CHILD_FUNDING_REQUEST_EDIT_MODE;
 * child trade modes are not included.
 */
val MoveMoneyMode.isAnyChildMode: Boolean
    get() = this == MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_MODE ||
            this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE

/**
 * Includes the wallet and notification modes, but no PARENT_INVEST trade mode and no
 * INVEST_FOR_PARENT mode.
 */
val MoveMoneyMode.isAnyParentNonTradeMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.PARENT_MODE ||
            this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.FUND_PARENT_WALLET_MODE ||
            this == MoveMoneyMode.PARENT_MODE_NOTIFICATION

val MoveMoneyMode.isAnyChildFundingEditMode: Boolean
    get() = this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE

val MoveMoneyMode.isAnyParentFundingEditMode: Boolean
    get() = this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE

val MoveMoneyMode.isAnyInvestFundingEditMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE

val MoveMoneyMode.isAnyGeneralEditMode: Boolean
    get() = this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE

/**
 * Matches the same four modes as isAnyChildFundingEditMode or isAnyParentFundingEditMode.
 */
val MoveMoneyMode.isAnyFundingEditMode: Boolean
    get() = isAnyGeneralEditMode ||
            isAnyInvestFundingEditMode

val MoveMoneyMode.isAnyParentInvestEditTradeMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE

/**
 * List form of isAnyParentInvestEditTradeMode; the two must list the same modes.
 */
fun parentEditInvestModes(): List<MoveMoneyMode> =
    listOf(MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE, MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE)

val MoveMoneyMode.isAnyParentInvestApproveTradeMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE

fun childCreateInvestModes(): List<MoveMoneyMode> =
    listOf(MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE, MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE)

fun childEditInvestModes(): List<MoveMoneyMode> =
    listOf(MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE, MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE)

/**
 * Four modes, with the create modes first and the edit modes after.
 */
fun childInvestModes(): List<MoveMoneyMode> =
    childCreateInvestModes() + childEditInvestModes()

/**
 * PARENT_INVEST_CREATING_BUY_FOR_CHILD counts as a create-buy mode, so it also matches
 * isAnyInvestBuyMode; it has no sell counterpart in isAnyInvestCreateSellMode.
 */
val MoveMoneyMode.isAnyInvestCreateBuyMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_CREATE_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

val MoveMoneyMode.isAnyInvestCreateSellMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_CREATE_SELL_MODE

/**
 * Create, edit and approve buy modes. The approve mode is parent-only, so its child counterpart
 * does not exist here.
 */
val MoveMoneyMode.isAnyInvestBuyMode: Boolean
    get() = isAnyInvestCreateBuyMode || isAnyInvestEditBuyMode || this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE

val MoveMoneyMode.isAnyInvestSellMode: Boolean
    get() = isAnyInvestCreateSellMode || isAnyInvestEditSellMode || this == MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE

val MoveMoneyMode.isAnyFundInvestMode: Boolean
    get() = this == MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE

/**
 * Unlike isAnyFundInvestMode and isAnyDefundInvestMode, this excludes the INVEST_FOR_PARENT modes.
 */
val MoveMoneyMode.isAnyParentCashInvestMode: Boolean
    get() = this == MoveMoneyMode.PARENT_FUND_CASH_INVEST_MODE || this == MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE

val MoveMoneyMode.isAnyInvestForParentCashInvestMode: Boolean
    get() = this == MoveMoneyMode.INVEST_FOR_PARENT_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE

val MoveMoneyMode.isAnyDefundInvestMode: Boolean
    get() = this == MoveMoneyMode.PARENT_DEFUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_DEFUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.INVEST_FOR_PARENT_DEFUND_CASH_INVEST_MODE

/**
 * Matches all six fund and defund cash-invest modes, including the INVEST_FOR_PARENT ones.
 */
val MoveMoneyMode.isAnyCashToInvestMode: Boolean
    get() = isAnyFundInvestMode || isAnyDefundInvestMode

val MoveMoneyMode.isAnyParentInvestSellMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_APPROVE_SELL_MODE

val MoveMoneyMode.isAnyParentInvestBuyMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE ||
            this == MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD

/**
 * List form of isAnyParentInvestBuyMode; the two must list the same four modes.
 */
fun parentInvestBuyModes(): List<MoveMoneyMode> =
    listOf(
        MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE,
        MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE,
        MoveMoneyMode.PARENT_INVEST_APPROVE_BUY_MODE,
        MoveMoneyMode.PARENT_INVEST_CREATING_BUY_FOR_CHILD
    )

val MoveMoneyMode.isAnyInvestEditBuyMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_EDIT_BUY_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_EDIT_BUY_MODE

val MoveMoneyMode.isAnyInvestEditSellMode: Boolean
    get() = this == MoveMoneyMode.PARENT_INVEST_EDIT_SELL_MODE ||
            this == MoveMoneyMode.CHILD_INVEST_EDIT_SELL_MODE

/**
 * Adds the two child edit modes to the parent pair in isAnyParentInvestEditTradeMode.
 */
val MoveMoneyMode.isAnyInvestEditTradeMode: Boolean
    get() = isAnyInvestEditSellMode || isAnyInvestEditBuyMode
