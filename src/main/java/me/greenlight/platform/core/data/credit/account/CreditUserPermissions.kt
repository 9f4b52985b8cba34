package me.greenlight.platform.core.data.credit.account

/**
 * Permissions for a linked credit user (e.g. family view).
 */
data class CreditUserPermissions(
    val familyView: Boolean
)
