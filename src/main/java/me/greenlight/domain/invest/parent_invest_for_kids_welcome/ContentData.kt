/*
 * Groups content items under an optional title; the title may be null, and the items list is
 * non-null but may be empty.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class ContentData(
    val title: String?,
    val items: List<ContentItemData>
)
