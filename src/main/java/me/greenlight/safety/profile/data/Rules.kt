/*
 * Pairs a rule type string with whether that rule is enabled.
 */
package me.greenlight.safety.profile.data

data class Rules(
    val type: String,
    val enabled: Boolean,
)
