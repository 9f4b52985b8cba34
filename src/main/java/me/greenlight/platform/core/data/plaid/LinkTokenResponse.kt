/*
 * Link token returned by PlaidApi's plaid-account/link-token endpoint.
 */
package me.greenlight.platform.core.data.plaid

data class LinkTokenResponse(
    val plaidLinkToken: String,
)
