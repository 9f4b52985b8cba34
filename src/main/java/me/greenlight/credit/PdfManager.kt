package me.greenlight.credit

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import me.greenlight.common.utils.FileDownloader
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Deprecated("use me.greenlight.common.util.PdfManager form GLCommon")
@ExcludeFromGeneratedCoverageReport
class PdfManager @Inject constructor(
    private val fileDownloader: FileDownloader
) {
    companion object {
        private const val PDF_EXTENSION_TYPE = ".pdf"
        private const val DEFAULT_FILE_NAME = "green_light_export${PDF_EXTENSION_TYPE}"
    }

    fun downloadPdfAndRenderPage(
        pdfUrl: String,
        pdfCacheDir: File,
        displaySize: Size,
        fileName: String = DEFAULT_FILE_NAME
    ): Single<List<Bitmap>> {
        // The file name is passed through as given, without the space replacement that downloadPdf
        // applies.
        return fileDownloader.downloadFileFromUrl(pdfUrl, pdfCacheDir, fileName)
            .map { pdf -> renderPdfAsBitmap(pdf, displaySize) }
    }

    fun downloadPdf(
        pdfUrl: String,
        pdfCacheDir: File,
        displaySize: Size,
        fileName: String
    ): Single<Pair<File, List<Bitmap>>> {
        // Spaces become underscores and ".pdf" is appended unless the name already ends with it.
        // For example, "May statement" becomes "May_statement.pdf".
        val sanitizedFileName = sanitizeFileName(fileName)
        return fileDownloader.downloadFileFromUrl(pdfUrl, pdfCacheDir, fileName = sanitizedFileName)
            .map { pdf -> Pair(pdf, renderPdfAsBitmap(pdf, displaySize)) }
    }

    private fun renderPdfAsBitmap(pdf: File, displaySize: Size): List<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        createCloseablePdfRenderer(pdf) {
            for (index in 0 until pageCount) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next index is opened.
                createCloseablePage(index) {
                    val scaledBitmap = createScaledBitmap(
                        pdfPageWidth = width,
                        pdfPageHeight = height,
                        displaySize = displaySize
                    )
                    // With a null clip and a null transform, the whole page is scaled to fill the
                    // bitmap's bounds.
                    render(scaledBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmaps.add(scaledBitmap)
                }
            }
        }
        return bitmaps
    }

    private fun createCloseablePdfRenderer(
        pdf: File,
        rendererSetUp: PdfRenderer.() -> Unit
    ) {
        // The renderer takes ownership of this descriptor, so closing the renderer also closes the
        // descriptor.
        val fileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            fileDescriptor.close()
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

    private fun PdfRenderer.createCloseablePage(
        pageIndex: Int,
        pageSetUp: PdfRenderer.Page.() -> Unit
    ) {
        openPage(pageIndex).apply {
            try {
                pageSetUp(this)
            } finally {
                close()
            }
        }
    }

    /**
     * Create a bitmap scaled to fit the display size.
     *
     * @param pdfPageWidth: Width of the pdf page.
     * @param pdfPageHeight: height of the pdf page.
     * @param displaySize: A size object that contains the display width and height.
     *
     * @return The scaled bitmap that can be rendered for the display size.
     */
    internal fun createScaledBitmap(
        pdfPageWidth: Int,
        pdfPageHeight: Int,
        displaySize: Size
    ): Bitmap {
        // The smaller ratio makes the whole page fit the display with its aspect ratio kept. For
        // example, a 600x800 page on a 1080x1920 display gives ratios 1.8 and 2.4, so 1.8 is used
        // and the bitmap is 1080x1440.
        val pageToDisplayRatio = min(
            displaySize.width / pdfPageWidth.toFloat(),
            displaySize.height / pdfPageHeight.toFloat()
        )

        val scaledWidth = pdfPageWidth * pageToDisplayRatio
        val scaledHeight = pdfPageHeight * pageToDisplayRatio

        // Both sizes are truncated toward zero, never rounded up.
        return Bitmap.createBitmap(scaledWidth.toInt(), scaledHeight.toInt(), Bitmap.Config.ARGB_8888)
    }

    //Remove all white spaces in order to avoid issues while calling the download function.
    //Note: If we pass in a file name, regardless if it contains .pdf or not, we will preserve it.
    private fun sanitizeFileName(fileName: String): String {
        return if (fileName.isEmpty()) {
            DEFAULT_FILE_NAME
        } else {
            "${fileName.replace(" ", "_").removeSuffix(PDF_EXTENSION_TYPE)}$PDF_EXTENSION_TYPE"
        }
    }
}
