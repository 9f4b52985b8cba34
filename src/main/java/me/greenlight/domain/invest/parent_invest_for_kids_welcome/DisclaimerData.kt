/*
 * Holds disclaimer text together with a link and the label shown for it.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

data class DisclaimerData(
    val text: String,
    val linkLabel: String,
    val link: String
)
