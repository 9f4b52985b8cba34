/*
 * Holds the screen's UI fields and the subject that carries auth-toggle data to the view.
 */
package me.greenlight.settings.parent.security

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

data class AppSecuritySettingsUiModel(
    val loading: Boolean = false,
    val isNotificationsMenuOptionVisible: Boolean = true,
    val authToggledSubject: BehaviorSubject<AppSecuritySettingsDataModel> = BehaviorSubject.create()
) {
    /**
     * The presenter subscribes to every subject returned here, so a new subject must be added to
     * this list.
     */
    fun getModelSubjects(): List<Subject<out AppSecuritySettingsDataModel>> = listOf(authToggledSubject)

    companion object {
        // Each call builds a new BehaviorSubject, so default models never share one.
        fun default() = AppSecuritySettingsUiModel()
    }
}
