/*
 * Holds one rendered PDF page as a bitmap for display.
 */
package me.greenlight.credit.ui.pdfviewer

import android.graphics.Bitmap

data class PdfPageState(
    val content: Bitmap
)
