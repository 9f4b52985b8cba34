/*
 * Predicate that accepts an account only when its move-funds type is CASH_TO_INVEST.
 */
package me.greenlight.app.refresh.movemoney

import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsType

object CashToInvestFilter : Function1<Account, Boolean> {

    override fun invoke(account: Account): Boolean {
        return account.type == MoveFundsType.CASH_TO_INVEST
    }
}
