/*
 * Wraps a monthly statement response, a tax document URL response or an error string in one closed
 * type, so a renderer can branch over every case.
 */
package me.greenlight.invest.monthlystatements

import me.greenlight.platform.core.data.invest.MonthlyStatementResponse
import me.greenlight.platform.core.data.invest.TaxDocumentUrlResponse

sealed class MonthlyStatementsDataModel {
  data class MonthlyStatements(val monthlyStatementDetails: MonthlyStatementResponse) : MonthlyStatementsDataModel()
  data class DocumentUrl(val documentUrl: TaxDocumentUrlResponse) : MonthlyStatementsDataModel()
  data class Error(val error: String) : MonthlyStatementsDataModel()
}
