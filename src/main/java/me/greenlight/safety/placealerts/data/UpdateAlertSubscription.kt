/*
 * Groups an op, a path and a value of any type.
 */
package me.greenlight.safety.placealerts.data

data class UpdateAlertSubscription(
    val op: String,
    val path: String,
    val value: Any
)
