/*
 * Holds error text plus an optional link label and URL, each nullable.
 */
package me.greenlight.movemoney.ui.error

data class ErrorMessage(
    val message: String,
    val linkText: String?,
    val linkUrl: String?
)
