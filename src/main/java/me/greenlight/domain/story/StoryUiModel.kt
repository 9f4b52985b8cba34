/*
 * Holds the story screen's UI state: a loading flag defaulting to false, plus an always-empty
 * subject list.
 */
package me.greenlight.domain.story

import io.reactivex.subjects.PublishSubject

data class StoryUiModel(val loading: Boolean = false) {
    val modelSubjects: List<PublishSubject<out StoryDataModel>>
        get() = listOf()

    companion object {
        fun default(): StoryUiModel {
            return StoryUiModel()
        }
    }
}
