/*
 * Holds fixed composable lambdas that render sample transaction rows with hard-coded text. They
 * come in groups of four: an icon lambda and an action-button lambda are passed as slots into a
 * Transaction call, and a last lambda invokes that Transaction lambda inside a Surface painted
 * with the theme's primarySurface color. Groups differ only in which arguments they set: an emoji
 * or avatar icon, a badge or an empty action slot, with or without a "Declined" status, and with
 * or without "2 notes" metadata. Each lambda is a val of the object, so one instance is shared by
 * every caller.
 */
package me.greenlight.activity

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Positive
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsTransactionKt {
  internal val lambda_1: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  /**
   * The backslash escapes the dollar sign, so Kotlin keeps "+$150.00" as literal text instead of
   * reading $150 as a string template.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Element.Badge.Positive(
      text = "+\$150.00",
    )
  }
  internal val lambda_3: @Composable () -> Unit = {
    Transaction(
      icon = lambda_1,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      actionButtons = lambda_2,
    )
  }
  /**
   * Invoking lambda_4 draws lambda_3, which calls lambda_1 and lambda_2 for its icon and action
   * slots; every later wrapper follows the same chain with its own group.
   */
  internal val lambda_4: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_3()
    }
  }
  internal val lambda_5: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  /**
   * Emits no UI of its own, so lambda_7 shows the transaction with an empty action slot.
   */
  internal val lambda_6: @Composable () -> Unit = {
  }
  internal val lambda_7: @Composable () -> Unit = {
    Transaction(
      icon = lambda_5,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      actionButtons = lambda_6,
    )
  }
  internal val lambda_8: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_7()
    }
  }
  /**
   * Swaps the emoji icon for a small avatar built from the name "John".
   */
  internal val lambda_9: @Composable () -> Unit = {
    Element.Avatar.Sm(
      fullName = "John",
    )
  }
  internal val lambda_10: @Composable () -> Unit = {
    Element.Badge.Positive(
      text = "+\$150.00",
    )
  }
  internal val lambda_11: @Composable () -> Unit = {
    Transaction(
      icon = lambda_9,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      actionButtons = lambda_10,
    )
  }
  internal val lambda_12: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_11()
    }
  }
  internal val lambda_13: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  internal val lambda_14: @Composable () -> Unit = {
    Element.Badge.Positive(
      text = "+\$150.00",
    )
  }
  /**
   * Same row as lambda_3, but it also passes transactionStatus = "Declined".
   */
  internal val lambda_15: @Composable () -> Unit = {
    Transaction(
      icon = lambda_13,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      transactionStatus = "Declined",
      actionButtons = lambda_14,
    )
  }
  internal val lambda_16: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_15()
    }
  }
  internal val lambda_17: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  internal val lambda_18: @Composable () -> Unit = {
  }
  internal val lambda_19: @Composable () -> Unit = {
    Transaction(
      icon = lambda_17,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      transactionStatus = "Declined",
      actionButtons = lambda_18,
    )
  }
  internal val lambda_20: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_19()
    }
  }
  internal val lambda_21: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  internal val lambda_22: @Composable () -> Unit = {
  }
  /**
   * Adds metadata on top of the declined, no-action row of lambda_19.
   */
  internal val lambda_23: @Composable () -> Unit = {
    Transaction(
      icon = lambda_21,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      transactionStatus = "Declined",
      actionButtons = lambda_22,
      metadata = "2 notes",
    )
  }
  internal val lambda_24: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_23()
    }
  }
  internal val lambda_25: @Composable () -> Unit = {
    Emoji(
      value = "⚡️",
    )
  }
  internal val lambda_26: @Composable () -> Unit = {
    Element.Badge.Positive(
      text = "+\$150.00",
    )
  }
  /**
   * Passes the same arguments as lambda_3, so lambda_28 renders the same content as lambda_4.
   */
  internal val lambda_27: @Composable () -> Unit = {
    Transaction(
      icon = lambda_25,
      sourceText = "From Truist •••• 0987",
      destinationText = "To Parent’s Wallet",
      date = "04/05/2023",
      actionButtons = lambda_26,
    )
  }
  internal val lambda_28: @Composable () -> Unit = {
    Surface(color = GLUiTheme.colors.primarySurface) {
      lambda_27()
    }
  }
}
