/*
 * Downloads a PDF under a cleaned file name and renders every page into a bitmap sized to fit the
 * given display, returning both as a Pdf. download runs sanitizeFileName, then the FileDownloader,
 * then renderPdfAsBitmap. Rendering opens the file read-only through PdfRenderer and opens pages
 * one at a time. The two createCloseable helpers close each page and the renderer even when the
 * work inside them throws. All pages are kept in memory as ARGB_8888 bitmaps, so memory grows with
 * page count and display size.
 */
package me.greenlight.common.utils

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import androidx.annotation.VisibleForTesting
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PdfManager @Inject constructor(private val fileDownloader: FileDownloader) {

    /**
     * Only the downloader call can suspend; page rendering then runs synchronously in the caller's
     * coroutine context.
     */
    suspend fun download(pdfUrl: String, pdfCacheDir: File, displaySize: Size, fileName: String): Pdf {
        val sanitizedFileName = sanitizeFileName(fileName)
        val file = fileDownloader.downloadFile(pdfUrl, pdfCacheDir, sanitizedFileName)
        return Pdf(file, renderPdfAsBitmap(file, displaySize))
    }

    /**
     * Creates a list of bitmaps with size matching the width/height of the device
     */
    private fun renderPdfAsBitmap(pdf: File, displaySize: Size): List<Bitmap> {
        val pdfPages = mutableListOf<Bitmap>()
        createCloseablePdfRenderer(pdf) { pdfRenderer ->
            for (i in 0 until pdfRenderer.pageCount) {
                // PdfRenderer allows only one open page at a time, so each page must be closed by
                // createCloseablePage before the next index is opened.
                createCloseablePage(pdfRenderer, i) { pdfPage ->
                    val bitmap = createScaledBitmap(pdfPage.width, pdfPage.height, displaySize)
                    pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pdfPages.add(bitmap)
                }
            }
        }
        return pdfPages
    }

    private fun createCloseablePdfRenderer(pdf: File, rendererSetUp: (PdfRenderer) -> Unit) {
        val descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)
        // If the renderer cannot be built, the descriptor is closed here because nothing else owns
        // it yet; once built, the renderer takes ownership and closing it releases the descriptor.
        val renderer = try {
            PdfRenderer(descriptor)
        } catch (e: Exception) {
            descriptor.close()
            throw e
        }
        renderer.apply {
            try {
                rendererSetUp(this)
            } finally {
                close()
            }
        }
    }

    private fun createCloseablePage(renderer: PdfRenderer, pageIndex: Int, pageSetUp: (PdfRenderer.Page) -> Unit) {
        renderer.openPage(pageIndex).apply {
            try {
                pageSetUp(this)
            } finally {
                close()
            }
        }
    }

    @VisibleForTesting
    internal fun createScaledBitmap(pdfPageWidth: Int, pdfPageHeight: Int, displaySize: Size): Bitmap {
        // The smaller ratio keeps the page's aspect ratio while fitting both dimensions, and may
        // scale up; e.g. display 1080x1920 and page 612x792 give ratios 1.7647 and 2.4242, so the
        // bitmap is 1080x1397 after truncation.
        val widthRatio = displaySize.width / pdfPageWidth.toFloat()
        val heightRatio = displaySize.height / pdfPageHeight.toFloat()
        val resultRatio = min(widthRatio, heightRatio)
        return Bitmap.createBitmap(
                (pdfPageWidth * resultRatio).toInt(),
                (pdfPageHeight * resultRatio).toInt(),
                Bitmap.Config.ARGB_8888
        )
    }

    private fun sanitizeFileName(fileName: String): String {
        return when {
            // An empty name falls back to the default; otherwise spaces become underscores and
            // ".pdf" is appended when missing, so "My Report" becomes "My_Report.pdf"; the check
            // is case-sensitive, so "a.PDF" becomes "a.PDF.pdf".
            fileName.isEmpty() -> DEFAULT_FILE_NAME
            fileName.endsWith(PDF_EXTENSION_TYPE) -> fileName.replace(" ", "_")
            else -> fileName.replace(" ", "_") + PDF_EXTENSION_TYPE
        }
    }

    companion object {
        private const val DEFAULT_FILE_NAME = "green_light_export.pdf"
        private const val PDF_EXTENSION_TYPE = ".pdf"
    }
}
