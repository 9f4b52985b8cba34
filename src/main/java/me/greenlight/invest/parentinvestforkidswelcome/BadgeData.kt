/*
 * Holds a badge's type string and display label as one immutable value.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class BadgeData(
    val type: String,
    val label: String
)
