/*
 * Top-margin choices, each carrying its size as a number: 24 or 0.
 */
package me.greenlight.invest.investprofilesetup

enum class DynamicMarginTop(val dimension: Int) {
    TOP_MARGIN_24(dimension = 24),
    MARGIN_ZERO(dimension = 0),
}
