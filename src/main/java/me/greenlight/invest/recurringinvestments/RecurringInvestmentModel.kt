/*
 * Holds the recurring-investment model, which currently has only a loading flag.
 */
package me.greenlight.invest.recurringinvestments

import io.reactivex.subjects.PublishSubject

data class RecurringInvestmentModel(
    val loading: Boolean = false
) {
    /**
     * Always empty, so callers get no data-model subjects to subscribe to.
     */
    fun getModelSubjects(): List<PublishSubject<out RecurringInvestmentDataModel>> {
        return listOf()
    }

    companion object {
        fun default() = RecurringInvestmentModel()
    }
}
