/*
 * Value pairing a color held as an Int with the text of a pill.
 */
package me.greenlight.credit.familyspending

data class SpendingPill(val color: Int, val text: String)
