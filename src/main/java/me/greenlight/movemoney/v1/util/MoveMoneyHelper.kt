/*
 * Keeps the mutable state of one move-money session (mode, current transaction, accounts,
 * selection, invest order) and offers helpers that act on it. Callers start a Transaction with
 * preset titles, check amounts against balances or invest limits, and rewrite account subtitles
 * with a projected "(➝…)" balance. They then map the Transaction to a MoveFundsBody, a
 * funding-request body or a cancel request. Several checks read the mode and transaction fields,
 * so these must be set before validating. A non-zero amount makes calculateBalances add or replace
 * a projection, and a zero amount strips it again.
 */
package me.greenlight.movemoney.v1.util

import com.drameza.ui.view.cannedamounts.CannedAmount
import java.math.BigDecimal
import java.math.RoundingMode
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.InvestAsset
import me.greenlight.movemoney.v1.InvestOrder
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.model.MoveMoneyMode.FUND_PARENT_WALLET_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_BUY_MODE
import me.greenlight.movemoney.v1.model.MoveMoneyMode.PARENT_INVEST_CREATE_SELL_MODE
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyBottomSheetModel
import me.greenlight.movemoney.v1.ui.bottomsheet.MoveMoneyHeader
import me.greenlight.platform.core.data.PendingRequest
import me.greenlight.platform.core.data.movefunds.CancelMoveFundsRequest
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.core.data.movefunds.MoveFundsFundingRequestBody
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsType
import timber.log.Timber

/**
 * Every field is a public var or mutable map, read and written by callers between steps rather
 * than passed in.
 */
class MoveMoneyHelper {

    var isInputVisible = false
    var pendingRequest: PendingRequest? = null
    var mode = MoveMoneyMode.PARENT_MODE
    var transaction = Transaction(0)
    var accounts = listOf<Account>()
    /**
     * Starts at SOURCE, the same constant getHeader compares its position against.
     */
    var lastSelectedPosition = SOURCE
    var selectedChildCardId = -1
    /**
     * The session starts with a buy order on an empty asset until a caller replaces it.
     */
    var investOrder = InvestOrder(InvestAsset(), orderType = BUY)
    /**
     * A LinkedHashMap, so iteration follows the order in which card keys were first put.
     */
    val isInstantFundEnabledRegistry: MutableMap<Int, Boolean> = LinkedHashMap()
    var currentOrderAmountDetail = 0.0
    var currentCannedAmount = CannedAmount.EMPTY
    var fundingRequestId = 0

    /**
     * Only the source title is preset; the destination keeps whatever Transaction() gives it by
     * default.
     */
    fun startParentMoveMoneyTransaction(): Transaction = Transaction().apply {
        source.title = "Parent's Wallet"
    }

    /**
     * The destination is both titled and locked, so the caller picks only a source.
     */
    fun startParentWalletFundingTransaction(): Transaction = Transaction().apply {
        destination.title = "Parent's Wallet"
        destination.isLockedAccount = true
    }

    /**
     * With chooseDestination the title equals TO, so isValidTransaction rejects the transaction
     * until a real destination replaces it.
     */
    fun startCashToInvestFundingTransaction(chooseDestination: Boolean) = Transaction().apply {
        if (chooseDestination) destination.title = "To..."
        else destination.title = "Cash to invest"
        destination.isLockedAccount = false
    }

    fun startChildMoveMoneyTransaction(): Transaction = Transaction()

    /**
     * Zero is rejected by string equality, so only "0" and "0.00" are caught here. The amount must
     * be a plain decimal, because BigDecimal throws NumberFormatException on text such as "1,000".
     */
    fun isValidTransaction(transaction: Transaction): Boolean {
        if (transaction.source.title == FROM || transaction.destination.title == TO || transaction.amount == "0" || transaction.amount == ZERO_DECIMAL) return false

        // False in the two invest create modes, where even an ACH, debit or wallet source must
        // cover the amount.
        val validUnfundedInvestAccount = !(mode == PARENT_INVEST_CREATE_BUY_MODE || mode == PARENT_INVEST_CREATE_SELL_MODE)

        // Example: balance 10.00 and amount "12" give -2, which passes only for an ACH, DEBIT or
        // WALLET source outside those two modes.
        val isValidSource = transaction.source.balance.subtract(BigDecimal(transaction.amount)) >= BigDecimal.ZERO
                || ((transaction.source.type == MoveFundsType.ACH || transaction.source.type == MoveFundsType.DEBIT || transaction.source.type == MoveFundsType.WALLET)
                && validUnfundedInvestAccount)

        return isValidSource
    }

    /**
     * Applies the same balance rule as isValidTransaction, without its placeholder-title and
     * zero-amount checks.
     */
    fun isValidTransactionV2(transaction: Transaction): Boolean {
        val validUnfundedInvestAccount = !(mode == PARENT_INVEST_CREATE_BUY_MODE || mode == PARENT_INVEST_CREATE_SELL_MODE)
        val isValidSource = with(transaction.source) {
            balance.subtract(BigDecimal(transaction.amount)) >= BigDecimal.ZERO
                    || ((type == MoveFundsType.ACH || type == MoveFundsType.DEBIT || type == MoveFundsType.WALLET)
                    && validUnfundedInvestAccount)
        }
        return isValidSource
    }

    /**
     * Commas are stripped first. The result is false only for amounts strictly between 0 and 1,
     * e.g. "0.50" is false while "1,250" and "0" are true.
     */
    fun isValidInvestBuyTransaction(transaction: Transaction): Boolean =
        BigDecimal(transaction.amount.replace(",", "")) <= BigDecimal.ZERO
                || BigDecimal(transaction.amount.replace(",", "")) >= BigDecimal.ONE

    fun isValidInvestSellTransaction(transaction: Transaction, limit: String): Boolean {
        // The limit may carry commas and a leading "$", e.g. "$1,200.50" becomes 1200.50.
        val availableToWithdrawInCash = BigDecimal(limit.replace(",", "").removePrefix(DOLLAR_SIGN))
        val requestedAmount = BigDecimal(transaction.amount.replace(",", ""))
        // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero here, unlike
        // BigDecimal.equals.
        return availableToWithdrawInCash >= requestedAmount && requestedAmount.compareTo(BigDecimal.ZERO) != 0
    }

    /**
     * The threshold is 95% of the total plus one cent, truncated to cents. For a total of "1,000"
     * it is 950.01, so a request of 950.01 or more counts as a liquidation. For 10.55 it is
     * 10.0325, cut to 10.03.
     */
    fun isLiquidation(
        transaction: Transaction,
        totalAssetValue: String
    ): Boolean {
        val requestedAmountSell = BigDecimal(transaction.amount.replace(",", ""))
        val totalAssetsInTransaction = BigDecimal(totalAssetValue.replace(",", ""))
        var actualTotalToSell =
            totalAssetsInTransaction.multiply(BigDecimal("0.95")) // scale to 95%
        actualTotalToSell = actualTotalToSell.add(BigDecimal("0.01")) // add 1 cent
        actualTotalToSell = actualTotalToSell.setScale(2, RoundingMode.DOWN)
        return requestedAmountSell >= actualTotalToSell
    }

    /**
     * Logs the helper's own transaction field, not a passed-in one.
     */
    fun logTransaction() {
        Timber.tag(TAG).d("\nTransaction\n -> Source = ${transaction.source}\n -> Destination = ${transaction.destination}\n -> Amount = ${transaction.amount}\n -> Comment = ${transaction.comment}")
    }

    /**
     * Items that are not Account, such as MoveMoneyHeader rows, are skipped silently.
     */
    fun logAccountList(accounts: List<MoveMoneyBottomSheetModel>) {
        accounts.forEach { account ->
            if (account is Account)
                Timber.tag(TAG).d("\nAccount\n -> Title = ${account.title}\n -> Subtitle = ${account.subtitle}\n -> isPreselected = ${account.isPreselected}\n -> isHeader = ${account.isPreselected}\n -> isSourceOrDestination = ${account.isSourceOrDestination}")
        }
    }

    fun parentWalletFundingCannedOptions(): List<CannedAmount> = listOf(
        CannedAmount.FIFTY, CannedAmount.SEVENTY_FIVE, CannedAmount.ONE_HUNDRED, CannedAmount.ONE_HUNDRED_FIFTY, CannedAmount.TWO_HUNDRED
    )

    fun investBuyCannedOptions(): List<CannedAmount> = listOf(
        CannedAmount.FIVE,
        CannedAmount.TEN,
        CannedAmount.FIFTEEN,
        CannedAmount.TWENTY_FIVE,
        CannedAmount.FIFTY
    )

    /**
     * Mutates both accounts' subtitles in place and returns nothing. A non-zero amount projects
     * source minus amount and destination plus amount. Accounts with an empty id, ACH or debit
     * accounts, and wallets in any child mode are left untouched. Example: balance 50 and amount
     * "20" give the source a projection of 30.
     */
    fun calculateBalances(
        source: Account, destination: Account, amount: String
    ) {
        if (amount != "0" && amount != ZERO_DECIMAL) {
            if (source.id.isNotEmpty() && !source.isAchOrDebit() && !(mode.isAnyChildMode && source.isWallet())
            ) {
                // A CASH_TO_WITHDRAW source in a defund-invest mode goes through the invest
                // variant, which swaps its label wording.
                source.subtitle =
                    if (mode.isAnyDefundInvestMode && source.type == MoveFundsType.CASH_TO_WITHDRAW)
                        getInvestNewBalanceText(
                            source.subtitle,
                            source.balance.subtract(BigDecimal(amount))
                        )
                    else getNewBalanceText(
                        source.subtitle,
                        source.balance.subtract(BigDecimal(amount))
                    )
            }
            if (destination.id.isNotEmpty() && !destination.isAchOrDebit() && !(mode.isAnyChildMode && destination.isWallet())
            ) {
                destination.subtitle =
                    getNewBalanceText(
                        destination.subtitle,
                        destination.balance.add(BigDecimal(amount))
                    )
            }
        } else {
            // The zero branch strips both subtitles without the id or type checks, so clearing the
            // amount removes every projection shown.
            source.subtitle =
                if (mode.isAnyDefundInvestMode && source.type == MoveFundsType.CASH_TO_WITHDRAW)
                    removeInvestNewBalanceText(source.subtitle)
                else removeNewBalanceText(source.subtitle)
            destination.subtitle =
                removeNewBalanceText(destination.subtitle)
        }
    }

    /**
     * Any position other than SOURCE, including DESTINATION or an unknown string, yields the "TO"
     * header.
     */
    fun getHeader(position: String): MoveMoneyBottomSheetModel {
        val title = if (position == SOURCE) "FROM" else "TO"
        return MoveMoneyHeader("MOVE MONEY $title").apply {
            isHeader = true
            isFirstHeader = true
        }
    }

    fun getSectionHeader(headerTitle: String): MoveMoneyBottomSheetModel =
        MoveMoneyHeader(headerTitle).apply {
            isSectionHeader = true
        }

    /**
     * Returns two header rows, the second with an empty title.
     */
    fun getNoAccountsHeaders(): List<MoveMoneyBottomSheetModel> =
        listOf(
            MoveMoneyHeader("No Balances Available").apply {
                isHeader = true
            },
            MoveMoneyHeader("").apply {
                isHeader = true
            })

    /**
     * Takes the subtitle text, not a number. Example: "$50.00 balance (➝$30.00)" with 45 keeps
     * "$50.00 balance " and appends the new projection, so repeated calls never stack projections.
     */
    fun getNewBalanceText(
        balance: String,
        newBalance: BigDecimal
    ): String {
        val newBalanceText =
            if (newBalance < BigDecimal.ZERO) ZERO_DECIMAL_FUTURE_BALANCE else "(➝${newBalance.formatToUSCurrency()})"
        // Any text from the first '(' on is treated as an earlier projection and replaced. Without
        // one, the projection is appended after a space. A negative projection always shows as
        // $0.00. The '(' is found in the trimmed text, which is the one cut.
        val newBalanceStartIndex = balance.trim().indexOf('(')
        return if (newBalanceStartIndex != -1)
            "${balance.trim().substring(0, newBalanceStartIndex)}$newBalanceText"
        else "${balance.trim()} $newBalanceText"
    }

    /**
     * The label is swapped to BALANCE before projecting. removeInvestNewBalanceText swaps it back.
     */
    fun getInvestNewBalanceText(
        balance: String,
        newBalance: BigDecimal
    ): String =
        if (balance.contains(AVAILABLE_WITHDRAW)) {
            getNewBalanceText(balance.replace(AVAILABLE_WITHDRAW, BALANCE), newBalance)
        } else getNewBalanceText(balance, newBalance)

    // Strips the projected "(➝...)" balance suffix from the subtitle
    fun removeNewBalanceText(
        balanceText: String,
        lastForwardParenthesis: Boolean = false
    ): String =
        when {
            // Text with no '(' has no projection and is returned as is.
            balanceText.count { it == '(' } == 0 -> balanceText
            // With lastForwardParenthesis, a subtitle with two '(' is cut just before the last
            // '('. One with a single '(' is returned unchanged. Otherwise the text is cut at the
            // first '('.
            lastForwardParenthesis && balanceText.count { it == '(' } == 2 -> balanceText.substring(
                0,
                balanceText.lastIndexOf('(')
            )
            lastForwardParenthesis && balanceText.count { it == '(' } == 1 -> balanceText
            else -> balanceText.substring(0, balanceText.indexOf('('))
        }

    /**
     * After stripping, every occurrence of BALANCE becomes AVAILABLE_WITHDRAW, which undoes
     * getInvestNewBalanceText's label swap.
     */
    fun removeInvestNewBalanceText(
        balanceText: String
    ): String =
        removeNewBalanceText(balanceText).replace(
            BALANCE, AVAILABLE_WITHDRAW
        )



    /**
     * The destination carries its title while the source sends only id and type. The amount must
     * parse as a plain decimal.
     */
    fun transactionToMoveFundsBody(id: Int, transaction: Transaction): MoveFundsBody = MoveFundsBody(
        cardId = id,
        amount = BigDecimal(transaction.amount),
        source = MoveFundsSource(
            id = transaction.source.id,
            type = transaction.source.type.type
        ),
        destination = MoveFundsSource(
            id = transaction.destination.id,
            title = transaction.destination.title,
            type = transaction.destination.type.type
        ),
        comment = transaction.comment
    )

    /**
     * Source and destination go through toMoveFundsSource, and the comment is passed through
     * validateOrNull rather than copied directly.
     */
    fun transactionToMoveFundsFundingRequestBody(cardId: Int, transaction: Transaction): MoveFundsFundingRequestBody =
        MoveFundsFundingRequestBody(
            cardId = cardId,
            amount = BigDecimal(transaction.amount),
            source = transaction.source.toMoveFundsSource(),
            destination = transaction.destination.toMoveFundsSource(),
            comment = transaction.comment.validateOrNull()
        )

    /**
     * The state string is passed unchanged, and message and imageUuid both come from the
     * transaction's comment.
     */
    fun transactionToCancelMoveFundsRequest(
        transaction: Transaction,
        state: String
    ): CancelMoveFundsRequest = CancelMoveFundsRequest(
        state = state,
        message = transaction.comment.message,
        source = transaction.source.toMoveFundsSource(),
        destination = transaction.destination.toMoveFundsSource(),
        imageUuid = transaction.comment.imageUuid
    )

    /**
     * Reads the helper's mode and transaction fields, so it reflects whatever the caller last
     * assigned.
     */
    fun shouldShowDebitMessage(): Boolean =
        mode == FUND_PARENT_WALLET_MODE && transaction.source.type == MoveFundsType.DEBIT

    enum class ValidationError {
        NO_ERROR,
        MINIMUM_DEBIT_LOAD_ERROR
    }

    companion object {
        const val TAG = "MoveMoneyHelper"
        const val PARENT_INVEST = "Parent_Invest"
        const val TYPE = "type"
        const val AMOUNT = "amount"
        const val BUY = "buy"
        const val SELL = "sell"
        const val CHILD_ID = "child id"
        const val MINIMUM_DEBIT_LOAD = 20

        /**
         * FROM and TO match the placeholder titles that isValidTransaction treats as not yet
         * chosen.
         */
        const val FROM = "From..."
        const val TO = "To..."
        const val LIQUIDATION = "liquidation"
        const val PENDING_TRANSACTION = 5000

        const val DOLLAR_SIGN = "$"
        const val ZERO_DECIMAL = "0.00"
        /**
         * Shown in place of any projection below zero, so a subtitle never displays a negative
         * future balance.
         */
        const val ZERO_DECIMAL_FUTURE_BALANCE = "(➝$0.00)"
        const val CHILD_SEND = 1
        const val CHILD_REQUEST = 2
        const val AVAILABLE_WITHDRAW = "available to withdraw"
        const val BALANCE = "balance"

        const val LOADING_TARGET_MOVE_BUTTON = "LOADING_TARGET_MOVE_BUTTON"
        const val LOADING_TARGET_SOURCE_DESTINATION = "LOADING_TARGET_SOURCE_DESTINATION"

        const val YES = "Y"
        const val NO = "N"

        const val GL_PRODUCT = "gl_product"
        const val REVIEW_ORDER = "REVIEW_ORDER"
        const val CREATE_ORDER = "CREATE_ORDER"
        const val PLACE_ORDER = "PLACE_ORDER"

        /**
         * Joins each type's string with commas and drops the final comma, e.g. two types give
         * "a,b". The list must not be empty: with no items the cut ends at -1 and substring throws
         * StringIndexOutOfBoundsException.
         */
        fun typesStringBuilder(types: List<MoveFundsType>): String {
            val str = StringBuilder()
            types.forEach {
                str.append(it.type)
                str.append(",")
            }
            return str.substring(0, str.length - 1)
        }

        const val SIDE = "side"
        const val INVEST = "Invest"
        const val DESTINATION = "DESTINATION"
        /**
         * Default value of lastSelectedPosition and the only value for which getHeader builds the
         * "FROM" header.
         */
        const val SOURCE = "SOURCE"
    }
}
