/*
 * Holds the one-off UI effects that CouponsFragment performs: showing the redeem sheet, opening a
 * share chooser for an image and text, saving an image, or opening a URL.
 */
package me.greenlight.learn.ui.reward.myrewards.coupons

import android.graphics.Bitmap
import me.greenlight.learn.ui.model.CertificateData

sealed class CouponsSideEffect {
    data class ShowRedeemScreen(val certificateData: CertificateData): CouponsSideEffect()
    data class ShowShareIntent(val imageBitmap: Bitmap, val intentTitle: String, val shareText: String): CouponsSideEffect()
    data class SaveCertificate(val imageBitmap: Bitmap): CouponsSideEffect()
    data class OpenLink(val url: String): CouponsSideEffect()
}
