/*
 * Turns a download request from the form screen into a coroutine that fetches the PDF through
 * PdfManager and reports either the resulting file or the error. handleUserAction receives each
 * action with the current state and unpacks DownloadPdf into fetchPdf. fetchPdf runs in
 * viewModelScope, so the download is cancelled when the view model is cleared. No new state is
 * produced: results leave only as a side effect or an error.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform

import android.util.Size
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.common.utils.PdfManager
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

internal class DirectDepositDownloadableFormViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val pdfManager: PdfManager
) : MVIViewModel<DirectDepositDownloadableFormUserAction, DirectDepositDownloadableFormState, DirectDepositDownloadableFormSideEffect>(
    DirectDepositDownloadableFormState,
    schedulersProvider
) {

    override fun handleUserAction(
        action: DirectDepositDownloadableFormUserAction,
        currentState: DirectDepositDownloadableFormState
    ) {
        when (action) {
            is DirectDepositDownloadableFormUserAction.DownloadPdf -> {
                fetchPdf(
                    pdfUrl = action.pdfUrl,
                    pdfCacheDirectory = action.cacheDirectory,
                    displaySize = action.displaySize
                )
            }
        }
    }

    private fun fetchPdf(pdfUrl: String, pdfCacheDirectory: File, displaySize: Size) {
        // Download PDF
        viewModelScope.launch {
            try {
                val pdf = this@DirectDepositDownloadableFormViewModel.pdfManager.download(
                    pdfUrl,
                    pdfCacheDirectory,
                    displaySize,
                    "directdepositform"
                )
                // Only the file from the download result is passed on to the screen.
                emitSideEffect(DirectDepositDownloadableFormSideEffect.PdfReady(pdf.file))
            } catch (e: Exception) {
                emitError(e)
            }
        }
    }
}
