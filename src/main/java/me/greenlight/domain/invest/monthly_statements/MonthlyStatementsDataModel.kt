/*
 * Results of monthly statement loading: the statement list, a document URL response, or an error
 * carried as a plain string.
 */
package me.greenlight.domain.invest.monthly_statements

import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse

sealed class MonthlyStatementsDataModel {
    data class MonthlyStatements(val monthlyStatementDetails: MonthlyStatementResponse) : MonthlyStatementsDataModel()
    data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : MonthlyStatementsDataModel()
    data class Error(val error: String) : MonthlyStatementsDataModel()
}
