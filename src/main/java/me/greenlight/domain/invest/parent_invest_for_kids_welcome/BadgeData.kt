/*
 * Immutable value pairing a badge type string with its display label.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class BadgeData(
    val type: String,
    val label: String
)
