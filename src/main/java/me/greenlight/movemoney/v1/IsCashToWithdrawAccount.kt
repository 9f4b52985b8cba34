/*
 * Returns a predicate matching accounts whose type is CASH_TO_WITHDRAW.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.movefunds.MoveFundsType

fun isCashToWithdrawAccount(): (Account) -> Boolean = { account: Account ->
    account.type == MoveFundsType.CASH_TO_WITHDRAW
}
