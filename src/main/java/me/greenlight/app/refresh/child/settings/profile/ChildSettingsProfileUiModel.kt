/*
 * Immutable screen model that the reducer builds from, starting from the all-defaults instance
 * returned by default().
 */
package me.greenlight.app.refresh.child.settings.profile

import androidx.annotation.StringRes
import io.reactivex.subjects.PublishSubject
import me.greenlight.api.v1.model.enums.Role

data class ChildSettingsProfileUiModel(
    val version: Int = 0,
    val loading: Boolean = false,
    @StringRes val selectedOptionTitle: Int = 0,
    val showRequestDialog: Boolean = false,
    val currentUserRole: Role? = null
) {
    /**
     * This is recomputed on every access and is always an empty list, so the model exposes no
     * data-model streams.
     */
    val modelSubjects: List<PublishSubject<out ChildSettingsProfileDataModel>>
        get() = listOf()

    companion object {
        fun default() = ChildSettingsProfileUiModel()
    }
}
