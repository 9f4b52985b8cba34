/*
 * Holds the view state as a single loading flag; default() equals the no-argument constructor, and
 * modelSubjects builds a new empty list on each read.
 */
package me.greenlight.settings.child.setupandedit

import io.reactivex.subjects.PublishSubject

data class SetupEditUiModel(
    val loading: Boolean = false
) {

    val modelSubjects: List<PublishSubject<out SetupEditDataModel>>
        get() = listOf()

    companion object {
        fun default() = SetupEditUiModel(
            loading = false
        )
    }
}
