/*
 * Holds the immutable screen model that the reducer copies.
 */
package me.greenlight.app.refresh.parent.settings.security

import io.reactivex.subjects.PublishSubject

/**
 * toggledAuth stays null until a ToggleAuth state arrives; default() gives the same values as the
 * no-argument constructor.
 */
data class AppSecuritySettingsUiModel(
    val loading: Boolean = false,
    val toggledAuth: Boolean? = null
) {
    fun getModelSubjects(): List<PublishSubject<out AppSecuritySettingsDataModel>> {
        return listOf()
    }

    companion object {
        fun default(): AppSecuritySettingsUiModel {
            return AppSecuritySettingsUiModel(
                loading = false,
                toggledAuth = null
            )
        }
    }
}
