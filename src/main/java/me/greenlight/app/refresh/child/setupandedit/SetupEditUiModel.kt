/*
 * Holds the screen's render state, only a loading flag, which both default() and the no-argument
 * constructor set to false.
 */
package me.greenlight.app.refresh.child.setupandedit

import io.reactivex.subjects.PublishSubject

data class SetupEditUiModel(val loading: Boolean = false) {
    companion object {
        fun default(): SetupEditUiModel = SetupEditUiModel(
                loading = false
        )
    }

    fun getModelSubjects(): List<PublishSubject<out SetupEditDataModel>> = emptyList()
}
