/*
 * Two fixed top-margin choices, each carrying its integer size as dimension.
 */
package me.greenlight.domain.invest.investprofilesetup

enum class DynamicMarginTop(val dimension: Int) {
    TOP_MARGIN_24(24),
    MARGIN_ZERO(0)
}
