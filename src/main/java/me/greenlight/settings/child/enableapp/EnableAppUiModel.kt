/*
 * Holds a loading flag that defaults to false; modelSubjects always returns an empty list.
 */
package me.greenlight.settings.child.enableapp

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
