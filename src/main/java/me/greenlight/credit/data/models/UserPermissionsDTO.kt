package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// used to deserialize backend values from network responses
@ExcludeFromGeneratedCoverageReport
data class UserPermissionsDTO(
    val familyView: Boolean?,
): DtoMapper<UserPermissions>() {
    override fun toModel(): UserPermissions {
        // A missing or null familyView maps to false, keeping family view off.
        return UserPermissions(familyView = familyView ?: false)
    }
}
