/*
 * Holds the chores UI model: a loading flag defaulting to false, and modelSubjects, which returns
 * a new empty list on each read.
 */
package me.greenlight.app.refresh.chores.child

import io.reactivex.subjects.PublishSubject

data class ChildChoresUiModel(
    val loading: Boolean = false,
) {

    companion object {
        fun default() =
            ChildChoresUiModel()
    }

    val modelSubjects: List<PublishSubject<out ChildChoresDataModel>>
        get() = listOf()
}
