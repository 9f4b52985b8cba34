/*
 * Keeps two composable lambdas, the second drawing the first inside WithFoundation.
 */
package me.greenlight.referrals.dashboard.qrcodeshare

import androidx.compose.runtime.Composable

import me.greenlight.platform.foundation.compose.WithFoundation

internal object ComposableSingletonsReferralQRCodeShareScreen {

  /**
   * Renders QRCodeContent with a fixed placeholder link and a share callback that does nothing.
   */
  internal val lambda1: @Composable () -> Unit = {
    QRCodeContent(
      qrCodeLink = "testQrCodeLink",
      onShareClick = {},
    )
  }
  internal val lambda2: @Composable () -> Unit = {
    WithFoundation {
      lambda1()
    }
  }
}
