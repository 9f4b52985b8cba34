/*
 * Keeps the state of one move-money flow and the rules that check it, build its text and turn it
 * into API request bodies. The mutable fields hold the current mode, transaction, accounts and
 * order; validation reads `mode`, and logging reads `transaction`. The start methods create
 * transactions whose placeholder titles make `isValidTransaction` fail until real accounts are
 * chosen. Balance text gets a "(➝amount)" suffix for the balance after the move, and the remove
 * methods strip it off again. The conversion methods map a finished transaction onto request
 * bodies, parsing its amount string with `BigDecimal`.
 */
package me.greenlight.app.refresh.movemoney.util

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.math.BigDecimal
import java.math.RoundingMode
import me.greenlight.api.next.data.api.v2.reponse.movefunds.CancelMoveFundsRequest
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsFundingRequestBody
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.InvestAsset
import me.greenlight.app.refresh.movemoney.InvestOrder
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.app.refresh.movemoney.ui.bottomsheet.MoveMoneyHeader
import me.greenlight.util.extensions.formatToUSCurrency
import timber.log.Timber

class MoveMoneyHelper {

    companion object {
        const val CHILD_SEND = 1
        const val CHILD_REQUEST = 2

        const val SOURCE = "SOURCE"
        const val DESTINATION = "DESTINATION"

        /**
         * Placeholder titles for unset accounts; `isValidTransaction` rejects a transaction while
         * either title still equals them.
         */
        const val FROM = "From..."
        const val TO = "To..."

        const val DOLLAR_SIGN = "$"
        /**
         * Both zero spellings are rejected by exact string match, so only "0" and "0.00" are
         * caught there.
         */
        const val ZERO = "0"
        const val ZERO_DECIMAL = "0.00"
        /**
         * Suffix shown when the computed new balance is negative, so the suffix never shows a
         * value below zero.
         */
        const val ZERO_DECIMAL_FUTURE_BALANCE = "(➝$0.00)"

        /**
         * `getInvestNewBalanceText` and `removeInvestNewBalanceText` swap these two labels.
         */
        const val BALANCE = "balance"
        const val AVAILABLE_WITHDRAW = "available to withdraw"

        const val REVIEW_ORDER = "REVIEW_ORDER"
        const val CREATE_ORDER = "CREATE_ORDER"
        const val PLACE_ORDER = "PLACE_ORDER"
        const val LOADING_TARGET_SOURCE_DESTINATION = "LOADING_TARGET_SOURCE_DESTINATION"
        const val LOADING_TARGET_MOVE_BUTTON = "LOADING_TARGET_MOVE_BUTTON"

        const val STOCK = "STOCK"

        // Side
        const val BUY = "buy"
        const val SELL = "sell"

        const val YES = "Y"
        const val NO = "N"

        const val TYPE = "type"
        const val CHILD_ID = "child id"

        const val SIDE = "side"

        const val LIQUIDATION = "liquidation"

        const val ETF = "ETF"

        const val TAG = "MoveMoneyHelper"
    }

    /**
     * Read by `isValidTransaction`: the two create-order modes apply a stricter balance check.
     */
    var mode: MoveMoneyMode = MoveMoneyMode.PARENT_MODE
    var transaction: Transaction = Transaction(0)
    var accounts: List<Account> = emptyList()
    /**
     * Holds `SOURCE` or `DESTINATION`, the same values `getHeader` tests for.
     */
    var lastSelectedPosition: String = SOURCE
    var selectedChildCardId: Int = -1
    var fundingRequestId: Int = 0
    var investOrder: InvestOrder = InvestOrder(InvestAsset(), orderType = BUY)

    val isInstantFundEnabledRegistry: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Creates a transaction whose source is the Parent's Wallet.
     */
    fun startParentMoveMoneyTransaction(): Transaction {
        val txn = Transaction()
        txn.source.title = "Parent's Wallet"
        return txn
    }

    /**
     * Creates a transaction whose destination is locked to the Parent's Wallet.
     */
    fun startParentWalletFundingTransaction(): Transaction {
        val txn = Transaction()
        txn.destination.title = "Parent's Wallet"
        txn.destination.isLockedAccount = true
        return txn
    }

    /**
     * Creates a cash-to-invest transaction with either a selectable destination
     * or a fixed "Cash to invest" destination label.
     */
    fun startCashToInvestFundingTransaction(chooseDestination: Boolean): Transaction {
        val txn = Transaction()
        if (chooseDestination) {
            txn.destination.title = TO
        } else {
            txn.destination.title = "Cash to invest"
        }
        txn.destination.isLockedAccount = false
        return txn
    }

    /**
     * Creates an empty transaction for child move-money flows.
     */
    fun startChildMoveMoneyTransaction(): Transaction { return Transaction() }

    /**
     * The amount must be a plain decimal string, because `BigDecimal` throws
     * `NumberFormatException` on anything else.
     */
    fun isValidTransaction(transaction: Transaction): Boolean {
        val source = transaction.source
        val destination = transaction.destination

        // Prevent the user from moving money if no source/destination has been set (the default text will match the default string)
        // Prevent the user from entering 0 to move money
        if (source.title == FROM || destination.title == TO || transaction.amount == ZERO
                || transaction.amount == ZERO_DECIMAL) {
            return false
        }
        // ACH, debit and wallet sources may exceed their balance, except in the create-order
        // modes.
        val isAvailableBalance = source.type == MoveFundsType.ACH || source.type == MoveFundsType.DEBIT || source.type == MoveFundsType.WALLET
        val isCreateOrder = mode == MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE || mode == MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
        val isPositiveNumber = source.balance.subtract(BigDecimal(transaction.amount)) >= BigDecimal.ZERO
        // With an ACH source holding 10 and an amount of 15: in a create-order mode this returns
        // false, and in any other mode it returns true.
        if (isCreateOrder && isAvailableBalance && !isPositiveNumber) {
            return false
        }
        // Other source types must cover the amount: a balance of 10 with an amount of 15 fails,
        // and an amount of 10 passes.
        return if (isAvailableBalance) true else {
            isPositiveNumber
        }
    }

    fun isValidInvestBuyTransaction(transaction: Transaction): Boolean {
        // Commas are removed first, so "1,000" parses as 1000 and passes.
        val amount = transaction.amount.replace(",", "")
        val bigDecimalAmount = BigDecimal(amount)
        // Positive amounts below $1 are rejected
        return bigDecimalAmount <= BigDecimal.ZERO || bigDecimalAmount >= BigDecimal.ONE
    }

    fun isValidInvestSellTransaction(transaction: Transaction, limit: String): Boolean {
        // The limit may carry a leading "$" and commas, so "$1,000.00" becomes 1000.00.
        val accountValueBigDecimal = BigDecimal(limit.replace(",", "").removePrefix(DOLLAR_SIGN))
        val transactionAmountBigDecimal = BigDecimal(transaction.amount.replace(",", ""))
        // `compareTo` ignores scale, so "0.00" counts as zero and fails. With a limit of
        // "$1,000.00", the amount "1,000" passes and "1,000.01" fails.
        return accountValueBigDecimal >= transactionAmountBigDecimal && transactionAmountBigDecimal.compareTo(BigDecimal.ZERO) != 0
    }

    fun isLiquidation(transaction: Transaction, totalAssetValue: String): Boolean {
        val amount = transaction.amount.replace(",", "")
        val transactionAmount = BigDecimal(amount)
        val accountBalance = totalAssetValue.replace(",", "")
        val accountBalanceBigDecimal = BigDecimal(accountBalance)
        // The threshold is 95% of total assets plus one cent, cut down to cents. With 100.00 in
        // assets, a sale of 95.01 or more counts as liquidation.
        val amountNeededToKeepOpen = accountBalanceBigDecimal.multiply(BigDecimal("0.95")).add(BigDecimal("0.01")).setScale(2, RoundingMode.DOWN)
        return transactionAmount >= amountNeededToKeepOpen
    }

    /**
     * Preset amounts offered when funding the parent's wallet.
     */
    fun parentWalletFundingCannedOptions(): List<CannedAmount> {
        return listOf(
                CannedAmount.FIFTY,
                CannedAmount.SEVENTY_FIVE,
                CannedAmount.ONE_HUNDRED,
                CannedAmount.ONE_HUNDRED_FIFTY,
                CannedAmount.TWO_HUNDRED,
        )
    }

    /**
     * Preset amounts offered for an invest buy.
     */
    fun investBuyCannedOptions(): List<CannedAmount> {
        return listOf(
                CannedAmount.FIVE,
                CannedAmount.TEN,
                CannedAmount.FIFTEEN,
                CannedAmount.TWENTY_FIVE,
                CannedAmount.FIFTY
        )
    }

    fun getHeader(position: String): MoveMoneyBottomSheetModel {
        // Any value other than `SOURCE` gives the "TO" header.
        val string = if (position == SOURCE) "FROM" else "TO"
        return MoveMoneyHeader("MOVE MONEY $string").apply {
            this.isHeader = true
            this.isFirstHeader = true
        }
    }

    fun getSectionHeader(headerTitle: String): MoveMoneyBottomSheetModel {
        return MoveMoneyHeader(headerTitle).apply {
            this.isSectionHeader = true
        }
    }

    /**
     * Two header rows; the second has an empty title.
     */
    fun getNoAccountsHeaders(): List<MoveMoneyBottomSheetModel> {
        return listOf(
                MoveMoneyHeader("No Balances Available").apply {
                    this.isHeader = true
                },
                MoveMoneyHeader("").apply {
                    this.isHeader = true
                }
        )
    }

    fun typesStringBuilder(types: List<MoveFundsType>): String {
        val stringBuilder = StringBuilder()

        types.forEach {
            val type = it.type
            stringBuilder.append("$type,")
        }
        // Drops the comma after the last type. Types A and B give "A,B,", and the range cuts it to
        // "A,B".
        return stringBuilder.substring(0..(stringBuilder.length - 2))
    }

    fun getNewBalanceText(balance: String, newBalance: BigDecimal): String {
        // Negative new balances show as $0.00.
        val futureBalanceString = if (newBalance < BigDecimal.ZERO) ZERO_DECIMAL_FUTURE_BALANCE else "(➝${newBalance.formatToUSCurrency()})"
        // Existing text that already has a suffix keeps everything before its first '(', so the
        // old suffix is replaced rather than stacked. "X (➝Y)" becomes "X (➝Z)", and the space
        // before '(' is kept.
        return if (balance.indexOf('(') != -1) {
            val indexOfNumber = balance.indexOf('(')
            var trimmedBalance = balance.trim()
            trimmedBalance = trimmedBalance.substring(0, indexOfNumber)
            trimmedBalance.plus(futureBalanceString)
        } else {
            // Text without a suffix is trimmed, and the suffix is added after a single space.
            balance.trim().plus(" $futureBalanceString")
        }
    }

    fun getInvestNewBalanceText(balance: String, newBalance: BigDecimal): String {
        // The label is switched to "balance" before the suffix is added;
        // `removeInvestNewBalanceText` switches it back.
        return if (balance.contains(AVAILABLE_WITHDRAW)) {
            getNewBalanceText(balance.replace(AVAILABLE_WITHDRAW, BALANCE), newBalance)
        } else {
            getNewBalanceText(balance, newBalance)
        }
    }

    fun removeNewBalanceText(balanceText: String, lastForwardParenthesis: Boolean = false): String {
        if (balanceText.isEmpty()) return balanceText

        val totalParentheses = balanceText.count { it == '(' }
        if (totalParentheses == 0) return balanceText

        // Picks where to cut. Without the flag, the cut is at the first '('. With the flag, one
        // '(' means no cut, two mean a cut at the last '(', and three or more fall back to the
        // first '('.
        val indexOfParenthesis = when {
            // With the flag and two '(' characters, the text is cut just before the last
            // '('.
            lastForwardParenthesis && totalParentheses == 2 ->
                balanceText.lastIndexOf('(')
            lastForwardParenthesis && totalParentheses == 1 ->
                -1
            else -> balanceText.indexOf('(')
        }

        return if (indexOfParenthesis == -1) balanceText else balanceText.substring(0, indexOfParenthesis)
    }

    fun removeInvestNewBalanceText(balanceText: String): String {
        // Every "balance" in the remaining text is replaced, not just the label.
        return removeNewBalanceText(balanceText).replace(BALANCE, AVAILABLE_WITHDRAW)
    }

    /**
     * Account ids are sent as strings, and each type is sent as its `type` string. The comment is
     * passed through unchanged.
     */
    fun transactionToMoveFundsBody(cardId: Int, transaction: Transaction): MoveFundsBody {
        val source = transaction.source
        val destination = transaction.destination
        val sourceModel = MoveFundsSource(source.id.toString(), type = source.type.type)
        val destinationModel = MoveFundsSource(destination.id.toString(), type = destination.type.type)
        // The amount is parsed as is, without removing commas.
        val amount = BigDecimal(transaction.amount)
        return MoveFundsBody(cardId, amount, sourceModel, destinationModel, transaction.comment)
    }

    /**
     * Unlike `transactionToMoveFundsBody`, this version builds the sources with
     * `toMoveFundsSource` and passes the comment through `validateOrNull`.
     */
    fun transactionToMoveFundsFundingRequestBody(cardId: Int, transaction: Transaction): MoveFundsFundingRequestBody {
        val amount = BigDecimal(transaction.amount)
        val source = transaction.source.toMoveFundsSource()
        val destination = transaction.destination.toMoveFundsSource()
        val comment = transaction.comment.validateOrNull()
        return MoveFundsFundingRequestBody(cardId, amount, source, destination, comment)
    }

    /**
     * `state` goes first in the request, followed by the comment's message, both accounts and the
     * comment's image id.
     */
    fun transactionToCancelMoveFundsRequest(transaction: Transaction, state: String): CancelMoveFundsRequest {
        return CancelMoveFundsRequest(state, transaction.comment.message, transaction.source.toMoveFundsSource(), transaction.destination.toMoveFundsSource(), transaction.comment.imageUuid)
    }

    /**
     * Logs the helper's own `transaction` field, not a passed-in value.
     */
    fun logTransaction() {
        Timber.tag(TAG).d("\nTransaction\n -> Source = ${transaction.source}\n -> Destination = ${transaction.destination}\n -> Amount = ${transaction.amount}\n -> Comment = ${transaction.comment}")
    }

    /**
     * Only `Account` items are logged; headers and other models are skipped.
     */
    fun logAccountList(accounts: List<MoveMoneyBottomSheetModel>) {
        accounts.forEach {
            if (it is Account) {
                Timber.tag(TAG).d("\nAccount\n -> Title = ${it.title}\n -> Subtitle = ${it.subtitle}\n -> isPreselected = ${it.isPreselected}\n -> isHeader = ${it.isPreselected}\n -> isSourceOrDestination = ${it.isSourceOrDestination}")
            }
        }
    }
}
