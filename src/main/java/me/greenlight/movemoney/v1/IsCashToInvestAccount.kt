package me.greenlight.movemoney.v1

import me.greenlight.platform.core.data.movefunds.MoveFundsType

// helper method to check if current account is cashToInvest
fun isCashToInvestAccount(): (Account) -> Boolean = { account: Account ->
    account.type == MoveFundsType.CASH_TO_INVEST
}
