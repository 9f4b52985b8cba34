/*
 * Holds a badge's display text and its type string, such as "neutral".
 */
package me.greenlight.credit.ui.transactions.details

data class Badge(val text: String, val type: String)
