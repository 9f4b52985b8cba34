/*
 * Sealed set of user inputs for the statement detail screen; only ViewScreen and Retry carry a
 * token, and both click actions carry no data.
 */
package me.greenlight.credit.home.statements.detail

sealed class CreditStatementDetailUserAction {

    data class ViewScreen(
        val title: String,
        val token: String,
    ) : CreditStatementDetailUserAction()

    data class Retry(
        val token: String,
    ) : CreditStatementDetailUserAction()

    object PayNowClick : CreditStatementDetailUserAction()

    object SeeCreditStatementPdfClick : CreditStatementDetailUserAction()
}
