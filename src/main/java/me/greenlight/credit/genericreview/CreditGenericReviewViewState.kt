/*
 * Immutable state for a generic review screen: toolbar and header texts, a two-part disclaimer,
 * styling and enabled flags for two buttons, self-drawing rows and a loading flag.
 */
package me.greenlight.credit.genericreview

import me.greenlight.credit.dtc.R

data class CreditGenericReviewViewState(
    val toolbarTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
    val primaryButtonText: String = "",
    val actionDisclaimerPartOne: String = "",
    val actionDisclaimerPartTwo: String = "",
    val primaryButtonBackground: Int = R.drawable.rounded16_rectangle_dark_teal,
    val primaryButtonTextColor: Int = R.color.white,
    val primaryButtonEnabled: Boolean = true,
    val secondaryButtonText: String = "",
    val secondaryButtonBackground: Int = R.drawable.rounded16_rectangle_border_dark_teal,
    val secondaryButtonTextColor: Int = R.color.dark_teal_100,
    val secondaryButtonEnabled: Boolean = true,
    val rows: List<CreditGenericReviewRowView> = listOf(),
    val loading: Boolean = false,
)
