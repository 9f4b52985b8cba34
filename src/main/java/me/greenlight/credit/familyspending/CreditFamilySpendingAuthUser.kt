/*
 * Holds everything one authorized user's row in the family spending list shows: identity, card,
 * lock state, spending, limit, visibility flags and an optional row-title override.
 */
package me.greenlight.credit.familyspending

data class CreditFamilySpendingAuthUser(
    val id: Int,
    val name: String,
    val profileImage: String?,
    val cardId: String?,
    val cardLastFour: String,
    var lockState: AuthUserCardLockState,
    val currentMonthSpending: AuthUserCurrentMonthSpending,
    val spendLimit: AuthUserSpendLimit,
    val visibilityRules: AuthUserVisibilityRules,
    val velocityControlToken: String,
    val isPrimaryCard: Boolean,
    val rowTitle: String? = null,
)
