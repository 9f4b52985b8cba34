/*
 * PDF viewer UI events, where ShareDocument carries the file to be shared.
 */
package me.greenlight.credit.ui.pdfviewer

import java.io.File
import me.greenlight.ui.event.UiEvent

sealed class PdfViewerEvent : UiEvent() {
    data class ShareDocument(val file: File) : PdfViewerEvent()
}
