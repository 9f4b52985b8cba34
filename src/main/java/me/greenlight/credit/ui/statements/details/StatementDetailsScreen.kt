/*
 * Shows a statement's details in Compose and links a view model's state to a stateless layout and
 * to one-shot UI events. The public entry collects StatementDetailsViewModel state. It hands the
 * current event to UiEventHandler, which navigates or shows a toast inside a LaunchedEffect keyed
 * by the event id and then passes that id to clearEvent. The same state drives the private layout,
 * which shows a loading list, a full-screen error with retry, or scrollable content. Button taps
 * call view model methods, so the navigation lambdas given by the caller run only through events.
 */
package me.greenlight.credit.ui.statements.details

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Date
import me.greenlight.common.extensions.getActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.compose.CreditScreenPreview
import me.greenlight.credit.ui.showInfiniteLoadingToast
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.component.Base
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point for navigation. The view model defaults to one built by
 * LocalViewModelFactory.current, so callers must provide that composition local or pass a view
 * model explicitly.
 */
@Composable
fun StatementDetailsScreen(
    navigateToPdfViewer: (url: String, title: String, allowToShare: Boolean) -> Unit,
    navigateToPaymentScreen: (dueDate: Date?) -> Unit,
    navigateToAddFundingSourceScreen: (dueDate: Date?) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: StatementDetailsViewModel = viewModel<StatementDetailsViewModel>(
        factory = LocalViewModelFactory.current,
    ),
) {
    // Collection pauses while the lifecycle is below STARTED, so events and state changes are not
    // handled while the screen is in the background.
    val statementDetailsState by viewModel.state.collectAsStateWithLifecycle()
    // Runs on every recomposition with the latest event. The handling itself is deduplicated by
    // event id inside UiEventHandler.
    UiEventHandler(
        event = statementDetailsState.uiEvent,
        navigateToPaymentScreen = navigateToPaymentScreen,
        navigateToAddFundingSourceScreen = navigateToAddFundingSourceScreen,
        navigateToPdfViewer = navigateToPdfViewer,
        onEventConsumed = viewModel::clearEvent,
    )
    // Resolves to the private overload, whose callbacks take no arguments. Taps go to the view
    // model, which decides the due date, PDF url and title and sends them back as events.
    StatementDetailsScreen(
        state = statementDetailsState,
        navigateToPaymentScreen = viewModel::navigateToPayments,
        navigateToPDFViewer = viewModel::navigateToPdfViewer,
        onRetryLoading = viewModel::retryLoadingStatementDetails,
        onBackPressed = onBackPressed,
        modifier = modifier,
    )
}

/**
 * Each branch keys its LaunchedEffect on event.id. Recomposing with the same event does not repeat
 * the navigation or toast, while a new event with a different id starts a new effect. Each effect
 * performs its action first and then reports the id as consumed.
 */
@Composable
private fun UiEventHandler(
    event: StatementDetailsEvent?,
    navigateToPaymentScreen: (dueDate: Date?) -> Unit,
    navigateToAddFundingSourceScreen: (dueDate: Date?) -> Unit,
    navigateToPdfViewer: (url: String, title: String, allowToShare: Boolean) -> Unit,
    onEventConsumed: (id: Long) -> Unit,
) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    // Looks up the activity once and keeps it for as long as this handler stays in the
    // composition. Toasts need it.
    val activity = remember { context.getActivity() }

    when (event) {
        is StatementDetailsEvent.NavigateToPayments -> {
            LaunchedEffect(event.id) {
                navigateToPaymentScreen(event.dueDate)
                onEventConsumed(event.id)
            }
        }
        is StatementDetailsEvent.NavigateToAddFundingSource -> {
            LaunchedEffect(event.id) {
                navigateToAddFundingSourceScreen(event.dueDate)
                onEventConsumed(event.id)
            }
        }
        is StatementDetailsEvent.ShowLoadingToast -> {
            // If no activity can be found, no effect is launched and onEventConsumed is not called
            // for this event.
            activity?.let {
                // stringResource is a composable call, so the text must be resolved here and not
                // inside the coroutine below.
                val loadingMessage = stringResource(R.string.default_loading)
                LaunchedEffect(event.id) {
                    // This toast does not time out. It stays until a HideLoadingToast event
                    // reaches dismissIndefiniteToast.
                    toaster.showInfiniteLoadingToast(loadingMessage, activity)
                    onEventConsumed(event.id)
                }
            }
        }
        is StatementDetailsEvent.HideLoadingToast -> {
            LaunchedEffect(event.id) {
                toaster.dismissIndefiniteToast()
                onEventConsumed(event.id)
            }
        }
        is StatementDetailsEvent.ShowErrorToast -> {
            activity?.let {
                LaunchedEffect(event.id) {
                    toaster.showToast(activity, Toaster.ToastMessage.error(event.message))
                    onEventConsumed(event.id)
                }
            }
        }
        is StatementDetailsEvent.NavigateToPdfViewer -> {
            LaunchedEffect(event.id) {
                navigateToPdfViewer(event.pdfUrl, event.screenTitle, event.allowToShareDoc)
                onEventConsumed(event.id)
            }
        }
        // Null means there is no pending event, so nothing is launched.
        null -> {
            // Do Nothing
        }
    }
}

/**
 * Stateless layout. Loading is checked before fullscreenError, so if both flags are true
 * ListLoading is shown and the error is hidden.
 */
@Composable
private fun StatementDetailsScreen(
    state: StatementDetailsState,
    navigateToPaymentScreen: () -> Unit,
    navigateToPDFViewer: () -> Unit,
    onRetryLoading: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The back bar sits outside the branch, so it shows state.screenTitle in the loading,
        // error and content states.
        Component.TopNavBar.Back.Base(
            state.screenTitle,
            onBackPressed,
        )

        if (state.loading) {
            ListLoading()
        } else if (state.fullscreenError) {
            FullScreenError(onClickRefresh = onRetryLoading)
        } else {
            StatementDetailsContent(
                state = state,
                navigateToPaymentScreen = navigateToPaymentScreen,
                navigateToPDFViewer = navigateToPDFViewer,
            )
        }
    }
}

@Composable
private fun StatementDetailsContent(
    state: StatementDetailsState,
    navigateToPaymentScreen: () -> Unit,
    navigateToPDFViewer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only this content column scrolls. The top bar above it stays fixed.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        Element.Space.Vertical.Md()
        // The balance header's primary button is the payment entry point. It calls
        // viewModel::navigateToPayments.
        Component.screenTitle(
            subtitle = state.balance,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            title = stringResource(R.string.statement_details_balance),
            screenTitleAction = ScreenTitle.ScreenTitleAction.Button(
                text = stringResource(R.string.statement_details_make_a_payment),
                style = ScreenTitle.ScreenTitleAction.Button.Style.Primary,
                onClick = navigateToPaymentScreen,
            ),
        )
        Element.Space.Vertical.Xl()
        PaymentInfoCard(state.paymentSection)
        Element.Space.Vertical.Xl()
        AvailableCreditSection(state.availableCreditSection)
        Element.Space.Vertical.Xl()
        StatementBalanceSection(state.statementBalanceSection)
        Element.Space.Vertical.Lg()
        StatementPDFSection(onStatementPDFClick = navigateToPDFViewer)
        Element.Space.Vertical.Lg()
    }
}

/**
 * Shows three label and value rows. The values are already formatted strings taken straight from
 * PaymentState.
 */
@Composable
private fun PaymentInfoCard(
    state: PaymentState,
    modifier: Modifier = Modifier,
) {
    Element.Card.Outlined(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md),
    ) {
        Column {
            PaymentItem(
                title = stringResource(R.string.statement_details_payment_due_date),
                subtitle = state.paymentDueDate,
            )
            Element.Space.Vertical.Sm()
            PaymentItem(
                title = stringResource(R.string.statement_details_minimum_payment_due),
                subtitle = state.minimumPaymentDue,
            )
            Element.Space.Vertical.Sm()
            PaymentItem(
                title = stringResource(R.string.statement_details_amount_due_to_avoid_interest),
                subtitle = state.amountToAvoidInterest,
            )
        }
    }
}

@Composable
private fun PaymentItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take all the remaining width, which pushes the value to the
        // right edge at its natural width.
        Element.Text.Body2(title, modifier = Modifier.weight(1f))
        Element.Text.Title5(subtitle)
    }
}

@Composable
private fun AvailableCreditSection(
    state: AvailableCreditState,
    modifier: Modifier = Modifier,
) {
    // Uses lg horizontal padding, while the cards around it use md.
    Column(
        modifier = modifier.padding(horizontal = GLUiTheme.spacing.lg)
        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Text.Body1(
                text = stringResource(R.string.statement_details_your_available_credit),
                modifier = Modifier.weight(1f),
            )
            Element.Text.Title4(state.limit)
        }

        Element.Space.Vertical.Md()

        // The filled share comes from state.availableCreditProgress. The track is the same
        // tertiary colour at 10% alpha.
        Element.Progress.Horizontal(
            progress = state.availableCreditProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            progressColor = GLUiTheme.colors.tertiary,
            backgroundColor = GLUiTheme.colors.tertiary.copy(alpha = 0.1f),
        )

        Element.Space.Vertical.Md()

        // Amounts appear above the matching captions in the next row. The spent amount is on the
        // left and the remaining amount on the right, under the same weight layout so the columns
        // line up.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Element.Text.Body2(state.spent, modifier = Modifier.weight(1f))
            Element.Text.Body2(state.left)
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Element.Text.Caption(
                text = stringResource(R.string.statement_details_spent_credit),
                modifier = Modifier.weight(1f),
            )
            Element.Text.Caption(stringResource(R.string.statement_details_available_credit))
        }
    }
}

/**
 * Each item's concept is a string resource id, not text. It is resolved in
 * StatementBalanceItemRow.
 */
@Composable
private fun StatementBalanceSection(
    section: StatementBalanceSection,
    modifier: Modifier = Modifier,
) {
    Element.Card.Secondary(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md),
    ) {
        Column {
            // Every item row is followed by an Sm space. Together with the extra Sm below, this
            // leaves two Sm gaps before the divider.
            section.items.forEach {
                StatementBalanceItemRow(
                    title = it.concept,
                    amount = it.amount,
                )
                Element.Space.Vertical.Sm()
            }

            Element.Space.Vertical.Sm()
            Element.Line.Horizontal()
            Element.Space.Vertical.Md()

            // The total row reuses the statement_details_balance label used by the header.
            StatementBalanceItemRow(
                title = R.string.statement_details_balance,
                amount = section.total,
            )
        }
    }
}

@Composable
private fun StatementBalanceItemRow(
    @StringRes title: Int,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Element.Text.Body2(
            text = stringResource(title),
            modifier = Modifier.weight(1f),
        )
        Element.Text.Title5(amount)
    }
}

@Composable
private fun StatementPDFSection(
    onStatementPDFClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is applied before clickable, so the touch area is the padded inner region and
    // not the full width including margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GLUiTheme.spacing.md)
            .clickable(onClick = onStatementPDFClick),
        verticalAlignment = Alignment.Top,
    ) {
        Pattern.Content.Icon.Tldr.Start(
            title = stringResource(R.string.statement_details_statement_pdf),
            icon = Icon.Download,
            modifier = Modifier.weight(1f)
        )

        // The chevron is aligned to the top of the row, next to the icon pattern's title.
        Icon.ChevronRight.Sm(
            tint = GLUiTheme.colors.onPrimarySurfaceSubdued
        )
    }
}

/**
 * No view model is passed, so the preview relies on the default parameter resolved through
 * LocalViewModelFactory.current.
 */
@Composable
@Preview
private fun StatementDetailsScreenPreview() {
    CreditScreenPreview {
        StatementDetailsScreen(
            navigateToPaymentScreen = {},
            navigateToPdfViewer = { _, _, _ -> },
            onBackPressed = {},
            navigateToAddFundingSourceScreen = {},
        )
    }
}
