/*
 * Describes the one action the direct deposit form screen can send: a request to download the PDF.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform

import android.util.Size
import java.io.File

sealed class DirectDepositDownloadableFormUserAction {
    data class DownloadPdf(
        val pdfUrl: String,
        val cacheDirectory: File,
        val displaySize: Size
    ) : DirectDepositDownloadableFormUserAction()
}
