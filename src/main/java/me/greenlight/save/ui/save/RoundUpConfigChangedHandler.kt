/*
 * Decides how to apply a requested round-up configuration change. It either asks the view model
 * for confirmation or applies the update straight away. In both cases it then clears the view
 * model's pending update job reference.
 */
package me.greenlight.save.ui.save

import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

internal class RoundUpConfigChangedHandler(
    private val settingsData: RoundUpsSettingsData,
    private val action: SaveUserAction.RoundUpConfigChanged,
    private val model: SaveViewModel,
) {
    suspend fun handle() {
        // Moving enabled round-ups to another destination needs confirmation first
        val isEnabled =
            RoundUpsSettingsStatus.fromStatus(settingsData.status).isRoundUpsSettingsEnabled &&
                settingsData.activeDestinationId != action.roundUpConfiguration.destinationId

        // Example: enabled settings whose active destination equals the requested destination skip
        // confirmation; a different requested destination needs confirmation. Disabled settings
        // never need it.
        when {
            isEnabled -> model.requestRoundUpConfigUpdateConfirmation(
                settingsData,
                action.roundUpConfiguration
            )

            else -> model.performRoundUpConfigUpdate(action.roundUpConfiguration, settingsData)
        }

        // This runs only after the chosen suspend call returns, so it is skipped if that call
        // throws.
        model::jobUpdateRoundUpConfig.set(null)
    }
}
