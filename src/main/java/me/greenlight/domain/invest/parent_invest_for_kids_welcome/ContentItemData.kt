/*
 * One content entry pairing an icon string with its accompanying text.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class ContentItemData(
    val icon: String,
    val text: String
)
