/*
 * Models the states of the PDF viewer screen: a starting state, a loading flag, a full-screen
 * error, or rendered page bitmaps with a title and a share flag.
 */
package me.greenlight.credit.pdfviewer

import android.graphics.Bitmap

sealed class CreditPdfViewerViewState {
    object Initial : CreditPdfViewerViewState()
    data class Loading(val loading: Boolean) : CreditPdfViewerViewState()
    object FullscreenError : CreditPdfViewerViewState()
    data class ShowPdf(val pages: List<Bitmap>, val title: String, val canBeShared: Boolean) : CreditPdfViewerViewState()
}
