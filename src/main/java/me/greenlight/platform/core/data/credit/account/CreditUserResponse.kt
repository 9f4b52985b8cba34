/*
 * Describes one credit user in a response; dob, imageUrl, card and permissions may be null, while
 * role and velocity control are always present.
 */
package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.credit.card.CreditCardResponse

data class CreditUserResponse(
    val id: Int,
    val glUserId: Int,
    val creditRole: CreditRole,
    val firstName: String,
    val lastName: String,
    val dob: String?,
    val imageUrl: String?,
    val velocityControl: CreditVelocityControl,
    val card: CreditCardResponse?,
    val permissions: CreditUserPermissions?,
)
