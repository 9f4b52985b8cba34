/*
 * Defines the one-off events the statement details screen can emit. Two objects show or hide a
 * loading toast, and one event carries an error message for a toast. The navigation events carry
 * either a PDF URL, a screen title and a share flag, or a due date for the payment or
 * add-funding-source flow.
 */
package me.greenlight.credit.ui.statements.details

import java.util.Date

import me.greenlight.ui.event.UiEvent

sealed class StatementDetailsEvent : UiEvent() {
    data class ShowErrorToast(val message: String) : StatementDetailsEvent()
    object ShowLoadingToast : StatementDetailsEvent()
    object HideLoadingToast : StatementDetailsEvent()
    data class NavigateToPdfViewer(val pdfUrl: String, val screenTitle: String,val allowToShareDoc:Boolean) : StatementDetailsEvent()
    data class NavigateToPayments(val dueDate: Date) : StatementDetailsEvent()
    data class NavigateToAddFundingSource(val dueDate: Date) : StatementDetailsEvent()
}
