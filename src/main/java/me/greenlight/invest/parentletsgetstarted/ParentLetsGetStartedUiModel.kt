/*
 * Holds the data the view renders: a loading flag that defaults to false, and a list of subjects
 * that the getter returns empty on every read.
 */
package me.greenlight.invest.parentletsgetstarted

import io.reactivex.subjects.PublishSubject

data class ParentLetsGetStartedUiModel(
    val loading: Boolean = false,
) {
    val modelSubjects: List<PublishSubject<out ParentLetsGetStartedDataModel>>
        get() = emptyList()

    companion object {
        fun default(): ParentLetsGetStartedUiModel = ParentLetsGetStartedUiModel()
    }
}
