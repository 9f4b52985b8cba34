package me.greenlight.app.refresh.invest.monthly_statements

import me.greenlight.api.v1.response.MonthlyStatementResponse
import me.greenlight.api.v1.response.TaxDocumentUrlResponse

/**
 * Results of the statement list and document URL requests; failures carry only a message string.
 */
sealed class MonthlyStatementsDataModel  {
    data class DocumentUrl(val documentUrl : TaxDocumentUrlResponse) : MonthlyStatementsDataModel()
    data class MonthlyStatements(val monthlyStatementDetails : MonthlyStatementResponse) : MonthlyStatementsDataModel()
    data class Error(val error : String) : MonthlyStatementsDataModel()
}
