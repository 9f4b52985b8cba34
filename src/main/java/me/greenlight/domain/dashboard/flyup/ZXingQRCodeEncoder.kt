/*
 * Encodes the model's data as a QR code with ZXing, using the model's character set. It then
 * converts the bit matrix into a row-major array of the model's light and dark colors.
 */
package me.greenlight.domain.dashboard.flyup

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

class ZXingQRCodeEncoder() : QRCodeEncoder {
    override fun encode(model: PaylinkQrCodeModel, sizeInPixels: Int): IntArray? {
        try {
            return QRCodeWriter()
                .encode(
                    model.data,
                    BarcodeFormat.QR_CODE,
                    sizeInPixels,
                    sizeInPixels,
                    hashMapOf(EncodeHintType.CHARACTER_SET to model.encoding)
                )
                .asPixels(model.lightPixelColor, model.darkPixelColor)
        } catch (exception: WriterException) {

            // A WriterException yields null, which the Glide fetcher reports as a failed load.
            return null
        }
    }

    fun BitMatrix.asPixels(lightPixelColor: Int, darkPixelColor: Int): IntArray {
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // The layout is row-major with index y * width + x, so (3, 2) at width 10 lands at 23.
            // Set bits take the dark color.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (get(x, y)) darkPixelColor else lightPixelColor
            }
        }
        return pixels
    }
}
