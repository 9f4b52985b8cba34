/*
 * Events the statements list screen raises: showing or hiding a loading toast, an error toast with
 * its message, and navigation to the PDF viewer or to one statement's details.
 */
package me.greenlight.credit.ui.statements.list

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

/**
 * Being sealed, a when over StatementsEvent can be exhaustive without an else branch.
 */
@ExcludeFromGeneratedCoverageReport
sealed class StatementsEvent : UiEvent() {
    @ExcludeFromGeneratedCoverageReport
    object ShowLoadingToast: StatementsEvent()

    @ExcludeFromGeneratedCoverageReport
    object HideLoadingToast: StatementsEvent()

    @ExcludeFromGeneratedCoverageReport
    data class ShowErrorToast(
        val message: String
    ): StatementsEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToPdfViewer(
        val pdfUrl: String,
        val title: String,
        val canShareDocument: Boolean
    ): StatementsEvent()

    @ExcludeFromGeneratedCoverageReport
    data class NavigateToStatementDetails(
        val token: String
    ): StatementsEvent()
}
