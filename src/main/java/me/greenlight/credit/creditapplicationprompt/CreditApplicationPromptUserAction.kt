/*
 * User inputs the credit application prompt can receive: viewing the screen, applying, tapping a
 * document hyperlink, and tapping try again.
 */
package me.greenlight.credit.creditapplicationprompt

import me.greenlight.credit.pdfviewer.documents.CreditPdfDocument

sealed class CreditApplicationPromptUserAction {
    object ViewScreen : CreditApplicationPromptUserAction()

    object ApplyNowAction : CreditApplicationPromptUserAction()

    /**
     * Hyperlink taps carry a CreditPdfDocument rather than a URL.
     */
    data class TapHyperlink(val document: CreditPdfDocument) : CreditApplicationPromptUserAction()

    object TapTryAgain : CreditApplicationPromptUserAction()
}
