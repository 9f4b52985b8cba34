/*
 * Holds a note with required date and sender; message and image URL may be null.
 */
package me.greenlight.dtc.recentactivity.details

data class Note(
    val date: String,
    val sender: String,
    val message: String? = null,
    val imageUrl: String? = null
)
