/*
 * Transfer form of a credit account, whose status may be missing.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditAccountDTO(
    val status: CreditAccountStatus?
)
