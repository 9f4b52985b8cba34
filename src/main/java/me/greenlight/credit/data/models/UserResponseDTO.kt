/*
 * Mirrors the user payload with every field nullable, so incomplete responses can be read before
 * defaults are filled in.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class UserResponseDTO(
    val id: Int?,
    val glUserId: Int?,
    val creditRole: CreditRole?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val imageUrl: String?,
    val velocityControl: VelocityControl?,
    val card: CardResponse?,
    val permissions: UserPermissionsDTO?,
) : DtoMapper<UserResponse>() {

    /**
     * Hands the conversion to toUserResponse so the default values are defined in one place.
     */
    override fun toModel(): UserResponse = this.toUserResponse()
}
