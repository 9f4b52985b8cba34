/*
 * Pairs a string resource label with its formatted amount for one statement line.
 */
package me.greenlight.credit.ui.statements.details

import androidx.annotation.StringRes

data class ChargeDetailsItem(
    @StringRes val concept: Int,
    val amount: String,
)
