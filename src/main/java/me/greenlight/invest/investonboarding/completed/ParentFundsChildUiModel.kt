/*
 * Screen UI model that holds only a loading flag, which defaults to false.
 */
package me.greenlight.invest.investonboarding.completed

import io.reactivex.subjects.PublishSubject

data class ParentFundsChildUiModel(
    val loading: Boolean = false
) {
    /**
     * Builds an empty list on each read, so no subjects are ever exposed.
     */
    val modelSubjects: List<PublishSubject<out ParentFundsChildDataModel>>
        get() = emptyList()

    companion object {
        fun default() = ParentFundsChildUiModel()
    }
}
