/*
 * Inputs the screen's handler can receive: back, screen viewed, retry after a failure, apply now,
 * and opening one credit PDF, the only input that carries data.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop

import me.greenlight.credit.pdfviewer.documents.CreditPdfDocument

sealed class CreditApplicationPreScreenValuePropUserAction {

    object ClickBack : CreditApplicationPreScreenValuePropUserAction()
    object ViewScreen : CreditApplicationPreScreenValuePropUserAction()
    object RetryLoading : CreditApplicationPreScreenValuePropUserAction()
    object ApplyNowAction : CreditApplicationPreScreenValuePropUserAction()
    data class OpenPDFDocument(
        val document: CreditPdfDocument
    ) : CreditApplicationPreScreenValuePropUserAction()
}
