package me.greenlight.platform.core.data.credit.card

/**
 * Every field is nullable; toCreditDashboardUser fills in defaults.
 */
data class CreditDashboardUserDTO(
    val id: Long?,
    val glUserId: Long?,
    val creditRole: CreditUserRole?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?
)
