/*
 * Pairs a state string with a list of reason strings.
 */
package me.greenlight.safety.profile.data

data class ProductStateDto(
    val state: String,
    val reason: List<String>
)
