package me.greenlight.domain.invest.recurring_investments

import io.reactivex.subjects.PublishSubject

/**
 * The model sits between state and view. It holds the loading status and exports a list of data model subjects.
 */
data class RecurringInvestmentModel(
    val loading: Boolean = false
) {
    /**
     * This always returns an empty list, so nothing can be subscribed through it.
     */
    val modelSubjects: List<PublishSubject<out RecurringInvestmentDataModel>>
        get() = emptyList()

    companion object {
        fun default(): RecurringInvestmentModel = RecurringInvestmentModel()
    }
}
