@file:JvmName("MoveMoneyExperienceFactoryInterfaceKt")

package me.greenlight.invest.dependencies

import java.math.BigDecimal

internal fun Transaction.isInsufficientFunds(): Boolean {
    val amount = BigDecimal(amount)
    // A zero amount is never insufficient, whatever its scale.
    if (amount.signum() == 0) return false
    return source.balance.subtract(amount) < BigDecimal.ZERO
}
