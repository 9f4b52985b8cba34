/*
 * Carries the one side effect, a downloaded PDF file ready to share.
 */
package me.greenlight.debit.v1.directdeposit.downloadableform

import java.io.File

internal sealed class DirectDepositDownloadableFormSideEffect {
    data class PdfReady(val file: File) : DirectDepositDownloadableFormSideEffect()
}
