/*
 * Label pair sent on updateLabelEvents; either text may be null.
 */
package me.greenlight.app.auth

data class PinLabels(
    val topLabel: String?,
    val bottomLabel: String?
)
