/*
 * Groups a title, which may be null, with an ordered list of icon-and-text items.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class ContentData(
    val title: String?,
    val items: List<ContentItemData>
)
