/*
 * Encodes a string as a ZXing QR code and paints the bit matrix into an ARGB bitmap with
 * caller-chosen colors, logging failures and returning null.
 */
package me.greenlight.movemoney.v3.scanqr

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import me.greenlight.common.utils.GLLog

object QRCodeUtil {

    private const val TAG = "QRCodeUtil"
    internal fun  createBitMap(
        value: String,
        width: Int,
        height: Int,
        backgroundColor: Int,
        contentColor: Int
    ): Bitmap? {
        // Any exception from encoding or bitmap creation is logged and becomes a null result.
        return try {
            MultiFormatWriter()
                .encode(value, BarcodeFormat.QR_CODE, width, height, null)
                .asBitMap(backgroundColor, contentColor)
        } catch (e: Exception) {
            GLLog.e(TAG, "Error creating bitmap: ${e.message ?: ""}")
            null
        }
    }
    private fun BitMatrix.asBitMap(backgroundColor: Int, contentColor: Int): Bitmap {
        val colors = IntArray(width * height)

        for (y in 0 until height) {
            // Pixels are row-major: with width 200, pixel (5, 2) is index 405.
            val offset = y * width
            for (x in 0 until width) {
                colors[offset + x] = if (get(x, y))  contentColor else backgroundColor
            }
        }

        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // Stride equals width since rows are packed with no padding.
            setPixels(colors, 0, width, 0, 0, width, height)

        }
    }
}
