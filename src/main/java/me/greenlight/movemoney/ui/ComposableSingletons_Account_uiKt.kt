/*
 * Supplies five fixed composable lambdas that call AccountInfo directly, covering each image kind
 * (Avatar, Icon, Illustration) with and without a Header string. None of these calls is wrapped in
 * a Surface, and each call passes the bare Modifier.
 */
package me.greenlight.movemoney.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.movemoney.v2.withdraw.data.Account

internal object `ComposableSingletons$Account_uiKt` {
  val lambda_1: @Composable () -> Unit = {
    AccountInfo(
      image = Account.Image.Avatar("https://avatars.example/avatar_small.jpg", "John", "Smith"),
      accountLabel = "Parent Wallet",
      subtitle = "Available to transfer: $40",
      Header = null,
      modifier = Modifier,
    )
  }

  /**
   * Icon image with Header null; lambda_3 repeats this call with a header text, so the pair shows
   * the same row with and without a header.
   */
  val lambda_2: @Composable () -> Unit = {
    AccountInfo(image = Account.Image.Icon("ic_bank"), accountLabel = "Suntrust Checking", subtitle = "***0334", Header = null, modifier = Modifier)
  }

  val lambda_3: @Composable () -> Unit = {
    AccountInfo(
      image = Account.Image.Icon("ic_bank"),
      accountLabel = "Suntrust Checking",
      subtitle = "***0334",
      Header =  "Preferred linked account",
      modifier = Modifier,
    )
  }

  /**
   * Illustration image without a header; lambda_5 makes the same call but adds a Header.
   */
  val lambda_4: @Composable () -> Unit = {
    AccountInfo(
      image = Account.Image.Illustration("illustration_piggy_bank_teal"),
      accountLabel = "Suntrust Checking",
      subtitle = "***0334",
      Header = null,
      modifier = Modifier,
    )
  }

  val lambda_5: @Composable () -> Unit = {
    AccountInfo(
      image = Account.Image.Illustration("illustration_piggy_bank_teal"),
      accountLabel = "Suntrust Checking",
      subtitle = "***0334",
      Header = "Preferred linked account",
      modifier = Modifier,
    )
  }
}
