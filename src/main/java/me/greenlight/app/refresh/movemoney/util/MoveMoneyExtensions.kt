/*
 * Extension helpers for the move-money screens. They test and copy transaction data, rank funding
 * accounts, check comments and turn quote and pending-order responses into display models with
 * US-dollar strings. They also sort MoveMoneyMode values into parent/child, funding-edit,
 * cash-invest and buy/sell trade groups. Nearly every function only reads its receiver; the
 * exceptions are isChildRequest, which rewrites the transaction id, and exportCommentsTo, which
 * writes into another transaction. Several mode checks are built from narrower ones, so adding a
 * mode to a narrow check also widens every check that calls it.
 */
package me.greenlight.app.refresh.movemoney.util

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import me.greenlight.api.next.data.api.v1.response.FundRealTimeQuoteResponse
import me.greenlight.api.next.data.api.v1.response.UnitNanoValue
import me.greenlight.api.next.data.api.v2.reponse.movefunds.Comment
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsTag
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.AssetMarketData
import me.greenlight.app.refresh.movemoney.ChildSummary
import me.greenlight.app.refresh.movemoney.PendingTradeOrder
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode.*
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.falseIfNull
import me.greenlight.util.extensions.format

// Stores the request kind in the transaction id (2 = child request, 1 = otherwise).
fun Transaction.isChildRequest(): Boolean {
    // The id is overwritten on each call. A wallet or savings-rule destination yields 1 and false;
    // any other destination, for example an ACH account, yields 2 and true.
    id = if (!destination.isWallet() && !destination.isSavingsRule()) 2 else 1
    return id == 2
}

/**
 * Only non-empty parts are copied, so a blank message, null image file or empty comments list
 * leaves the receiver's own values in place. The image uuid is copied only together with a
 * non-null image file.
 */
fun Transaction.exportCommentsTo(receivingTransaction: Transaction) {
    if (comment.message.isNotEmpty()) {
        receivingTransaction.comment.message = comment.message
    }
    if (comment.imageFile != null) {
        receivingTransaction.comment.imageFile = comment.imageFile
        receivingTransaction.comment.imageUuid = comment.imageUuid
    }
    if (comments.isNotEmpty()) {
        receivingTransaction.comments = comments
    }
}

fun Transaction.isDefault(): Boolean = this == Transaction.default

fun Transaction.isInsufficientFunds(): Boolean {
    val transactionAmount = BigDecimal(amount)
    // A zero amount, whatever its scale, is never insufficient.
    return if (transactionAmount.signum() == 0) {
        false
    } else {
        // Example: balance 10.00 and amount 12.5 give -2.50, which counts as insufficient. An
        // amount exactly equal to the balance gives zero, which does not.
        source.balance.subtract(transactionAmount) < BigDecimal.ZERO
    }
}

fun Account.toMoveFundsSource() = MoveFundsSource(id.toString(), title, subtitle, type.type, balance, tags)

/**
 * When an account has several tags, the first match in the order PREFERRED, VERIFIED, UNVERIFIED
 * decides. For example, PREFERRED plus VERIFIED gives 1. An account with none of these tags gets
 * -1.
 */
fun Account.fundingAccountDescriptionPriority(): Int =
    when {
        tags.contains(MoveFundsTag.PREFERRED.value) -> 1
        tags.contains(MoveFundsTag.VERIFIED.value) -> 2
        tags.contains(MoveFundsTag.UNVERIFIED.value) -> 3
        else -> -1
    }

/**
 * Used as the second sort key in prioritySort, so among equal description priorities ACH (1) sorts
 * before DEBIT (2). Any other type returns -1.
 */
fun Account.fundingAccountTypePriority(): Int =
    when (type) {
        MoveFundsType.ACH -> 1
        MoveFundsType.DEBIT -> 2
        else -> -1
    }

fun Account.isAchOrDebit(): Boolean = type == MoveFundsType.ACH || type == MoveFundsType.DEBIT

/**
 * Needs both the RULE type and a SAVINGS or SAVINGS_GOAL tag; a RULE account without either tag is
 * not a savings rule.
 */
fun Account.isSavingsRule(): Boolean =
    type == MoveFundsType.RULE && (tags.contains(MoveFundsTag.SAVINGS.value) || tags.contains(MoveFundsTag.SAVINGS_GOAL.value))

fun Account.isWallet(): Boolean = type == MoveFundsType.WALLET

// Orders by description priority, then by type priority, then by title.
fun List<Account>.prioritySort(): List<Account> =
    sortedWith(
        Comparator { source1, source2 ->
            val fundingTypePriority1 = source1.fundingAccountDescriptionPriority()
            val paymentTypePriority1 = source1.fundingAccountTypePriority()
            val fundingTypePriority2 = source2.fundingAccountDescriptionPriority()
            val paymentTypePriority2 = source2.fundingAccountTypePriority()

            // Example: two VERIFIED accounts, one ACH and one DEBIT, put the ACH first. Two
            // VERIFIED ACH accounts fall back to String.compareTo on title, which is
            // case-sensitive. sortedWith returns a new list and keeps equal elements in their
            // input order.
            when {
                fundingTypePriority1 < fundingTypePriority2 -> -1
                fundingTypePriority1 > fundingTypePriority2 -> 1
                paymentTypePriority1 == paymentTypePriority2 -> source1.title.compareTo(source2.title)
                paymentTypePriority1 < paymentTypePriority2 -> -1
                else -> 1
            }
        }
    )

/**
 * imageFile is ignored here, so a comment with only a local image file and no uuid yet still
 * returns null. isDefault, below, does count imageFile.
 */
fun Comment.validateOrNull(): Comment? =
    if (message.isEmpty() && imageUuid.isEmpty()) {
        null
    } else {
        this
    }

fun Comment.isDefault(): Boolean = imageFile == null && imageUuid.isEmpty() && message.isEmpty()

/**
 * bid and ask become currency strings, and Date reads timeOffset as milliseconds since the epoch.
 * The other quote fields pass through unchanged.
 */
fun FundRealTimeQuoteResponse.toMarketData() = AssetMarketData(
    bid = bid.formatToUSCurrency(),
    ask = ask.formatToUSCurrency(),
    datetime = Date(timeOffset),
    volume = volume.format(),
    askSize = askSize,
    bidSize = bidSize,
    lastTradeExchange = lastTradeExchange,
    bestBidExchange = bestBidExchange,
    bestAskExchange = bestAskExchange,
    lastTrade = lastTrade,
    lastTradeSize = lastTradeSize,
    open = open,
    close = close,
    priorClose = priorClose,
    high = high,
    low = low,
    marketCondition = marketCondition,
    tradeCount = tradeCount,
    change = change
)

fun UnitNanoValue.formatToUSCurrency() =
    with(units + (nanos / 10000000.0 / 100.0)) {
        try {
            if (this >= 1000) {
                "$" + NumberFormat.getNumberInstance().apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }.format(String.format(Locale.US, "%.2f", this).toDouble())
            } else {
                String.format("$%.2f", this)
            }
        } catch (e: NumberFormatException) {
            // If the round-trip parse fails, the placeholder StringUtils.DEFAULT_BALANCE is
            // returned instead of a formatted amount.
            e.printStackTrace()
            StringUtils.DEFAULT_BALANCE
        }
    }

fun UnitNanoValue.hasDefaultValue(): Boolean = units == 0 && nanos == 0

/**
 * Returns true only when close is present and both its units and nanos are zero. A null receiver
 * or null close reaches falseIfNull as null.
 */
fun AssetMarketData?.isMarketOpen(): Boolean = this?.close?.hasDefaultValue().falseIfNull()

/**
 * A null order maps to a PendingTradeOrder built with its defaults, and a missing cashAmount
 * becomes an empty amount string.
 */
fun InvestPendingOrdersResponse.PendingOrder?.toPendingTradeOrder(): PendingTradeOrder {
    if (this == null) {
        return PendingTradeOrder()
    }

    return PendingTradeOrder(
        amount = cashAmount?.formatToUSCurrency() ?: "",
        assetType = instrumentType,
        assetSymbol = symbol,
        assetTitle = title,
        orderType = type,
        orderId = orderId,
        orderStatus = status,
    )
}

/**
 * Only the orderId is checked, so any order whose id equals this value counts as default whatever
 * its other fields hold.
 */
fun PendingTradeOrder.isDefault() = orderId == "DEFAULT_STATE"

fun PendingTradeOrder.isNotDefault() = !isDefault()

/**
 * A null imageUrl becomes an empty string, so ChildSummary always gets a non-null value.
 */
fun ActiveChild.toChildSummary() = ChildSummary(id, firstName, imageUrl ?: "")

/**
 * Covers the child cash-invest and invest funding-edit modes but not the child trade modes; those
 * are in isAnyChildInvestTradeMode.
 */
fun MoveMoneyMode.isAnyChildInvestMode(): Boolean = this == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE || this == CHILD_DEFUND_CASH_INVEST_MODE || this == CHILD_FUND_CASH_INVEST_MODE

/**
 * Does not include CHILD_INVEST_CREATE/EDIT buy or sell modes, so a child trade screen tests false
 * here.
 */
fun MoveMoneyMode.isAnyChildMode(): Boolean =
    this == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == CHILD_DEFUND_CASH_INVEST_MODE ||
            this == CHILD_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.CHILD_MODE ||
            this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE

/**
 * Includes the parent cash-invest, funding-edit, wallet and notification modes. It leaves out
 * every PARENT_INVEST create, edit and approve trade mode.
 */
fun MoveMoneyMode.isAnyParentNonTradeMode(): Boolean =
    this == PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE || this == PARENT_DEFUND_CASH_INVEST_MODE || this == PARENT_FUND_CASH_INVEST_MODE ||
            this == MoveMoneyMode.PARENT_MODE ||
            this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE || this == MoveMoneyMode.FUND_PARENT_WALLET_MODE ||
            this == MoveMoneyMode.PARENT_MODE_NOTIFICATION

fun MoveMoneyMode.isAnyChildFundingEditMode(): Boolean =
    this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE ||
            this == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE

fun MoveMoneyMode.isAnyParentFundingEditMode(): Boolean =
    this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE ||
            this == PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE

fun MoveMoneyMode.isAnyInvestFundingEditMode(): Boolean =
    this == PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE ||
            this == CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE

fun MoveMoneyMode.isAnyGeneralEditMode(): Boolean =
    this == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE ||
            this == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE

/**
 * True for all four funding-request edit modes: general and invest, for both parent and child.
 */
fun MoveMoneyMode.isAnyFundingEditMode(): Boolean = isAnyGeneralEditMode() || isAnyInvestFundingEditMode()

fun MoveMoneyMode.isAnyParentInvestEditTradeMode(): Boolean =
    this == PARENT_INVEST_EDIT_BUY_MODE ||
            this == PARENT_INVEST_EDIT_SELL_MODE

fun MoveMoneyMode.isAnyParentInvestApproveTradeMode(): Boolean =
    this == PARENT_INVEST_APPROVE_BUY_MODE ||
            this == PARENT_INVEST_APPROVE_SELL_MODE

fun MoveMoneyMode.isAnyParentInvestCreateTradeMode(): Boolean =
    this == PARENT_INVEST_CREATE_BUY_MODE ||
            this == PARENT_INVEST_CREATE_SELL_MODE

fun MoveMoneyMode.isAnyChildInvestCreateTradeMode(): Boolean =
    this == CHILD_INVEST_CREATE_BUY_MODE ||
            this == CHILD_INVEST_CREATE_SELL_MODE

fun MoveMoneyMode.isAnyChildInvestEditTradeMode(): Boolean =
    this == CHILD_INVEST_EDIT_BUY_MODE ||
            this == CHILD_INVEST_EDIT_SELL_MODE

fun MoveMoneyMode.isAnyChildInvestTradeMode() = isAnyChildInvestCreateTradeMode() || isAnyChildInvestEditTradeMode()

fun MoveMoneyMode.isAnyInvestCreateBuyMode(): Boolean =
    this == PARENT_INVEST_CREATE_BUY_MODE ||
            this == CHILD_INVEST_CREATE_BUY_MODE

fun MoveMoneyMode.isAnyInvestCreateSellMode(): Boolean =
    this == PARENT_INVEST_CREATE_SELL_MODE ||
            this == CHILD_INVEST_CREATE_SELL_MODE

/**
 * Approve modes exist only for parents, so PARENT_INVEST_APPROVE_BUY_MODE is added on its own next
 * to the parent and child create and edit checks.
 */
fun MoveMoneyMode.isAnyInvestBuyMode() = isAnyInvestCreateBuyMode() || isAnyInvestEditBuyMode() || this == PARENT_INVEST_APPROVE_BUY_MODE

fun MoveMoneyMode.isAnyInvestSellMode() = isAnyInvestCreateSellMode() || isAnyInvestEditSellMode() || this == PARENT_INVEST_APPROVE_SELL_MODE

fun MoveMoneyMode.isAnyFundInvestMode(): Boolean =
    this == PARENT_FUND_CASH_INVEST_MODE ||
            this == CHILD_FUND_CASH_INVEST_MODE

fun MoveMoneyMode.isAnyParentCashInvestMode(): Boolean =
    this == PARENT_FUND_CASH_INVEST_MODE ||
            this == PARENT_DEFUND_CASH_INVEST_MODE

fun MoveMoneyMode.isAnyDefundInvestMode(): Boolean =
    this == PARENT_DEFUND_CASH_INVEST_MODE ||
            this == CHILD_DEFUND_CASH_INVEST_MODE

fun MoveMoneyMode.isAnyCashToInvestMode() = isAnyFundInvestMode() || isAnyDefundInvestMode()

/**
 * Parent-only counterpart of isAnyInvestSellMode, covering create, edit and approve.
 */
fun MoveMoneyMode.isAnyParentInvestSellMode() = this == PARENT_INVEST_CREATE_SELL_MODE ||
        this == PARENT_INVEST_EDIT_SELL_MODE ||
        this == PARENT_INVEST_APPROVE_SELL_MODE

fun MoveMoneyMode.isAnyParentInvestBuyMode() = this == PARENT_INVEST_EDIT_BUY_MODE ||
        this == PARENT_INVEST_CREATE_BUY_MODE ||
        this == PARENT_INVEST_APPROVE_BUY_MODE

fun MoveMoneyMode.isAnyInvestEditBuyMode(): Boolean =
    this == PARENT_INVEST_EDIT_BUY_MODE ||
            this == CHILD_INVEST_EDIT_BUY_MODE

fun MoveMoneyMode.isAnyInvestEditSellMode(): Boolean =
    this == PARENT_INVEST_EDIT_SELL_MODE ||
            this == CHILD_INVEST_EDIT_SELL_MODE

/**
 * Parent and child edit modes for both buy and sell; no create or approve modes are included.
 */
fun MoveMoneyMode.isAnyInvestEditTradeMode() = isAnyInvestEditSellMode() || isAnyInvestEditBuyMode()
