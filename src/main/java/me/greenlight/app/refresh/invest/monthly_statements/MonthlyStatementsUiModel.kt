/*
 * Holds the screen's loading flag and two BehaviorSubjects that keep the latest statements list
 * and document URL for late subscribers.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import io.reactivex.subjects.BehaviorSubject

data class MonthlyStatementsUiModel(
    val loading: Boolean = false,
    val monthlyStatementDetails: BehaviorSubject<MonthlyStatementsDataModel.MonthlyStatements> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<MonthlyStatementsDataModel.DocumentUrl> = BehaviorSubject.create()
) {
    /**
     * Each read builds a new list, so the two data-model streams can be handled uniformly.
     */
    val modelSubjects: List<BehaviorSubject<out MonthlyStatementsDataModel>>
        get() = listOf(
            monthlyStatementDetails,
            documentUrl
        )

    companion object {
        // Each call creates fresh subjects through the constructor defaults.
        fun default(): MonthlyStatementsUiModel = MonthlyStatementsUiModel()
    }
}
