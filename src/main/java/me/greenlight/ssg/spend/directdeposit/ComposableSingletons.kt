/*
 * Holds ready-made composable lambdas for the direct deposit screen. One fills
 * DirectDepositContent with fixed titles, numbers and two buttons, and another shows only the
 * Loading indicator. Each of these has a twin that wraps it in Screen.
 */
package me.greenlight.ssg.spend.directdeposit

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.ui.Screen

object ComposableSingletons {

  internal val lambda1 =
    @Composable {
      val completeFormButton =
        DirectDepositDTO.Button(
          "Download direct deposit form",
          "ic_download",
          ""
        )
      val learnMoreButton =
        DirectDepositDTO.Button(
          "Learn more about direct deposit",
          "ic_help_square",
          ""
        )
      // The callbacks are no-ops and loading is false, so this renders the idle,
      // non-interactive state.
      DirectDepositContent(
        title = "Set up direct deposit",
        description = "Send these routing and account numbers to the employer. Deposits will go into Spend Anywhere spending category.",
        routingTitle = "Routing Number",
        routingNumber = "123456",
        accountTitle = "Account Number",
        accountNumber = "1234567890",
        disclaimerText = "By setting up direct deposit, you acknowledge that this feature is limited to direct deposit of wages paid by your Child's employer. All direct deposits must be in your Child's name.",
        onCopyIconClick = { _, _ -> },
        downloadButton = completeFormButton,
        learnMoreButton = learnMoreButton,
        onLearnMoreClick = {},
        onDownloadFormClick = {},
        loading = false
      )
    }

  /**
   * Reads lambda1 only when composed and passes it to Screen as content, so the fixed direct
   * deposit content appears inside the Screen layout.
   */
  internal val lambda2 = @Composable { Screen(content = lambda1) }

  /**
   * fillMaxSize lets the loading indicator take all the space its parent gives it, so this state
   * covers the whole screen area.
   */
  internal val lambda3 = @Composable { Loading(Modifier.fillMaxSize()) }

  internal val lambda4 = @Composable { Screen(content = lambda3) }
}
