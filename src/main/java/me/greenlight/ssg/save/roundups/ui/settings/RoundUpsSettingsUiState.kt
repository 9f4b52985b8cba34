/*
 * Screen states for round-ups settings: singleton Loading and Error objects, and a Success data
 * class carrying the loaded status, destination and configurations.
 */
package me.greenlight.ssg.save.roundups.ui.settings

interface RoundUpsSettingsUiState {
    object Loading : RoundUpsSettingsUiState

    object Error : RoundUpsSettingsUiState

    data class Success(
        val currentStatus: RoundUpsSettingsStatus,
        val activeDestinationId: String,
        val destinationType: String,
        val roundUpConfigurations: List<RoundUpConfiguration>,
    ) : RoundUpsSettingsUiState
}
