/*
 * Builds a CreditUserResponse from the DTO and replaces nulls with defaults: 0 for ids, empty
 * names, AUTHORIZED_APPROVER for the role and an empty velocity control. dob, imageUrl and card
 * can stay null.
 */
package me.greenlight.platform.core.data.credit.account

fun CreditUserResponseDTO.toCreditUserResponse(): CreditUserResponse {
    return CreditUserResponse(
        id = id ?: 0,
        glUserId = glUserId ?: 0,
        creditRole = creditRole ?: CreditRole.AUTHORIZED_APPROVER,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        dob = dob,
        imageUrl = imageUrl,
        velocityControl = velocityControl ?: CreditVelocityControl(),
        card = card,
        permissions = permissions?.toModel()
    )
}
