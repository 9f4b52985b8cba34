package me.greenlight.platform.core.data.credit.account

/** Request body wrapping the permissions to update for a credit user. */
data class CreditUpdateUserBody(
    val permissions: CreditUpdateUserPermissions,
)
