/*
 * Holds a terms promo's text, its clickable part, a link and an enabled flag.
 */
package me.greenlight.learn.ui.reward.shop

data class TermsPromo(
    val text: String = "",
    val clickableText: String = "",
    val link: String = "",
    val areTermsEnabled: Boolean = false
)
