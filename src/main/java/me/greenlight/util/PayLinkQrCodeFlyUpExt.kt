package me.greenlight.util

import android.content.Context
import me.greenlight.domain.dashboard.flyup.PayLinkQrCodeFlyUp

/**
 * Shows the pay link QR code of a child: [logViewedEvent] runs once the code is shown, [shareQrCode]
 * when the user taps share, [onDismiss] when the fly-up closes.
 */
fun Context.showSharePayLinkQRCodeFlyUp(
    model: PayLinkQrCodeFlyUp.Model,
    logViewedEvent: () -> Unit,
    shareQrCode: () -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    PayLinkQrCodeFlyUp(this, onQrCodeLoaded = logViewedEvent, onShareClick = shareQrCode).apply {
        setOnDismissListener { onDismiss?.invoke() }
        setDataModel(model)
    }.present()
}
