/*
 * Holds a badge's type and label text read from content.
 */
package me.greenlight.domain.invest.repository

data class BadgeDTO(
    val type: String,
    val text: String,
)
