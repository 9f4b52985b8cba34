/*
 * Predicate that accepts an account whose tags list contains the string value of the SAVINGS_GOAL
 * tag.
 */
package me.greenlight.app.refresh.movemoney

import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsTag

object SavingsGoalTagFilter : Function1<Account, Boolean> {

    override fun invoke(account: Account): Boolean {
        return account.tags.contains(MoveFundsTag.SAVINGS_GOAL.value)
    }
}
