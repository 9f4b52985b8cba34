package me.greenlight.platform.core.data.credit.account

/** Request body for updating a credit user's permissions. */
data class CreditUpdateUserPermissionsBody(
    val familyView: Boolean? = null,
)
