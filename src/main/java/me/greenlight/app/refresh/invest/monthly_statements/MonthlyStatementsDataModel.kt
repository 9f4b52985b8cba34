/*
 * Results that the monthly statements layer can produce: a document URL response, a monthly
 * statement list response, or an error message string, which consumers tell apart by subclass.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse

sealed class MonthlyStatementsDataModel  {
    data class DocumentUrl(val documentUrl : TaxDocumentUrlResponse) : MonthlyStatementsDataModel()
    data class MonthlyStatements(val monthlyStatementDetails : MonthlyStatementResponse) : MonthlyStatementsDataModel()
    data class Error(val error : String) : MonthlyStatementsDataModel()
}
