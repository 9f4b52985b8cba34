/*
 * Immutable UI state that holds only a loading flag, false by default.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.subjects.PublishSubject

data class CashToInvestUiModel(
    val loading: Boolean = false
) {
    companion object {
        fun default(): CashToInvestUiModel {
            return CashToInvestUiModel()
        }
    }

    /**
     * Declared outside the constructor, so equals and copy ignore it; it always yields an empty
     * list.
     */
    val modelSubjects: List<PublishSubject<out CashToInvestDataModel>>
        get() = listOf()
}
