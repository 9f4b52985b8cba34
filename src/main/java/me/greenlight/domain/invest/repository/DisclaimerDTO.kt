/*
 * Holds disclaimer text and its link, both non-null strings.
 */
package me.greenlight.domain.invest.repository

data class DisclaimerDTO(
    val text: String,
    val link: String,
)
