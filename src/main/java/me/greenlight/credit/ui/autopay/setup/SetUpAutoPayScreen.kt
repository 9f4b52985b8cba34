/*
 * Renders the auto-pay setup screen from a view model's state and turns one-shot navigation events
 * in that state into calls to the caller's navigation lambdas. The public composable collects the
 * state, hands the current event to the event handler and passes the state plus view model
 * callbacks to a private stateless layout. The layout shows a loading list, a full-screen error,
 * or the payment form with a review button. Each event is cleared in the view model before its
 * navigation lambda runs.
 */
package me.greenlight.credit.ui.autopay.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.math.BigDecimal
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.ui.autopay.review.SelectedAutoPayData
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.credit.ui.payments.PayFromSection
import me.greenlight.credit.ui.payments.PaymentAccountSection
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentAmountSection
import me.greenlight.credit.ui.payments.PaymentDateSection
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Md
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Composable fun SetUpAutoPayScreen(
  viewModel: SetUpAutoPayViewModel,
  onBackClicked: () -> Unit,
  navigateToCustomAmount: (Double, BigDecimal?) -> Unit,
  navigateToSelectFundingSource: (Int?) -> Unit,
  navigateToAutoPayReview: (SelectedAutoPayData) -> Unit,
  navigateToAddFundingSource: () -> Unit
) {
  // Lifecycle-aware collection stops reading the flow while the lifecycle is below its active
  // state, so events are not acted on while the screen is in the background.
  val state = viewModel.uiState.collectAsStateWithLifecycle()

  // The handler reads only the pending event, so a navigation can fire in the same composition
  // that draws the form.
  UiEventHandler(
    event = state.value.uiEvent,
    onEventConsumed = viewModel::clearEvent,
    navigateToCustomAmount = navigateToCustomAmount,
    navigateToSelectFundingSource = navigateToSelectFundingSource,
    navigateToAutoPayReview = navigateToAutoPayReview,
    navigateToAddFundingSource = navigateToAddFundingSource
  )

  SetUpAutoPayScreen(
    state = state.value,
    onBackClicked = onBackClicked,
    onPrimaryButtonClicked = viewModel::reviewClicked,
    onClickRefresh = viewModel::retry,
    onPaymentAmountSelected = viewModel::paymentAmountSelected,
    onBankAccountClicked = viewModel::onBankAccountClicked
  )
}

/**
 * Takes plain state and callbacks instead of the view model, which lets the preview render it
 * without one.
 */
@Composable private fun SetUpAutoPayScreen(
  state: SetUpAutoPayViewState,
  onBackClicked: () -> Unit,
  onPrimaryButtonClicked: () -> Unit,
  onClickRefresh: () -> Unit,
  onPaymentAmountSelected: (PaymentAmount) -> Unit,
  onBankAccountClicked: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize()) {
    Component.TopNavBar.Back.Base(
      title = stringResource(R.string.setup_auto_pay_nav_bar_title),
      onBackClick = onBackClicked
    )

    // Loading is tested first, so if both flags are true the loading list wins; the form appears
    // only when neither flag is set.
    when {
      state.showLoading -> ListLoading()

      state.showError -> FullScreenError(
        onClickRefresh = onClickRefresh
      )

      else -> {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())
        ) {
          PaymentAccountSection(
            paymentAccount = state.paymentAccount
          )
          PaymentDateSection(
            paymentDate = state.paymentDate,
          )
          PayFromSection(
            bankAccount = state.bankAccount,
            onBankAccountClicked = onBankAccountClicked
          )

          PaymentAmountSection(
            paymentData = state.paymentData,
            onPaymentAmountSelected = onPaymentAmountSelected
          )
        }

        Column(
          modifier = Modifier
            .background(GLUiTheme.colors.onPrimary)
            .padding(horizontal = GLUiTheme.spacing.md)
        ) {
          Element.Space.Vertical.Md()

          // Stays disabled until the state allows confirmation; a click goes to the view model's
          // review handler, which may emit the review navigation event.
          Element.Button.Primary.Full(
            text = stringResource(R.string.setup_auto_pay_review_label),
            enabled = state.enableConfirmButton,
            onClick = onPrimaryButtonClicked
          )

          Element.Space.Vertical.Md()
        }
      }
    }
  }
}

@Composable private fun UiEventHandler(
  event: UiEvent?,
  onEventConsumed: (Long) -> Unit,
  navigateToCustomAmount: (Double, BigDecimal?) -> Unit,
  navigateToSelectFundingSource: (Int?) -> Unit,
  navigateToAutoPayReview: (SelectedAutoPayData) -> Unit,
  navigateToAddFundingSource: () -> Unit
) {
  // A null event or one of another type does nothing.
  when (event) {
    is SetUpAutoPayEvent.NavigateToCustomAmount -> {
      // Keyed on the event id: recomposing with the same event does not run the effect again,
      // while a new id cancels the old effect and starts a new one. The max amount is a Double
      // while the current amount is a nullable BigDecimal.
      LaunchedEffect(event.id) {
        onEventConsumed(event.id)
        navigateToCustomAmount(
          event.maxAmount,
          event.amount,
        )
      }
    }

    is SetUpAutoPayEvent.NavigateToSelectFundingSource -> {
      LaunchedEffect(event.id) {
        onEventConsumed(event.id)
        // The funding source id is nullable and is passed through unchanged.
        navigateToSelectFundingSource(event.fundingSourceId)
      }
    }

    is SetUpAutoPayEvent.NavigateToAutoPayReview -> {
      LaunchedEffect(event.id) {
        onEventConsumed(event.id)
        navigateToAutoPayReview(event.autoPayReviewData)
      }
    }

    is SetUpAutoPayEvent.NavigateToAddFundingSource -> {
      LaunchedEffect(event.id) {
        onEventConsumed(event.id)
        navigateToAddFundingSource()
      }
    }

    else -> { /* no-op */
    }
  }
}

/**
 * Uses a default view state and no-op callbacks, so taps in the preview do nothing.
 */
@Composable private fun SetUpAutoPayScreenPreview() {
  CreditScreenPreview {
    SetUpAutoPayScreen(
      state = SetUpAutoPayViewState(),
      onBackClicked = {},
      onPrimaryButtonClicked = {},
      onClickRefresh = {},
      onPaymentAmountSelected = {},
      onBankAccountClicked = {}
    )
  }
}
