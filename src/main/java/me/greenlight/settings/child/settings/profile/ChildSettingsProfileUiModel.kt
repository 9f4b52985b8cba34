/*
 * Holds what the profile screen renders: a version number, a loading flag and four PublishSubjects
 * that push data models to the view.
 */
package me.greenlight.settings.child.settings.profile

import io.reactivex.subjects.PublishSubject

data class ChildSettingsProfileUiModel(
    val version: Int = 0,
    val loading: Boolean = false,
    val showRequestDialog: PublishSubject<ChildSettingsProfileDataModel> = PublishSubject.create(),
    val dismissRequestDialog: PublishSubject<ChildSettingsProfileDataModel> = PublishSubject.create(),
    val userRole: PublishSubject<ChildSettingsProfileDataModel> = PublishSubject.create(),
    val settingsAvailability: PublishSubject<ChildSettingsProfileDataModel> = PublishSubject.create()
) {
    /**
     * Builds a new list on each read, always in the order user role, show dialog, dismiss dialog,
     * availability; copy() keeps these same subject instances unless new ones are passed.
     */
    val modelSubjects: List<PublishSubject<out ChildSettingsProfileDataModel>>
        get() = listOf(userRole, showRequestDialog, dismissRequestDialog, settingsAvailability)

    companion object {
        fun default() = ChildSettingsProfileUiModel()
    }
}
