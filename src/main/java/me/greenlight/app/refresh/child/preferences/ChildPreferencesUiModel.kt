package me.greenlight.app.refresh.child.preferences

import io.reactivex.subjects.PublishSubject

import me.greenlight.api.v1.model.UserPreferences

/**
 * updating defaults to false, so default() starts with no update in progress.
 */
data class ChildPreferencesUiModel(
    val loading: Boolean = false,
    val preferences: UserPreferences? = null,
    val updating: Boolean = false,
    val ready: Boolean = false,
    val shouldNotifyDataModel: Boolean = false
) {

    /**
     * Always empty, so this model exposes no data-model streams.
     */
    val modelSubjects: List<PublishSubject<out ChildPreferencesDataModel>>
        get() = emptyList()

    companion object {
        fun default() = ChildPreferencesUiModel()
    }
}
