/*
 * Lists the inputs the statements screen accepts: viewing, paging, two retry actions and opening a
 * chosen statement.
 */
package me.greenlight.credit.home.statements

sealed class StatementsUserAction {
    object ViewScreen : StatementsUserAction()
    object LoadNextPage : StatementsUserAction()
    object Retry : StatementsUserAction()
    object ClickTryAgain : StatementsUserAction()
    data class OpenStatementUserClicked(val statement: CreditStatement) : StatementsUserAction()
}
