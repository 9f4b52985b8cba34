/*
 * One spend rule: ruleId defaults to -1, balance to zero, and every other field to null.
 */
package me.greenlight.spend.ui.dashboard

import java.math.BigDecimal

data class SpendRuleDataModel(
    val ruleId: Int = -1,
    val title: String? = null,
    val message: String? = null,
    val type: String? = null,
    val balance: BigDecimal = BigDecimal.ZERO,
    val iconRes: Int? = null,
    val category: String? = null,
    val settings: SettingsDataModel? = null
)
