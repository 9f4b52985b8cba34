/*
 * Holds one list row: an icon string and its text.
 */
package me.greenlight.domain.invest.repository

data class ItemDTO(
    val icon: String,
    val text: String,
)
