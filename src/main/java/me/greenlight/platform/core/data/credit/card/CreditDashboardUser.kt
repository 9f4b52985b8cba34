/*
 * Dashboard user model with only non-null fields. Missing values get defaults during mapping.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditDashboardUser(
    val id: Long,
    val glUserId: Long,
    val creditRole: CreditUserRole,
    val firstName: String,
    val lastName: String,
    val dob: String
)
