/*
 * Holds a single Plaid link token string from the response.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class LinkTokenResponse(
    val plaidLinkToken: String
)
