/*
 * Describes either end of a transfer, source or destination, with an optional owning user.
 */
package me.greenlight.platform.core.data.recentactivity

data class SourceDestinationResponse(
    val id: String,
    val type: RecentTransaction.AccountType,
    val description: String,
    val user: UserRequestorResponse?,
)
