/*
 * Immutable row model pairing a family member's id, name and role with a switch state.
 */
package me.greenlight.safety.familylocationsharing.settings.adapter

import me.greenlight.platform.core.data.user.Role

data class FamilyMemberToggle(
    val id: Int,
    val name: String,
    val role: Role,
    val isEnabled: Boolean,
)
