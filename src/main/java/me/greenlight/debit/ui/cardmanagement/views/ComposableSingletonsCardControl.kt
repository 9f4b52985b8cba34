/*
 * Holds three composable lambdas as object fields, so the same instances are reused wherever they
 * are referenced. `lambda-1` shows the payment-apps heading and description from string resources.
 * `lambda-2` and `lambda-3` render CardControlArea with a locked sample card, and `lambda-3` nests
 * `lambda-2`, so changing `lambda-2` changes both.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockStatus
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

public object ComposableSingletonsCardControl {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
      Element.Text.Title4(
          text = stringResource(R.string.string_access_other_payment_apps),
      )
      Element.Text.Body2(
          text = stringResource(R.string.string_other_payments_description),
      )
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
      // Starts from CardInformationDTO.EMPTY and replaces only lockStatus, so every other field
      // keeps its EMPTY value.
      val dummyCard: CardInformationDTO = CardInformationDTO.EMPTY.copy(
          lockStatus = CardLockStatus(
              isLocked = true,
              isLockActionAvailable = true,
              lockTitle = "Lock card",
              statusDescription = "Card is locked",
          ),
      )
      // Arguments before the modifier are positional, so their order must match CardControlArea's
      // parameters; all callbacks are no-ops.
      CardControlArea(
          "Kid",
          dummyCard,
          false,
          true,
          {},
          {},
          Modifier.padding(GLUiTheme.spacing.md),
          onUiEventRequest = {},
      )
  }

  internal val `lambda-3`: @Composable () -> Unit = @Composable {
      Screen(content = `lambda-2`)
      Element.Space.Horizontal.Lg()
      Element.Text.Title4(text = "Access to payment apps toggle disabled:")
      Element.Space.Horizontal.Sm()
      val dummyCard: CardInformationDTO = CardInformationDTO.EMPTY.copy(
          lockStatus = CardLockStatus(
              isLocked = true,
              isLockActionAvailable = true,
              lockTitle = "Lock card",
              statusDescription = "Card is locked",
          ),
      )
      // This matches the call in `lambda-2` except that the fourth argument is false, the case the
      // heading above labels as the toggle being disabled.
      CardControlArea(
          "Kid",
          dummyCard,
          false,
          false,
          {},
          {},
          Modifier.padding(GLUiTheme.spacing.md),
          onUiEventRequest = {},
      )
  }
}
