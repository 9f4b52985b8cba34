/*
 * Launches a share intent from the given context with the content held in the pay-link QR code
 * state.
 */
package me.greenlight.domain.dashboard.parent

import android.content.Context
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.util.startIntentShareContent

private class ShareContentAction(
    private val context: Context,
    private val state: DashboardState.SharePayLinkQRCodeClicked,
) : () -> Unit {
    override fun invoke() {
        // The content is read from the state only when the action runs.
        context.startIntentShareContent(state.shareableContent)
    }
}
