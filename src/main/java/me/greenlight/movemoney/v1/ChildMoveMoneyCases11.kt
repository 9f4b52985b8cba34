/*
 * Builds the starting state of a child money move from the loaded move-funds sources. Sources
 * become accounts, which are stored on the shared helper. The child transaction then takes its
 * amount and comments from the incoming transaction. Its source and destination come either from
 * ids passed in the bundle or from the defaults, wallet to spend-anywhere. Round-up mode and
 * funding-request-edit mode then adjust and lock accounts. Last, the finished transaction is
 * stored on the helper and returned in a Started state.
 */
package me.greenlight.movemoney.v1

import java.math.BigDecimal
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.movemoney.v1.util.exportCommentsTo
import me.greenlight.movemoney.v1.util.isDefault
import me.greenlight.movemoney.v1.util.isWallet
import me.greenlight.platform.core.data.movefunds.MoveFundsSource
import me.greenlight.platform.core.data.movefunds.MoveFundsTag

internal class ChildMoveMoneyCases11(
    private val helper: MoveMoneyHelper,
    private val transaction: Transaction,
    private val childMoveMoneyTransaction: Transaction,
    private val isSourceFromBundle: Boolean,
    private val isDestinationFromBundle: Boolean,
    private val transactionCache: Transaction,
    private val mode: MoveMoneyMode,
    private val spendFlexEnabled: Boolean,
) : Function1<List<MoveFundsSource>, MoveMoneyState> {
    public override operator fun invoke(sources: List<MoveFundsSource>): MoveMoneyState {
        val accounts = sources.map {
            Account.CREATOR.fromMoveFundsSource(it)
        }

        // The first wallet account is the default source. Its subtitle is cleared on the same
        // object the accounts list holds, so the helper's list sees the change.
        val source = accounts.firstOrNull { it.isWallet() }
        source?.subtitle = ""

        helper.accounts = accounts

        // Only the exact string "0" is skipped, which keeps the child transaction's own amount;
        // "12.50", for example, is copied over.
        if (transaction.amount != "0") {
            childMoveMoneyTransaction.amount = transaction.amount
        }

        if (isSourceFromBundle || isDestinationFromBundle) {
            if (transactionCache.comment.isDefault.not()) {
                // The user has already typed in a custom message
                transactionCache.exportCommentsTo(childMoveMoneyTransaction)
            } else {
                transaction.exportCommentsTo(childMoveMoneyTransaction)
            }

            if (isSourceFromBundle) {
                // The account is matched by the incoming transaction's source id. If none matches,
                // the child's source stays as it was and nothing is preselected.
                val moneySource = accounts.firstOrNull { account ->
                    account.id == transaction.source.id
                }

                moneySource?.isPreselected = true
                moneySource?.let {
                    childMoveMoneyTransaction.source = it
                }

            } else {
                // Without a bundled source the wallet becomes the source. This step runs before
                // the round-up balance check, which reads whichever source is chosen here.
                source?.let {
                    childMoveMoneyTransaction.source = it
                }
            }

            if (isDestinationFromBundle) {
                val destination = accounts.firstOrNull {
                    it.id == transaction.destination.id
                }

                destination?.isPreselected = true
                destination?.let {
                    childMoveMoneyTransaction.destination = it
                }
            }

            if (mode == MoveMoneyMode.CHILD_ROUND_UP_MODE) {
                val spendAnywhere = accounts.firstOrNull {
                    it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value)
                }

                // Example: a source balance of 3 and an amount of 5 switch the source to
                // spend-anywhere if such an account exists; otherwise the short source stays.
                val current = childMoveMoneyTransaction.source.balance
                val amount = BigDecimal(childMoveMoneyTransaction.amount)

                /*If source sub wallet has insufficient balance, then source will be defaulted to Spend Anywhere*/
                if (current < amount) {
                    spendAnywhere?.let {
                        childMoveMoneyTransaction.source = it
                    }
                }
                /**
                 * In Round Up Mode the destination is preselected and locked.
                 */
                childMoveMoneyTransaction.destination.let {
                    it.isPreselected = true
                    it.isLockedAccount = true
                }
            }
        } else {
            // Check for spend anywhere
            val spendAnywhere =
                accounts.firstOrNull { it.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value) }

            // Set wallet as source & spend anywhere as destination
            source?.let {
                childMoveMoneyTransaction.source = it
            }

            // If no spend-anywhere account exists, the destination is left unchanged.
            spendAnywhere?.let {
                childMoveMoneyTransaction.destination = it
            }
        }

        // Editing a funding request keeps its id and locks the source
        if (mode == MoveMoneyMode.CHILD_FUNDING_REQUEST_EDIT_MODE) {
            // This runs after every branch above, so it locks whichever source was finally chosen.
            childMoveMoneyTransaction.id = transaction.id
            childMoveMoneyTransaction.source.isLockedAccount = true;
        }

        // The helper keeps the final transaction, and Started returns that same helper value.
        helper.transaction = childMoveMoneyTransaction

        return MoveMoneyState.Started(
            mode,
            helper.transaction,
            spendFlexEnabled
        )
    }
}
