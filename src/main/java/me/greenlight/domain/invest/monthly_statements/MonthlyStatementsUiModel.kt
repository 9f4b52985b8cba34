/*
 * Bundles a loading flag with one BehaviorSubject per data result, each replaying its latest value
 * to new subscribers.
 */
package me.greenlight.domain.invest.monthly_statements

import io.reactivex.subjects.BehaviorSubject

data class MonthlyStatementsUiModel(
    val loading: Boolean = false,
    val monthlyStatementDetails: BehaviorSubject<MonthlyStatementsDataModel.MonthlyStatements> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<MonthlyStatementsDataModel.DocumentUrl> = BehaviorSubject.create()
) {

    /**
     * A new list on each read, but holding the same two subject instances.
     */
    val modelSubjects: List<BehaviorSubject<out MonthlyStatementsDataModel>>
        get() = listOf(
            monthlyStatementDetails,
            documentUrl
        )

    companion object {
        fun default() = MonthlyStatementsUiModel()
    }
}
