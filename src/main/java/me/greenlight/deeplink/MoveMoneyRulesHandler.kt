/*
 * Fills a move-money transaction's source and destination accounts from spending rules, then opens
 * the move-money screen built by the handler's factory for the given mode and child.
 */
package me.greenlight.deeplink

import android.content.Context
import me.greenlight.movemoney.v1.Account
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.util.openFragment

internal class MoveMoneyRulesHandler(
    private val transaction: Transaction,
    private val context: Context,
    private val handler: MiscellaneousDeepLinkHandler,
    private val mode: MoveMoneyMode,
    private val child: ActiveChild,
) : (List<SpendingRuleSummary>) -> Boolean {
    override fun invoke(rules: List<SpendingRuleSummary>): Boolean {
        for (rule in rules) {
            // For rules [spend_anywhere id 4, savings id 7], source becomes "4" and destination
            // "7"; a null id gives an empty account id, which keeps the loop going.
            if (rule.type == "spend_anywhere") transaction.source = Account(rule.id?.toString() ?: "")
            if (rule.type == "savings") transaction.destination = Account(rule.id?.toString() ?: "")

            // Stop once both the source and destination accounts are resolved
            if (transaction.source.id.isNotEmpty() && transaction.destination.id.isNotEmpty()) break
        }

        context.openFragment("MiscellaneousDLH", "RefreshActivity") {
            handler.moveMoneyExperienceFactory.createMoveMoneyScreen(
                mode,
                transaction,
                childId = child.id,
            )
        }
        // Reports true whether or not any rule matched.
        return true
    }
}
