/*
 * Nullable counterpart of CreditPreScreenResponse; either field may be absent before
 * toCreditPreScreenResponse runs.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPreScreenResponseDTO(
    val prescreen: CreditPreScreenDTO?,
    val canApply: Boolean?
)
