/*
 * Holds screen state for monthly statements: a loading flag and one BehaviorSubject per data
 * stream, so each new subscriber gets that stream's latest value. modelSubjects groups both
 * subjects so they can be handled together.
 */
package me.greenlight.invest.monthlystatements

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.invest.monthlystatements.MonthlyStatementsDataModel.DocumentUrl
import me.greenlight.invest.monthlystatements.MonthlyStatementsDataModel.MonthlyStatements

data class MonthlyStatementsUiModel(
    val loading: Boolean = false,
    val monthlyStatementDetails: BehaviorSubject<MonthlyStatements> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<DocumentUrl> = BehaviorSubject.create()
) {

    companion object {
        /**
         * Builds the same fresh instance as calling the constructor with no arguments.
         */
        fun default() = MonthlyStatementsUiModel(
            loading = false,
            monthlyStatementDetails = BehaviorSubject.create(),
            documentUrl = BehaviorSubject.create()
        )
    }

    /**
     * Builds a new list on each access, but it holds the same subject instances this model owns.
     */
    val modelSubjects: List<BehaviorSubject<out MonthlyStatementsDataModel>>
        get() = listOf(
            monthlyStatementDetails, documentUrl
        )
}
