/*
 * One named boolean preference, used in responses and update bodies.
 */
package me.greenlight.platform.core.data.spend

data class SpendPolicyPreference(
    val name: String,
    val value: Boolean
)
