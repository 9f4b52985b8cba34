/*
 * Identifies a requestor or account user by role; id and name may be absent.
 */
package me.greenlight.platform.core.data.recentactivity

data class UserRequestorResponse(
    val id: String?,
    val role: String,
    val name: String?,
)
