/*
 * Converts a UserResponseDTO into a UserResponse by filling in required fields that are missing.
 */
@file:JvmName("UserResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun UserResponseDTO.toUserResponse(): UserResponse {
    // Missing ids become 0, names become empty strings, the role becomes AUTHORIZED_APPROVER and
    // velocity control becomes an empty VelocityControl; dob, imageUrl and card pass through as
    // they are, and permissions are converted only when present.
    return UserResponse(
        id = id ?: 0,
        glUserId = glUserId ?: 0,
        creditRole = creditRole ?: CreditRole.AUTHORIZED_APPROVER,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        dob = dob,
        imageUrl = imageUrl,
        velocityControl = velocityControl ?: VelocityControl(),
        card = card,
        permissions = permissions?.toModel(),
    )
}
