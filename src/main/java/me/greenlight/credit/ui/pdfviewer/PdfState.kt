/*
 * Screen state holding the rendered PDF pages, an empty list by default.
 */
package me.greenlight.credit.ui.pdfviewer

data class PdfState(
    val pages: List<PdfPageState> = emptyList()
)
