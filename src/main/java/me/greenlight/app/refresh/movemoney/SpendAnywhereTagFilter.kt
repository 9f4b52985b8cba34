/*
 * Predicate that accepts an account whose tags list contains the string value of the
 * SPEND_ANYWHERE tag.
 */
package me.greenlight.app.refresh.movemoney

import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsTag

object SpendAnywhereTagFilter : Function1<Account, Boolean> {

    override fun invoke(account: Account): Boolean {
        return account.tags.contains(MoveFundsTag.SPEND_ANYWHERE.value)
    }
}
