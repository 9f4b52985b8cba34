/*
 * Immutable UI model for the profile screen, holding the loading flag and the two password field
 * errors.
 */
package me.greenlight.app.refresh.parent.settings.profile

import io.reactivex.subjects.PublishSubject

data class RefreshParentProfileUiModel(
    val loading: Boolean = false,
    val currentPasswordError: Int? = null,
    val newPasswordError: Int? = null
) {
    /**
     * Always returns an empty list, so this model offers no data model subjects.
     */
    fun getModelSubjects(): List<PublishSubject<out RefreshParentProfileDataModel>> {
        return emptyList()
    }

    companion object {
        fun default() = RefreshParentProfileUiModel()
    }
}
