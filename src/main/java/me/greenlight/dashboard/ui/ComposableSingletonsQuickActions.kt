/*
 * Holds two fixed composable lambdas calling QuickActions with labels "Share" and "Request", empty
 * click handlers and 8 dp padding.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Icon

public object ComposableSingletonsQuickActions {
  internal val `lambda-1`: @Composable () -> Unit = {
    QuickActions("Share",
        {

        },
        "Request",
        {

        },
        Modifier.padding(8.dp))
  }

  /**
   * Differs from lambda-1 only by passing Icon.Share and Icon.InfoCircleFilled after the modifier.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    QuickActions("Share",
        {

        },
        "Request",
        {

        },
        Modifier.padding(8.dp),
        Icon.Share,
        Icon.InfoCircleFilled)
  }
}
