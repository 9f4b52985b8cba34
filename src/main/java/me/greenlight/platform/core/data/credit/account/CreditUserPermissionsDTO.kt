package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.DtoMapper

/**
 * DTO for permissions. Maps to [CreditUserPermissions];
 * null familyView is treated as false.
 */
data class CreditUserPermissionsDTO(
    val familyView: Boolean?,
) : DtoMapper<CreditUserPermissions>() {
    /**
     * The model's familyView is non-null, so every absent value becomes false here.
     */
    override fun toModel(): CreditUserPermissions =
        CreditUserPermissions(familyView = familyView ?: false)
}
