/*
 * One suggestion with a title, an optional subtitle and a caller-supplied tag of any type.
 */
package me.greenlight.ui.component

data class AutocompletePrediction(
    val title: String,
    val subtitle: String? = null,
    val tag: Any,
)
