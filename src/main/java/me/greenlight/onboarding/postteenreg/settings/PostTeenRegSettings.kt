/*
 * Persists an optional saving goal's label and cost, clearable together.
 */
package me.greenlight.onboarding.postteenreg.settings

import java.math.BigDecimal

interface PostTeenRegSettings {
    var savingGoalLabel: String?
    var savingGoalCost: BigDecimal?

    fun clearSavingGoal()
}
