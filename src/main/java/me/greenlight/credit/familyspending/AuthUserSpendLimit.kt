/*
 * Describes a spend-limit row's state text, color and on flag; the label defaults to empty, and
 * the amount and pill default to null.
 */
package me.greenlight.credit.familyspending

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

data class AuthUserSpendLimit(
    @StringRes val spendLimitStateText: Int,
    @ColorInt val spendLimitStateColor: Int,
    val isOn: Boolean,
    val spendLimitLabel: String = "",
    val amount: String? = null,
    val pill: SpendingPill? = null,
)
