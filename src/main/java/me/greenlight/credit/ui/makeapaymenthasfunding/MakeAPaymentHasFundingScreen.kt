/*
 * Draws the make-a-payment screen for a user who already has a funding source, and links a view
 * model's state and one-shot events to Compose UI and navigation callbacks. The public composable
 * collects the view model's state and passes any pending event to UiEventHandler. UiEventHandler
 * runs the matching navigation or toast, then reports the event id back through clearEvent. The
 * same state goes to a private stateless overload that picks loading, error or content and sends
 * taps back to view model methods. A preview renders that overload with a default state.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.math.BigDecimal
import java.util.Date
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.credit.ui.payments.PayFromSection
import me.greenlight.credit.ui.payments.PaymentAccountSection
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentAmountSection
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.payments.PaymentDateSection
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun MakeAPaymentHasFundingScreen(
    viewModel: MakeAPaymentHasFundingViewModel,
    onBackClicked: () -> Unit,
    navigateToCustomAmount: (Double, BigDecimal?) -> Unit,
    navigateToSelectFundingSource: (fundingSourceId: Int?) -> Unit,
    navigateToAddFundingSource: () -> Unit,
    navigateToSelectPaymentDate: (dueDate: Date?, lastSuccessfulPaymentDate: PaymentDate?) -> Unit,
    navigateToCreditHome: (paymentSubProductType: String) -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen recomposes on new states only while it is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // This runs during composition, so it runs again on every recomposition. After acting on an
    // event it passes that event's id to clearEvent. If the state still held the same event
    // afterwards, the next recomposition would repeat the navigation or toast.
    UiEventHandler(
        event = state.uiEvent,
        onEventConsumed = viewModel::clearEvent,
        navigateToCustomAmount = navigateToCustomAmount,
        navigateToSelectFundingSource = navigateToSelectFundingSource,
        navigateToAddFundingSource = navigateToAddFundingSource,
        navigateToSelectPaymentDate = navigateToSelectPaymentDate,
        navigateToCreditHome = navigateToCreditHome
    )

    // Method references bind to this viewModel instance. The overload below never sees the view
    // model, which lets the preview drive it with empty lambdas.
    MakeAPaymentHasFundingScreen(
        state = state,
        onBackClicked = onBackClicked,
        onClickRefresh = viewModel::fetchData,
        onPrimaryButtonClicked = viewModel::postPayment,
        onBankAccountClicked = viewModel::onBankAccountClicked,
        onPaymentAmountSelected = viewModel::paymentAmountSelected,
        onPaymentDateClicked = viewModel::onPaymentDateClicked
    )
}

@Composable
private fun MakeAPaymentHasFundingScreen(
    state: MakeAPaymentHasFundingViewState,
    onBackClicked: () -> Unit,
    onClickRefresh: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onBankAccountClicked: () -> Unit,
    onPaymentAmountSelected: (PaymentAmount) -> Unit,
    onPaymentDateClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Back.Base(
            title = stringResource(id = R.string.make_a_payment_has_funding_nav_bar_title),
            onBackClick = onBackClicked
        )

        // Branch order decides precedence. If showLoading and showError are both true, only the
        // loader appears, and the form shows only when neither flag is set.
        when {
            state.showLoading -> {
                ListLoading()
            }

            state.showError -> {
                FullScreenError(

                    onClickRefresh = onClickRefresh
                )
            }

            else -> {
                // weight(1f) gives this scrolling column all height left after the nav bar and the
                // button column. The confirm button therefore stays pinned at the bottom while the
                // sections scroll above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PaymentAccountSection(
                        paymentAccount = state.paymentAccount
                    )
                    PaymentDateSection(
                        paymentDate = state.paymentDate,
                        onPaymentDateClicked = onPaymentDateClicked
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

                // This column sits outside the scroll container, so the confirm button never
                // scrolls away. Its onPrimary background separates it from the scrolling content.
                Column(
                    modifier = Modifier
                        .background(color = GLUiTheme.colors.onPrimary)
                        .padding(horizontal = GLUiTheme.spacing.md),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Element.Space.Vertical.Md()

                    // enabled and loading come from two separate state flags. The view model
                    // decides when the button is tappable and when it shows progress.
                    Element.Button.Primary.Full(
                        text = stringResource(R.string.make_a_payment_has_funding_confirm_label),
                        onClick = onPrimaryButtonClicked,
                        enabled = state.enableConfirmButton,
                        loading = state.isActionButtonLoading
                    )

                    Element.Space.Vertical.Md()
                }
            }
        }
    }
}

@Composable
private fun UiEventHandler(
    event: UiEvent?,
    onEventConsumed: (eventId: Long) -> Unit,
    navigateToCustomAmount: (Double, BigDecimal?) -> Unit,
    navigateToSelectFundingSource: (fundingSourceId: Int?) -> Unit,
    navigateToAddFundingSource: () -> Unit,
    navigateToSelectPaymentDate: (dueDate: Date?, lastSuccessfulPaymentDate: PaymentDate?) -> Unit,
    navigateToCreditHome: (paymentSubProductType: String) -> Unit,
) {
    // Both values are read here because composition locals can only be read inside a composable,
    // and the toast branch needs them.
    val context = LocalContext.current
    val toaster = LocalToaster.current

    // Each handled branch calls its callback first and then onEventConsumed with the event's id.
    // The else branch covers null and any other UiEvent type, which are neither acted on nor
    // consumed.
    when (event) {
        is MakeAPaymentHasFundingEvent.NavigateToCustomAmount -> {
            // maxAmount is passed as a Double while the current amount is a nullable BigDecimal,
            // so the destination may receive no preset amount.
            navigateToCustomAmount(event.maxAmount, event.amount)
            onEventConsumed(event.id)
        }

        is MakeAPaymentHasFundingEvent.NavigateToAddFundingSource -> {
            navigateToAddFundingSource()
            onEventConsumed(event.id)
        }

        is MakeAPaymentHasFundingEvent.NavigateToSelectFundingSource -> {
            navigateToSelectFundingSource(event.fundingSourceId)
            onEventConsumed(event.id)
        }

        is MakeAPaymentHasFundingEvent.NavigateToSelectPaymentDate -> {
            // The arguments are positional, so the event's paymentDate fills the
            // lastSuccessfulPaymentDate parameter of the callback.
            navigateToSelectPaymentDate(event.dueDate, event.paymentDate)
            onEventConsumed(event.id)
        }

        is MakeAPaymentHasFundingEvent.ShowErrorToast -> {
            // The toast is shown against the activity taken from the current context, with the
            // event's label as the error message.
            toaster.showToast(
                context.requireActivity(),
                Toaster.ToastMessage.error(event.label)
            )

            onEventConsumed(event.id)
        }

        is MakeAPaymentHasFundingEvent.NavigateToCreditHome -> {
            // The event's paymentSubType is passed on as the paymentSubProductType argument.
            navigateToCreditHome(event.paymentSubType)

            onEventConsumed(event.id)
        }

        else -> Unit
    }
}

@Preview
@Composable
private fun MakeAPaymentHasFundingScreenPreview() {
    // A default MakeAPaymentHasFundingViewState decides which branch the preview shows: its flag
    // defaults choose loader, error or form.
    CreditScreenPreview {
        MakeAPaymentHasFundingScreen(
            state = MakeAPaymentHasFundingViewState(),
            onBackClicked = { },
            onClickRefresh = { },
            onPrimaryButtonClicked = { },
            onBankAccountClicked = { },
            onPaymentDateClicked = {},
            onPaymentAmountSelected = { }
        )
    }
}
