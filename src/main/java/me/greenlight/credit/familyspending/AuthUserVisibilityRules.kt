package me.greenlight.credit.familyspending

/**
 * State class used to indicate which list rows should be visible given a selected card holder state: (position + card
 * state).
 *
 * @property showActivateCardRow whether to show the "Activate Card" row
 * @property showActivateCardSeparator whether to show a separator before the "Activate Card" row
 * @property showCurrentSpendRow whether to show the "Current Spend" row
 * @property showSpendLimitRow whether to show the "Spend Limit" row
 * @property showSpendLimitStateRow whether to show the "Spend Limit Status" toggle/pill row
 * @property showLockCardIcon whether to show the Lock Card icon
 */
data class AuthUserVisibilityRules(
    val showActivateCardRow: Boolean,
    val showActivateCardSeparator: Boolean,
    val showCurrentSpendRow: Boolean,
    val showSpendLimitRow: Boolean,
    val showSpendLimitStateRow: Boolean,
    val showLockCardIcon: Boolean
)
