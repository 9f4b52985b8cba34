/*
 * Defines the actions the PDF viewer view model handles: a share click, and preparing the view by
 * loading a document.
 */
package me.greenlight.credit.pdfviewer

import android.util.Size
import java.io.File

sealed class CreditPdfViewerAction {

    object SharePdfClick : CreditPdfViewerAction()

    data class PrepareView(
        val pdfUrl: String,
        val cacheDirectory: File,
        val displaySize: Size,
        val title: String,
        val documentCanBeShared: Boolean
    ) : CreditPdfViewerAction()
}
