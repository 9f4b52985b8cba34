/*
 * Holds a credit user as received, with every field nullable, and turns it into a
 * CreditUserResponse. toModel passes the work to the toCreditUserResponse extension, which fills
 * in the defaults.
 */
package me.greenlight.platform.core.data.credit.account

import me.greenlight.platform.core.data.DtoMapper
import me.greenlight.platform.core.data.credit.card.CreditCardResponse

data class CreditUserResponseDTO(
    val id: Int?,
    val glUserId: Int?,
    val creditRole: CreditRole?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val imageUrl: String?,
    val velocityControl: CreditVelocityControl?,
    val card: CreditCardResponse?,
    val permissions: CreditUserPermissionsDTO?
) : DtoMapper<CreditUserResponse>() {
    override fun toModel(): CreditUserResponse {
        return toCreditUserResponse()
    }
}
