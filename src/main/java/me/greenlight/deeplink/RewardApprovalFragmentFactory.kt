/*
 * Defers creating a reward approval screen that carries only an amount and a reward id, with the
 * type fixed to REWARD.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import java.math.BigDecimal
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType

internal class RewardApprovalFragmentFactory(
    val amount: BigDecimal,
    val rewardId: String,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Header, title, description, receiver and sender are omitted, so newInstance's default
        // values apply to them.
        return TransactionApprovalFragment.newInstance(
            amount = amount,
            transactionId = rewardId,
            transactionType = TransactionApprovalType.REWARD,
        )
    }
}
