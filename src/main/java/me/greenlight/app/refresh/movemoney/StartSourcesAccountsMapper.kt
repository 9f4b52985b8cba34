/*
 * Converts the fetched sources into accounts, stores them in the helper, and fills
 * childMoveMoneyTransaction with amount, comments, source and destination before returning a
 * Started state that carries it. When neither endpoint comes from the bundle, it picks the wallet
 * and the SPEND_ANYWHERE-tagged account. Otherwise it copies comments and preselects the bundled
 * accounts. In CHILD_ROUND_UP_MODE it also swaps in the SPEND_ANYWHERE account when the source
 * balance falls short and locks the SAVINGS account as destination. Both helper.accounts and
 * helper.transaction are overwritten, so later readers of the helper see these values.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsSource
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsTag
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.movemoney.util.isDefault
import me.greenlight.app.refresh.movemoney.util.exportCommentsTo
import me.greenlight.app.refresh.movemoney.util.isWallet

/**
 * map Sources to Accounts and manipulate for certain cases and have account default logic specific for CHILD_ROUND_UP_MODE
 */
internal class StartSourcesAccountsMapper(
        private val helper: MoveMoneyHelper,
        private val transaction: Transaction,
        private val childMoveMoneyTransaction: Transaction,
        private val isSourceFromBundle: Boolean,
        private val isDestinationFromBundle: Boolean,
        private val transactionCache: Transaction,
        private val mode: MoveMoneyMode) : Function<List<MoveFundsSource>, MoveMoneyState.Started> {
    override fun apply(sources: List<MoveFundsSource>): MoveMoneyState.Started {
        val validSources = sources.map { Account.fromMoveFundsSource(it) }
        val spendAnywhere = validSources.firstOrNull { it.isWallet() }
        // Blanks the subtitle on the Account object itself, so the change shows wherever this
        // account is later used.
        spendAnywhere?.subtitle = ""

        helper.accounts = validSources

        // The amount is compared as a string, so "0" keeps the child transaction's own amount
        // while "0.00" or "5" overwrites it.
        if (transaction.amount != "0") {
            childMoveMoneyTransaction.amount = transaction.amount
        }

        if (!isSourceFromBundle && !isDestinationFromBundle) {
            val tagValue = MoveFundsTag.SPEND_ANYWHERE.value
            val destination = validSources.firstOrNull { tagValue in it.tags }

            if (spendAnywhere != null) {
                childMoveMoneyTransaction.source = spendAnywhere
            }

            if (destination != null) {
                childMoveMoneyTransaction.destination = destination
            }
        } else {

            // Comments come from the cache unless its comment is still the default, in which case
            // the incoming transaction supplies them.
            if (!transactionCache.comment.isDefault()) transactionCache.exportCommentsTo(childMoveMoneyTransaction)
            else transaction.exportCommentsTo(childMoveMoneyTransaction)

            if (isSourceFromBundle) {
                // If no source matches the bundled id, the child source keeps whatever it already
                // held.
                validSources.firstOrNull { it.id == transaction.source.id }?.apply {
                    isPreselected = true
                    childMoveMoneyTransaction.source = this
                }
            } else if (spendAnywhere != null) {
                childMoveMoneyTransaction.source = spendAnywhere
            }

            if (isDestinationFromBundle) {
                validSources.firstOrNull { it.id == transaction.destination.id }?.apply {
                    isPreselected = true
                    childMoveMoneyTransaction.destination = this
                }
            }

            // default to savings
            if (mode == MoveMoneyMode.CHILD_ROUND_UP_MODE) {
                // default to wallet if source doesn't have enough
                if (childMoveMoneyTransaction.source.balance < BigDecimal(childMoveMoneyTransaction.amount)) {
                    // Reached when the source balance is below the amount, for example balance 5
                    // and amount "10"; BigDecimal throws NumberFormatException if the amount is
                    // not a decimal string.
                    val tagValue = MoveFundsTag.SPEND_ANYWHERE.value
                    val source = validSources.firstOrNull { tagValue in it.tags }

                    source?.apply {
                        childMoveMoneyTransaction.source = this
                    }
                }

                val tagValue = MoveFundsTag.SAVINGS.value
                val day2day = validSources.firstOrNull { tagValue in it.tags }?.apply {
                    isPreselected = true
                    isLockedAccount = true
                }

                if (day2day != null) {
                    childMoveMoneyTransaction.destination = day2day
                }
            }
        }

        // This check runs in every branch and locks whichever source the transaction ended up
        // with.
        if (mode == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE) {
            childMoveMoneyTransaction.source.apply {
                isLockedAccount = true
            }
        }

        helper.transaction = childMoveMoneyTransaction
        return MoveMoneyState.Started(
                mode,
                helper.transaction
        )
    }
}
