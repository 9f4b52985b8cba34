/*
 * Pairs a permission string with a flag for a first-time "do not ask again" choice.
 */
package me.greenlight.platform.refresh

data class DoNotAskAgainPermission(
    val permission: String,
    val isFirstTimeDoNotAskAgainElected: Boolean
)
