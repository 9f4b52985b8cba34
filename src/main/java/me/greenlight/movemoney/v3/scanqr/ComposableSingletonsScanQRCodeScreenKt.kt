/*
 * Holds two composable lambdas as shared fields: one shows the scan-QR content inside Screen with
 * fixed sample text and link, the other shows the loading skeleton.
 */
package me.greenlight.movemoney.v3.scanqr

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsScanQRCodeScreenKt {
  @JvmField
  internal val lambda2: @Composable () -> Unit = {
    Screen {
      // The share callback is empty, so tapping the share action here does nothing.
      ScanQRCodeContent(
        modifier = Modifier.fillMaxSize().padding(horizontal = GLUiTheme.spacing.md),
        title = "Scan to send money",
        url = "https://sample-link.example",
        cta = "Share link",
        ctaDisclaimer = "Share link with anyone",
        onShareLinkClick = {},
      )
    }
  }

  /**
   * Unlike lambda2, the padding applies on every side, not just horizontally.
   */
  @JvmField
  internal val lambda3: @Composable () -> Unit = {
    LoadingSkeleton(Modifier.fillMaxSize().padding(GLUiTheme.spacing.md))
  }
}
