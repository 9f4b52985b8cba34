/*
 * Holds the custom card screen's render state, which is only a loading flag that defaults to
 * false.
 */
package me.greenlight.app.refresh.customcard

import io.reactivex.subjects.PublishSubject

data class CustomCardUiModel(
    val loading: Boolean = false
) {

    companion object {
        fun default() = CustomCardUiModel()
    }

    /**
     * Each read builds a new empty list.
     */
    val modelSubjects: List<PublishSubject<out CustomCardDataModel>> get() = listOf()
}
