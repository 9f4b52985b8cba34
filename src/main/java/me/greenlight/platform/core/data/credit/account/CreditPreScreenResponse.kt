/*
 * Non-null prescreen result and apply flag, built from CreditPreScreenResponseDTO by
 * toCreditPreScreenResponse.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPreScreenResponse(
    val prescreen: CreditPreScreen,
    val canApply: Boolean
)
