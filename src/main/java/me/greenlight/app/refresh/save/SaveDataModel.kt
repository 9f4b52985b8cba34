/*
 * Defines a closed set of savings data models: savings rules with balances and interest, a
 * round-up setting with its rule id, and parent-paid interest amounts as text. A `when` over
 * SaveDataModel can cover all three cases.
 */
package me.greenlight.app.refresh.save

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

sealed class SaveDataModel {
    /**
     * Holds all the General Savings and Saving Goal Rules
     */
    data class GeneralSavingsDataModel(
        val generalSavings: SpendingRuleSummary? = null,
        val savingsGoals: List<SpendingRuleSummary> = mutableListOf(),
        val totalBalance: BigDecimal = BigDecimal.ZERO,
        val interestRate: BigDecimal = BigDecimal.ZERO,
        val interestPaid: BigDecimal = BigDecimal.ZERO,
        val interestStartDisplayDate: String = "",
        val glInterestRate: BigDecimal = BigDecimal.ZERO,
        val glInterestPaid: BigDecimal = BigDecimal.ZERO,
        val glInterestRewardStartDisplayDate: String = "",
        val totalInterestPaid: BigDecimal = BigDecimal.ZERO,
    ) : SaveDataModel()

    /**
     * The defaults mark an unset state: empty setting text, rule id -1 and settingUpdated false.
     * The setting's type does not limit it to the Roundups constants.
     */
    data class RoundUpsDataModel(
        val roundupsSetting: String = "",
        val roundupsRuleId: Int = -1,
        val settingUpdated: Boolean = false,
    ) : SaveDataModel()

    /**
     * Both amounts are strings with no defaults, so callers must supply them.
     */
    data class ParentPaidInterestDataModel(
        val newInterestCalculatedAmount: String,
        val savingsTotalBalance: String
    ) : SaveDataModel()

}
