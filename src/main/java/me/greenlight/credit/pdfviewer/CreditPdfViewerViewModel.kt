/*
 * Turns viewer actions into view states and share events. PrepareView shows loading and starts a
 * download through PdfManager. On success the state moves to ShowPdf and the file is kept in
 * pdfFile; on failure the state moves to FullscreenError. SharePdfClick emits a share event only
 * once that file has been stored.
 */
package me.greenlight.credit.pdfviewer

import android.util.Size
import java.io.File
import javax.inject.Inject
import me.greenlight.common.extensions.getUnmasked
import me.greenlight.credit.PdfManager
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class CreditPdfViewerViewModel @Inject constructor(
    private val pdfManager: PdfManager,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditPdfViewerAction, CreditPdfViewerViewState, CreditPdfViewerSideEffect>(
    CreditPdfViewerViewState.Initial,
    schedulersProvider
) {

    private var pdfFile: File? = null

    override fun handleUserAction(action: CreditPdfViewerAction, currentState: CreditPdfViewerViewState) {
        when (action) {
            is CreditPdfViewerAction.PrepareView -> {
                // Loading(true) is posted before the download starts, and both the success and
                // failure paths post Loading(false) before their final state.
                updateState { CreditPdfViewerViewState.Loading(true) }
                action.run { fetchPdf(pdfUrl, cacheDirectory, displaySize, title, documentCanBeShared) }
            }
            CreditPdfViewerAction.SharePdfClick -> pdfFile?.let { emitSideEffect(CreditPdfViewerSideEffect.ShowShareIntent(it)) }
        }
    }

    private fun fetchPdf(pdfUrl: String, cacheDirectory: File, displaySize: Size, title: String, canBeShared: Boolean) {
        val downloadDisposable = pdfManager.downloadPdf(
            pdfUrl = pdfUrl,
            pdfCacheDir = cacheDirectory,
            displaySize = displaySize,
            fileName = title.getUnmasked(" ")
        ).subscribe(
            { result ->
                updateState { CreditPdfViewerViewState.Loading(false) }
                // result.second feeds the displayed view state, while result.first is the file
                // kept for sharing.
                updateState { CreditPdfViewerViewState.ShowPdf(result.second, title, canBeShared) }
                pdfFile = result.first
            }, {
                updateState { CreditPdfViewerViewState.Loading(false) }
                updateState { CreditPdfViewerViewState.FullscreenError }
            })

        // The download subscription is added to the composite disposable held by the base class.
        downloadDisposable.addToCompositeDisposable()
    }
}
