/*
 * UI model with one loading flag, false by default; modelSubjects returns a new empty list on
 * every read.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import io.reactivex.subjects.PublishSubject

data class ChildProfileAlreadyExistUiModel(val loading: Boolean = false) {
    companion object {
        fun default(): ChildProfileAlreadyExistUiModel = ChildProfileAlreadyExistUiModel()
    }
    val modelSubjects: List<PublishSubject<out ChildProfileAlreadyExistDataModel>>
        get() = listOf()
}
