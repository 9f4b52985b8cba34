/*
 * Builds a round-up change request from the spending rule, the card and rule ids, and the sheet's
 * round-up switch, and passes it to the supplied callback.
 */
package me.greenlight.save.ui.save

import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.save.databinding.SaveSaveBottomsheetSavingsGoalBinding
import me.greenlight.save.ui.roundups.RoundUpConfiguration

internal class RoundUpConfigChangeHandler(
    private val onRoundUpConfigChanged: (SaveUserAction.RoundUpConfigChanged) -> Unit,
    private val rule: SpendingRule,
    private val cardId: Int?,
    private val ruleId: Int?,
    private val sheetBinding: SaveSaveBottomsheetSavingsGoalBinding
) : (Unit) -> Unit {
    /**
     * Missing values get defaults. A null title or type becomes an empty string, and a null card
     * id becomes -1. Through string interpolation, a null rule id becomes the text "null".
     */
    override fun invoke(unit: Unit) {
        // Requests the opposite of the switch's current state.
        onRoundUpConfigChanged(
            SaveUserAction.RoundUpConfigChanged(
                RoundUpConfiguration(
                    rule.title ?: "", cardId ?: -1, "$ruleId", rule.type ?: "",
                    !sheetBinding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.isChecked
                )
            )
        )
    }
}
