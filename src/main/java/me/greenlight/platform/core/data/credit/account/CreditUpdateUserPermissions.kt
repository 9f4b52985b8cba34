/*
 * Permission flags carried inside CreditUpdateUserBody; familyView defaults to null when omitted.
 */
package me.greenlight.platform.core.data.credit.account

data class CreditUpdateUserPermissions(
    val familyView: Boolean? = null,
)
