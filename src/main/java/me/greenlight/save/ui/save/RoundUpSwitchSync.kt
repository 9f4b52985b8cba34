/*
 * Sets the sheet's round-up switch to the given value, so the toggle matches the state pushed in
 * from outside.
 */
package me.greenlight.save.ui.save

import me.greenlight.save.databinding.SaveSaveBottomsheetSavingsGoalBinding

internal class RoundUpSwitchSync(
    private val sheetBinding: SaveSaveBottomsheetSavingsGoalBinding
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        sheetBinding.layoutRoundUpConfiguration.switchMaterialRoundUpConfig.isChecked =
            value
    }
}
