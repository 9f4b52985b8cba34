/*
 * Downloads the PDF named by the url argument and publishes the title, share visibility, page
 * states, loading and error as one state flow merged with queued UI events. init reads the title
 * and share flag and then starts the download. Success maps the pages and clears loading, and any
 * failure sets error through the exception handler. retryDownloadingPdf goes down the same path
 * again, and shareDocument emits an event only once a PDF is stored.
 */
package me.greenlight.credit.ui.pdfviewer

import android.util.Size
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import me.greenlight.common.extensions.getUnmasked
import me.greenlight.common.extensions.isTrue
import me.greenlight.common.utils.Pdf
import me.greenlight.common.utils.PdfManager
import me.greenlight.credit.ui.viewmodel.CreditViewModel

class PdfViewerViewModel @Inject constructor(
    private val pdfManager: PdfManager,
) : CreditViewModel() {

    private var pdf: Pdf? = null

    private val _state = MutableStateFlow(PdfViewerState(loading = true))
    /**
     * Each emission is copied with the current queued event, and an event that is not a
     * PdfViewerEvent becomes null.
     */
    val state = _state.combineWithEventQueue { viewState, event ->
        viewState.copy(event = event as? PdfViewerEvent)
    }

    fun init(cacheDir: File, displaySize: Size) {
        // Skips reading the arguments again and downloading again once a PDF has been stored.
        if (pdf != null) return
        _state.update {
            val title = optionalArgument<String>(PDF_VIEWER_ARG_TITLE) ?: ""
            val shareButtonVisible = optionalArgument<Boolean>(PDF_VIEWER_ARG_ALLOW_TO_SHARE).isTrue()
            it.copy(
                title = title,
                shareButtonVisible = shareButtonVisible,
            )
        }
        downloadPdf(cacheDir, displaySize)
    }

    fun retryDownloadingPdf(cacheDir: File, displaySize: Size) {
        // The flags are reset first so the UI leaves the error view and shows loading while the
        // retry runs.
        _state.update { it.copy(error = false, loading = true) }
        downloadPdf(cacheDir, displaySize)
    }

    fun shareDocument() {
        // Does nothing until a download has succeeded.
        pdf?.let {
            emitUiEvent(PdfViewerEvent.ShareDocument(it.file))
        }
    }

    private fun downloadPdf(cacheDir: File, displaySize: Size) {
        // Catches any exception thrown in the launched block, such as a failed download, and turns
        // it into error state with loading cleared instead of a crash.
        val handler = CoroutineExceptionHandler { _, _ ->
            _state.update { viewState ->
                viewState.copy(error = true, loading = false)
            }
        }
        viewModelScope.launch(handler) {
            val url = requireArgument<String>(PDF_VIEWER_ARG_URL)
            val title = optionalArgument<String>(PDF_VIEWER_ARG_TITLE) ?: ""
            val fileName = title.getUnmasked(" ")
            pdf = pdfManager.download(url, cacheDir, displaySize, fileName)
            _state.update { viewState ->
                val pageStates = pdf!!.content.map { PdfPageState(it) }
                viewState.copy(pdf = PdfState(pageStates), loading = false)
            }
        }
    }
}
