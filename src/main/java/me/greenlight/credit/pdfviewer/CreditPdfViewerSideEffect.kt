/*
 * One-off event asking the screen to share the downloaded PDF file.
 */
package me.greenlight.credit.pdfviewer

import java.io.File

sealed class CreditPdfViewerSideEffect {

    data class ShowShareIntent(val pdfFile: File) : CreditPdfViewerSideEffect()
}
