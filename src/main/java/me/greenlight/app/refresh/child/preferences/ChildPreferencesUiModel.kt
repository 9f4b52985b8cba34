package me.greenlight.app.refresh.child.preferences

import io.reactivex.subjects.PublishSubject

import me.greenlight.api.v1.model.UserPreferences

/**
 * updating defaults to true, so default() starts in the updating state.
 */
data class ChildPreferencesUiModel(
    val loading: Boolean = false,
    val preferences: UserPreferences? = null,
    val updating: Boolean = true,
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
