/*
 * Shares the pay link QR code content held by the clicked state through the context's share intent
 * helper.
 */
package me.greenlight.domain.dashboard.child

import android.content.Context
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.util.startIntentShareContent

internal class SharePayLinkQrCodeShare(
    private val context: Context,
    private val state: DashboardState.SharePayLinkQRCodeClicked
) : () -> Unit {

    override fun invoke() {
        context.startIntentShareContent(state.shareableContent)
    }
}
