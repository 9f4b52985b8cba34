/*
 * Carries disclaimer text together with a link label and its link string.
 */
package me.greenlight.invest.parentinvestforkidswelcome

data class DisclaimerData(
    val text: String,
    val linkLabel: String,
    val link: String
)
