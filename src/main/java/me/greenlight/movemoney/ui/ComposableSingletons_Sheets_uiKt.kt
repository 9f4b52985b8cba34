/*
 * Six composable lambdas render action sheets on a Surface tinted with the theme's primary surface
 * color. lambda_1 draws TwoButtonSheet, while lambda_3 and lambda_5 draw InstantFundsSheet with
 * the same three items; each even-numbered lambda wraps the one before it. Every button and
 * selection callback is empty, so the selected id stays "1" and pressing a button changes nothing.
 */
package me.greenlight.movemoney.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$Sheets_uiKt` {
  /**
   * Both buttons get labels and empty actions. The sheet fills the width with md horizontal
   * padding, and the heading text ends with a trailing space.
   */
  val lambda_1: @Composable () -> Unit = {
    TwoButtonSheet(
      heading = "Get your funds instantly \u26a1\ufe0f ",
      body = "Loading from this funding source will take 3-4 business days. To load these funds instantly, use a debit card.",
      primaryButtonText = "Add debit card",
      primaryButtonAction = {},
      secondaryButtonText = "Continue with bank account",
      secondaryButtonAction = {},
      modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
    )
  }

  /**
   * Uses primarySurface rather than the screenSurface color used by the card and keypad wrappers.
   */
  val lambda_2: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.primarySurface,
    ) {
      lambda_1()
    }
  }

  /**
   * Of the three items only id "1" is eligible, and selectedItemId points at that item. Items 1
   * and 2 share image, title and body, so only their id and isEligible tell them apart.
   * isInProgress is false here.
   */
  val lambda_3: @Composable () -> Unit = {
    InstantFundsSheet(
      heading = "Get your funds instantly \u26a1\ufe0f ",
      body = "Loading from this funding source will take 3-4 business days. To load these funds instantly, use a debit card.",
      primaryButtonText = "Use this card",
      secondaryButtonText = "Continue with bank account",
      instantFundItems = persistentListOf(
        InstantFundItem(
          id = "1",
          image = ImageDTO.Icon("ic_card"),
          title = "VISA",
          body = "•••• 1234",
          isEligible = true,
        ),
        InstantFundItem(
          id = "2",
          image = ImageDTO.Icon("ic_card"),
          title = "VISA",
          body = "•••• 1234",
          isEligible = false,
        ),
        InstantFundItem(
          id = "3",
          image = ImageDTO.Icon("ic_bank"),
          title = "Bank of America",
          body = "•••• 1234",
          isEligible = false,
        ),
      ),
      onPrimaryAction = {},
      onSecondaryButtonAction = {},
      selectedItemId = "1",
      isInProgress = false,
      onInstantItemSelected = {},
      modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
    )
  }

  /**
   * Wraps the idle sheet on the primary surface color.
   */
  val lambda_4: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.primarySurface,
    ) {
      lambda_3()
    }
  }

  /**
   * Same arguments as lambda_3 except isInProgress is true, so the two lambdas show the sheet
   * before and during progress with identical content.
   */
  val lambda_5: @Composable () -> Unit = {
    InstantFundsSheet(
      heading = "Get your funds instantly \u26a1\ufe0f ",
      body = "Loading from this funding source will take 3-4 business days. To load these funds instantly, use a debit card.",
      primaryButtonText = "Use this card",
      secondaryButtonText = "Continue with bank account",
      instantFundItems = persistentListOf(
        InstantFundItem(
          id = "1",
          image = ImageDTO.Icon("ic_card"),
          title = "VISA",
          body = "•••• 1234",
          isEligible = true,
        ),
        InstantFundItem(
          id = "2",
          image = ImageDTO.Icon("ic_card"),
          title = "VISA",
          body = "•••• 1234",
          isEligible = false,
        ),
        InstantFundItem(
          id = "3",
          image = ImageDTO.Icon("ic_bank"),
          title = "Bank of America",
          body = "•••• 1234",
          isEligible = false,
        ),
      ),
      onPrimaryAction = {},
      onSecondaryButtonAction = {},
      selectedItemId = "1",
      isInProgress = true,
      onInstantItemSelected = {},
      modifier = Modifier.fillMaxWidth().padding(horizontal = GLUiTheme.spacing.md),
    )
  }

  /**
   * Wraps the in-progress sheet on the same primary surface color as the idle one.
   */
  val lambda_6: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.primarySurface,
    ) {
      lambda_5()
    }
  }
}
