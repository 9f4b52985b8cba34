/*
 * Immutable title and subtitle pair; both are required non-null strings.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class HeaderData(
    val title: String,
    val subtitle: String
)
