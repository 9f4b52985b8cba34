/*
 * Holds a close button's visibility and label, hidden and labeled Close by default.
 */
package me.greenlight.google.p11

data class CloseButton(
    val visible : Boolean=false,
    val label : String = "Close"
    )
