/*
 * Response body with one flag, and without SerializedName the JSON key must be hasAuthActivity.
 */
package me.greenlight.platform.core.data.user

data class HasAuthActivityResponse(
    val hasAuthActivity: Boolean
)
