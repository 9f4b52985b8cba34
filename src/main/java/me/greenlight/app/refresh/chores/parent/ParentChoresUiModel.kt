/*
 * Immutable view state for the parent chores screen, with loading false by default.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.subjects.PublishSubject

data class ParentChoresUiModel(
    val loading: Boolean = false
) {
    /**
     * The getter builds a new empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out ParentChoresDataModel>>
        get() = listOf()

    companion object {
        fun default(): ParentChoresUiModel {
            return ParentChoresUiModel()
        }
    }
}
