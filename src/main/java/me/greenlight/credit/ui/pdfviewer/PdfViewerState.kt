/*
 * Immutable screen state: the view model replaces it with copies and attaches the pending event to
 * each one.
 */
package me.greenlight.credit.ui.pdfviewer

data class PdfViewerState(
    val title: String = "",
    val shareButtonVisible: Boolean = false,
    val pdf: PdfState = PdfState(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val event: PdfViewerEvent? = null,
)
