/*
 * Holds the child preferences screen state as a data class. A BehaviorSubject in the model carries
 * the chore reminder toggle to its observers.
 */
package me.greenlight.settings.child.preferences

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import me.greenlight.platform.core.data.user.legacy.UserPreferences

/**
 * updating starts false; an update Loading sets it and its Success or Error clears it.
 */
data class ChildPreferencesUiModel(
    val loading: Boolean = false,
    val preferences: UserPreferences? = null,
    val updating: Boolean = false,
    val ready: Boolean = false,
    val childChoreRemindersDataModel: BehaviorSubject<ChildPreferencesDataModel.ChildChoreRemindersDataModel> = BehaviorSubject.create()
) {
    /**
     * A new list is built on each read and holds the one subject, so any added subject must be
     * listed here too.
     */
    val modelSubjects: List<Subject<out ChildPreferencesDataModel>>
        get() = listOf(
            childChoreRemindersDataModel
        )

    companion object {
        // Each call builds a fresh model with its own new subject, null preferences and every flag
        // false.
        fun default(): ChildPreferencesUiModel = ChildPreferencesUiModel()
    }
}
