/*
 * Holds the PIN screen's render flags, with a single loading flag that defaults to false.
 */
package me.greenlight.app.refresh.child.card.pin

import io.reactivex.subjects.PublishSubject

data class SetCardPinUiModel(
    val loading: Boolean = false
) {

    /**
     * Returns a fresh empty list, so callers subscribe to no subjects.
     */
    fun getModelSubjects(): List<PublishSubject<out SetCardPinDataModel>> = listOf()

    companion object {
        fun default() = SetCardPinUiModel()
    }
}
