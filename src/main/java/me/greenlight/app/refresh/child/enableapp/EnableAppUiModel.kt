/*
 * Holds only a loading flag, and modelSubjects is rebuilt on each read and is always empty.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.subjects.PublishSubject

data class EnableAppUiModel(
    val loading: Boolean = false
) {
    val modelSubjects: List<PublishSubject<out EnableAppDataModel>>
        get() = emptyList()

    companion object {
        fun default() = EnableAppUiModel()
    }
}
