/*
 * Result of deleting a Plaid account, defaulting to false when absent.
 */
package me.greenlight.platform.core.data.funding

data class DeletePlaidAccountResponse(val deleted: Boolean = false)
