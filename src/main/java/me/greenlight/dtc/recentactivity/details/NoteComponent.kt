/*
 * Holds two optional notes, noteFrom and noteTo, both null by default.
 */
package me.greenlight.dtc.recentactivity.details

data class NoteComponent(
    val noteFrom: Note? = null,
    val noteTo: Note? = null
)
