/*
 * Holds the activate-card screen's render state; every field defaults to null or empty, so
 * default() gives a blank starting model.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.subjects.PublishSubject

data class ActivateCardUiModel(
    val loading: Boolean? = null,
    val validDate: Boolean? = null,
    val error: String? = null,
    val successMessage: String = "",
) {
    /**
     * Always returns an empty list, so this model exposes no data-model subjects.
     */
    val modelSubjects: List<PublishSubject<out ActivateCardDataModel>>
        get() = emptyList()

    companion object {
        fun default(): ActivateCardUiModel = ActivateCardUiModel()
    }
}
