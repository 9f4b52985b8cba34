@file:JvmName("MoveMoneyExperienceFactoryInterfaceKt")

package me.greenlight.invest.dependencies

import java.math.BigDecimal

internal fun Transaction.isInsufficientFunds(): Boolean {
    val amount = BigDecimal(amount)
    // A zero amount is never insufficient; equals here also compares scale.
    if (amount == BigDecimal.ZERO) return false
    return source.balance.subtract(amount) < BigDecimal.ZERO
}
