/*
 * Disclaimer text paired with its link; both fields are required.
 */
package me.greenlight.invest.repository

data class DisclaimerDTO(val text: String, val link: String)
