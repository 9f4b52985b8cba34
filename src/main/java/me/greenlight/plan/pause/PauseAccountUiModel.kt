/*
 * Holds only a loading flag, which defaults to false, and exposes no data-model subjects.
 */
package me.greenlight.plan.pause

import io.reactivex.subjects.PublishSubject

data class PauseAccountUiModel(val loading: Boolean = false) {
    val modelSubjects: List<PublishSubject<out PauseAccountDataModel>>
        get() = emptyList()

    companion object {
        fun default() = PauseAccountUiModel()
    }
}
