/*
 * Immutable screen state that carries only a loading flag, false by default.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.subjects.PublishSubject

data class ValidateGiftUiModel(
    val loading: Boolean = false
) {
    /**
     * The getter builds a new empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out ValidateGiftDataModel>>
        get() = listOf<PublishSubject<out ValidateGiftDataModel>>()

    companion object {
        fun default() = ValidateGiftUiModel()
    }
}
