/*
 * Holds the cancel screen's UI state: a loading flag that defaults to false, and an empty list of
 * data-model subjects.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.subjects.PublishSubject

data class CancelAccountUiModel(
    val loading: Boolean = false,
    ) {

    fun getModelSubjects(): List<PublishSubject<out CancelAccountDataModel>> {
        return emptyList()
    }

    companion object {
        fun default() = CancelAccountUiModel(
        )
    }
}
