/*
 * Request body carrying exactly one non-null card product token.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditApplicationSelectCardRequest(
    val cardProductToken: String
)
