/*
 * Holds a credit user whose id, role, names and velocity control are always set, while birth date,
 * image, card and permissions may be absent.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class UserResponse(
    val id: Int,
    val glUserId: Int,
    val creditRole: CreditRole,
    val firstName: String,
    val lastName: String,
    val dob: String?,
    val imageUrl: String?,
    val velocityControl: VelocityControl,
    val card: CardResponse?,
    val permissions: UserPermissions?
)
