/*
 * Bundles a downloaded PDF file with its pages rendered as bitmaps.
 */
package me.greenlight.common.utils

import android.graphics.Bitmap
import java.io.File
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class Pdf(
        val file: File,
        val content: List<Bitmap>
)
