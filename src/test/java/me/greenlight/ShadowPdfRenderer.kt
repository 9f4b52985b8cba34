package me.greenlight

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's PDF renderer, which Robolectric lacks (its native PDF library): it reads the document's pages and their
 * sizes (points, MediaBox) from the file, and a page renders as a blank white sheet of its size. Registered for every
 * run, with its page, in `robolectric.properties`.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private var pages = emptyList<Pair<Int, Int>>()
    private var input: ParcelFileDescriptor? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        check(text.startsWith("%PDF-")) { "not a PDF" }
        pages = Regex("/Type\\s*/Page(?![a-zA-Z])(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(text).map { page ->
            val box = Regex("/MediaBox\\s*\\[([^\\]]*)]").find(page.value)?.groupValues?.get(1)?.trim()
                ?.split(Regex("\\s+"))?.map { it.toFloat().toInt() } ?: listOf(0, 0, 612, 792)
            Pair(box[2] - box[0], box[3] - box[1])
        }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.java, index)
    )

    /** The renderer owns its descriptor and closes it with itself. */
    @Implementation
    protected fun close() = input!!.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private var size = Pair(0, 0)
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            this.index = index
            size = Shadow.extract<ShadowPdfRenderer>(renderer).pages[index]
        }

        @Implementation
        protected fun getIndex(): Int = index

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

        @Implementation
        protected fun close() = Unit
    }
}
