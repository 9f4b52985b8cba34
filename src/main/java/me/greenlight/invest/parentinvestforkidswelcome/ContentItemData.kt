/*
 * Pairs an icon string with its text; ContentData holds a list of these.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class ContentItemData(
    val icon: String,
    val text: String
)
