/*
 * Wraps a single pre-screen status in a data class.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditPreScreen(
    val status: CreditPreScreenStatus,
)
