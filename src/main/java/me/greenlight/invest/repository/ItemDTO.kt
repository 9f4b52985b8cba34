/*
 * Holds one list row on the welcome screen, an icon and its text.
 */
package me.greenlight.invest.repository

data class ItemDTO(
    val icon: String,
    val text: String
)
