/*
 * Holds a header's title and subtitle, neither of which may be null.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class HeaderData(
    val title: String,
    val subtitle: String
)
