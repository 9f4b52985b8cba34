/*
 * Load input for a QR code: text, charset, and two pixel colors.
 */
package me.greenlight.domain.dashboard.flyup

data class PaylinkQrCodeModel(
    val data: String,
    val encoding: String = "UTF-8",
    val lightPixelColor: Int,
    val darkPixelColor: Int
)
