/*
 * Turns a paylink model into square QR pixels, or null.
 */
package me.greenlight.domain.dashboard.flyup

interface QRCodeEncoder {
    fun encode(model: PaylinkQrCodeModel, sizeInPixels: Int): IntArray?
}
