/*
 * Builds the initial Started state for a move-money screen by choosing the transaction's source
 * and destination from freshly loaded accounts. Three cases are handled in order. A pending cached
 * transaction is re-bound to the matching accounts. When nothing was passed in the bundle, the
 * wallet and a tagged default destination are used. Otherwise the bundle's transaction is merged
 * into the parent transaction and balances are recalculated. The helper receives the account list
 * in every case, and edit mode locks the parent transaction's source.
 */
package me.greenlight.movemoney.v1

import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.isDefault
import me.greenlight.movemoney.v1.util.isPendingTransaction
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.movemoney.v1.util.exportCommentsTo
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.core.data.movefunds.MoveFundsSource

class StartFromSourcesWithCache(
    private val helper: MoveMoneyHelper,
    private val transactionCache: Transaction,
    private val isSourceFromBundle: Boolean,
    private val isDestinationFromBundle: Boolean,
    private val parentMoveMoneyTransaction: Transaction,
    private val transaction: Transaction,
    private val mode: MoveMoneyMode
) : (List<MoveFundsSource>) -> MoveMoneyState {
    override fun invoke(sources: List<MoveFundsSource>): MoveMoneyState {
        val accounts = sources.map { Account.fromMoveFundsSource(it) }
        // The wallet is marked preselected before any branch runs, whichever side ends up using
        // it.
        val walletAccount = accounts.firstOrNull { it.isWallet() }
            ?.also { it.isPreselected = true }

        val defaultDestinationAccount = accounts
            .firstOrNull {
                it.tags.contains(transaction.defaultToTag.value)
            }

        helper.accounts = accounts
        // This branch leaves helper.transaction as it was, so Started reports the helper's
        // existing transaction.
        if (transactionCache.isPendingTransaction) {
            transactionCache.id = -1
            val source: Account? = accounts.firstOrNull {
                it.id == transactionCache.source.id
            }

            val destination: Account? = accounts.firstOrNull {
                it.id == transactionCache.destination.id
            }

            // Accounts are replaced only as a pair; if either id is missing from the loaded
            // sources, the cached accounts stay.
            if (source != null && destination != null) {
                transactionCache.source = source
                transactionCache.destination = destination
            }

        } else if (!isSourceFromBundle && !isDestinationFromBundle) {
            walletAccount?.also {
                parentMoveMoneyTransaction.source = it
            }
            defaultDestinationAccount?.also {
                parentMoveMoneyTransaction.destination = it
            }
            helper.transaction = parentMoveMoneyTransaction
        } else {

            // Cached comments win over the bundle's unless the cached comment is the default.
            if (!transactionCache.comment.isDefault) {
                transactionCache.exportCommentsTo(parentMoveMoneyTransaction)
            } else {
                transaction.exportCommentsTo(parentMoveMoneyTransaction)
            }

            // This is a string comparison: "0" is skipped, but "0.00" would still be copied.
            if (transaction.amount != "0") {
                parentMoveMoneyTransaction.amount = transaction.amount
            }

            parentMoveMoneyTransaction.id = transaction.id

            // A bundle source id that is not found in the loaded accounts leaves the parent source
            // unchanged.
            if (isSourceFromBundle) {
                val accountFromBundle = transaction.source
                val account = accounts.firstOrNull {
                    accountFromBundle.id == it.id
                }
                account?.let {
                    parentMoveMoneyTransaction.source = account
                }
            } else {
                walletAccount?.also {
                    parentMoveMoneyTransaction.source = it
                }
            }

            if (isDestinationFromBundle) {
                val accountFromBundle = transaction.destination
                val account = accounts.firstOrNull {
                    accountFromBundle.id == it.id
                }
                account?.let {
                    parentMoveMoneyTransaction.destination = it
                }
            }

            // This runs after both sides and the amount are settled, since the balances depend on
            // all three.
            helper.calculateBalances(
                parentMoveMoneyTransaction.source,
                parentMoveMoneyTransaction.destination,
                parentMoveMoneyTransaction.amount
            )
            helper.transaction = parentMoveMoneyTransaction
        }

        if (mode == MoveMoneyMode.PARENT_FUNDING_REQUEST_EDIT_MODE) {
            parentMoveMoneyTransaction.source.isLockedAccount = true
        }

        return MoveMoneyState.Started(mode, helper.transaction)
    }

}
