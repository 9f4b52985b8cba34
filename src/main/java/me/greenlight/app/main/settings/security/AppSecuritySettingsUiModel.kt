/*
 * Screen UI model; toggledAuth stays null until a ToggleAuth state is reduced in.
 */
package me.greenlight.app.main.settings.security

data class AppSecuritySettingsUiModel(
    val loading: Boolean = false,
    val toggledAuth: Boolean? = null
) {
    companion object {
        fun default() = AppSecuritySettingsUiModel()
    }
}
