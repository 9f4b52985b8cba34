/*
 * Builds the screen where a user confirms a funding source by typing the amounts of two
 * transactions, plus a variant that shows a source as already verified. Three overloads of
 * VerifyFundingSourceScreen are layered. The navigator entry point maps both ways out onto a
 * ResultBackNavigator. The view-model overload collects state, logs a screen impression, handles
 * one-shot UI events, and wires text changes and button taps to view-model methods. The stateless
 * overload lays out a close bar, a scrolling body and a footer, all driven by State. Previews
 * render the stateless composables with fixed state.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.ramcosta.composedestinations.result.ResultBackNavigator

import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.R
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Navigation entry point: navigateBackToDetails returns with a VerifyFundingSourceScreenResult,
 * while navigateBack returns with no result.
 */
@Composable
fun VerifyFundingSourceScreen(
    resultNavigator: ResultBackNavigator<VerifyFundingSourceScreenResult>,
) {
    Screen {
        VerifyFundingSourceScreen(
            navigateBackToDetails = { resultNavigator.navigateBack(it) },
            navigateBack = { resultNavigator.navigateBack() }
        )
    }
}

/**
 * Connects the view model (from Hilt by default) to the stateless layout and turns its one-shot
 * events into toasts and result navigation.
 */
@Composable
fun VerifyFundingSourceScreen(
    viewModel: VerifyFundingSourceViewModel = hiltViewModel(),
    navigateBackToDetails: (VerifyFundingSourceScreenResult) -> Unit,
    navigateBack: () -> Unit
) {
    val analytics = LocalAnalytics.current
    val lifecycle = LocalLifecycleOwner.current

    // Keyed on analytics, so the effect restarts only if that instance changes. Inside it,
    // repeatOnLifecycle reruns the block each time the lifecycle reaches RESUMED, so the
    // impression is logged on every return to the foreground, not only on first composition.
    LaunchedEffect(analytics) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.Verify)
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it comes back.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val toaster = LocalToaster.current
    val context = LocalContext.current

    // uiEvent is a one-shot signal carried in state. Each branch runs its side effect inside a
    // LaunchedEffect keyed on the event, then calls clearEvent with the event id so later
    // recompositions see null and the effect does not fire again. A new event instance restarts
    // the effect.
    when (val event = state.uiEvent) {
        is VerifyFundingSourceViewModel.Event.VerifyFundingSourceFinished -> {
            // The message is resolved during composition, outside the effect. When successMessage
            // is null, no toast is shown, but the screen still navigates back with the result.
            val message = event.successMessage?.value()
            LaunchedEffect(event) {
                message?.let {
                    toaster.showToast(context.requireActivity(), Toaster.ToastMessage.success(it))
                }
                // Navigation happens before clearEvent, so the result reaches the previous screen
                // even though the event is then cleared.
                navigateBackToDetails(event.verifyFundingSourceScreenResult)
                viewModel.clearEvent(event.id)
            }
        }

        is VerifyFundingSourceViewModel.Event.ErrorToast -> {
            val message = event.uiMessage.value()
            LaunchedEffect(event) {
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
                viewModel.clearEvent(event.id)
            }
        }

        is VerifyFundingSourceViewModel.Event.MaxAttemptsReachedError -> LaunchedEffect(event) {
            // The result is built here from the current state's fundingSourceId and a fixed
            // MAX_ATTEMPTS_EXCEEDED status. Unlike the finished event, this event does not carry a
            // ready-made result.
            val maxAttemptsReachedEvent = VerifyFundingSourceScreenResult(
                fundingSourceId = state.fundingSourceId,
                verificationResultStatus = VerificationResultStatus.MAX_ATTEMPTS_EXCEEDED
            )
            navigateBackToDetails(maxAttemptsReachedEvent)
            viewModel.clearEvent(event.id)
        }

        // With no pending event, only the layout below is composed.
        null -> {
        }
    }

    // The method references pass view-model handlers straight through. The layout holds no input
    // state of its own, and every value it shows comes back through screenState.
    VerifyFundingSourceScreen(
        modifier = Modifier.fillMaxWidth(),
        screenState = state,
        onFirstAmountValueChanged = viewModel::onFirstTransactionChanged,
        onSecondAmountValueChanged = viewModel::onSecondTransactionChanged,
        onVerifyClicked = viewModel::onVerifyClicked,
        onRemoveFundingClicked = viewModel::onRemoveFundingSourceClicked,
        navigateBack = navigateBack
    )
}

/**
 * Stateless layout. The modifier parameter is applied only to the body, not to the outer column,
 * which always uses its own fillMaxWidth. The body gets weight(1f), so it takes the height left
 * over after the bar and footer, which keeps the footer pinned at the bottom.
 */
@Composable
fun VerifyFundingSourceScreen(
    modifier: Modifier,
    screenState: VerifyFundingSourceViewModel.State,
    onFirstAmountValueChanged: (String) -> Unit,
    onSecondAmountValueChanged: (String) -> Unit,
    onVerifyClicked: () -> Unit,
    onRemoveFundingClicked: () -> Unit,
    navigateBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close bar has an empty title, and tapping close goes back without a result.
        Component.TopNavBar.Close.Base("", navigateBack)

        VerifyFundingSourceScreenBody(
            modifier = modifier
                .padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md)
                .weight(1f),
            screenState = screenState,
            onFirstAmountValueChanged = onFirstAmountValueChanged,
            onSecondAmountValueChanged = onSecondAmountValueChanged,
        )

        // The footer receives the two processing flags separately, so each button shows its own
        // loading state.
        VerifyFundingSourceScreenFooter(
            onVerifyClicked = onVerifyClicked,
            onRemoveFundingClicked = onRemoveFundingClicked,
            isVerifyProcessing = screenState.isVerifyProcessing,
            isDeleteProcessing = screenState.isDeleteProcessing,
            modifier = Modifier.padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.md),
        )
    }
}

/**
 * Shows a centred check icon with a title formatted from fundingSourceName. There are no inputs or
 * buttons, only the close bar.
 */
@Composable
fun VerifiedFundingSourceScreen(
    modifier: Modifier,
    screenState: VerifyFundingSourceViewModel.State,
    navigateBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Component.TopNavBar.Close.Base("", navigateBack)

        // Uses sm side padding and centred alignment, unlike the md padding and top alignment of
        // the verify layout.
        Column(
            modifier = modifier
                .padding(start = GLUiTheme.spacing.sm, end = GLUiTheme.spacing.sm)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second positional argument is an empty string passed alongside the formatted
            // title.
            Pattern.Content.Icon.Detail.Sm.Start(
                title = stringResource(
                    id = R.string.verified_funding_source,
                    screenState.fundingSourceName
                ),
                "",
                icon = Icon.Check,
                iconTint = GLUiTheme.colors.tertiary
            )
        }
    }
}

/**
 * Scrollable body. The title and details are string resource ids taken from state, so the view
 * model chooses which copy appears.
 */
@Composable
fun VerifyFundingSourceScreenBody(
    modifier: Modifier,
    screenState: VerifyFundingSourceViewModel.State,
    onFirstAmountValueChanged: (String) -> Unit,
    onSecondAmountValueChanged: (String) -> Unit,
) {

    // verticalScroll comes after the caller's weight in the chain, so the column scrolls within
    // the height the weight gives it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Display3(
            text = stringResource(screenState.verifyTitle),
            modifier = Modifier.padding(start = GLUiTheme.spacing.sm, end = GLUiTheme.spacing.sm)
        )

        Element.Space.Vertical.Md()

        Element.Text.Body1(
            text = stringResource(screenState.verifyDetails),
            modifier = Modifier.padding(start = GLUiTheme.spacing.sm, end = GLUiTheme.spacing.sm)
        )

        Element.Space.Vertical.Md()

        TransactionTextView(
            text = stringResource(R.string.verify_funding_source_transaction_first),
            transactionAmount = screenState.firstTransactionAmount,
            showError = screenState.showFirstTransactionError,
            errorMessage = screenState.firstTransactionErrorMessage?.let {
                stringResource(id = it)
            },
            modifier = Modifier.testTag("Verify_funding_source:first_transaction"),
            onValueChanged = onFirstAmountValueChanged
        )

        Element.Space.Vertical.Sm()

        TransactionTextView(
            text = stringResource(R.string.verify_funding_source_transaction_second),
            transactionAmount = screenState.secondTransactionAmount,
            showError = screenState.showSecondTransactionError,
            errorMessage = screenState.secondTransactionErrorMessage?.let {
                stringResource(id = it)
            },
            modifier = Modifier.testTag("Verify_funding_source:second_transaction"),
            onValueChanged = onSecondAmountValueChanged
        )

        Element.Space.Vertical.Lg()

        // The negative card for a failed verification appears only while showActionMessageError is
        // true. The spacer below it is added only along with the card.
        if (screenState.showActionMessageError) {
            Element.Card.Negative {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon.XCircle.Sm()
                    Element.Space.Horizontal.Md()
                    Element.Text.Body2(text = stringResource(R.string.verify_funding_source_verification_error))
                }
            }
            Element.Space.Vertical.Sm()
        }

        // The help card is shown in every state.
        Element.Card.Secondary {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon.HelpSquare.Sm()
                Element.Space.Horizontal.Md()
                Element.Text.Body2(text = stringResource(R.string.verify_funding_source_help_message))
            }
        }
    }
}

/**
 * Footer with a full-width primary verify button and a full-width negative text remove button,
 * each showing its own loading flag.
 */
@Composable
fun VerifyFundingSourceScreenFooter(
    onVerifyClicked: () -> Unit,
    onRemoveFundingClicked: () -> Unit,
    isVerifyProcessing: Boolean,
    isDeleteProcessing: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Md()
        Element.Button.Primary.Full(
            text = stringResource(R.string.verify_funding_source_verify_button),
            modifier = Modifier.testTag("Verify_funding_source:verify_button"),
            onClick = onVerifyClicked,
            loading = isVerifyProcessing,
        )
        Element.Space.Vertical.Md()
        Element.Button.TextNegative.Full(
            text = stringResource(R.string.verify_funding_source_remove_button),
            modifier = Modifier.testTag("Verify_funding_source:remove_button"),
            onClick = onRemoveFundingClicked,
            loading = isDeleteProcessing,
        )
        Element.Space.Vertical.Md()
    }
}

/**
 * An amount field with a "$" leading label and a number keyboard. The raw text goes to
 * onValueChanged unchanged, and the amount is shown exactly as the state holds it, with no
 * filtering or formatting here.
 */
@Composable
private fun TransactionTextView(
    text: String,
    transactionAmount: String,
    showError: Boolean,
    errorMessage: String?,
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit,
) {
    Component.TextField.Basic(
        label = text,
        value = transactionAmount,
        modifier = modifier,
        leadingIcon = { Element.Text.Body1(text = "$") },
        isError = showError,
        error = errorMessage,
        onValueChange = onValueChanged,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * Preview of the verify layout with two filled amounts and no errors.
 */
@Composable
private fun VerifyFundingSourceScreenPreview() {
    GLUiTheme {
        VerifyFundingSourceScreen(
            modifier = Modifier.fillMaxWidth(),
            screenState = VerifyFundingSourceViewModel.State(
                fundingSourceId = "sourceId",
                fundingSourceName = "USAA Savings (2345)",
                firstTransactionAmount = ".23",
                secondTransactionAmount = ".20",
                verifyTitle = R.string.verify_funding_source_verification_details_title,
                verifyDetails = R.string.verify_funding_source_verification_details_description,
                fundingSourceType = null,
                showFirstTransactionError = false,
                showSecondTransactionError = false,
                showActionMessageError = false,
                isDeleteProcessing = false,
                isVerifyProcessing = false,
                firstTransactionErrorMessage = null,
                secondTransactionErrorMessage = null,
                uiEvent = null,
            ),
            onFirstAmountValueChanged = {},
            onSecondAmountValueChanged = {},
            onVerifyClicked = {},
            onRemoveFundingClicked = {},
            navigateBack = {},
        )
    }
}

/**
 * Same state as the first preview, except showActionMessageError is true, so the negative
 * verification card renders.
 */
@Composable
private fun VerifyFundingSourceNoActionMessagePreview() {
    GLUiTheme {
        VerifyFundingSourceScreen(
            modifier = Modifier.fillMaxWidth(),
            screenState = VerifyFundingSourceViewModel.State(
                fundingSourceId = "sourceId",
                fundingSourceName = "USAA Savings (2345)",
                firstTransactionAmount = ".23",
                secondTransactionAmount = ".20",
                verifyTitle = R.string.verify_funding_source_verification_details_title,
                verifyDetails = R.string.verify_funding_source_verification_details_description,
                fundingSourceType = null,
                showFirstTransactionError = false,
                showSecondTransactionError = false,
                showActionMessageError = true,
                isDeleteProcessing = false,
                isVerifyProcessing = false,
                firstTransactionErrorMessage = null,
                secondTransactionErrorMessage = null,
                uiEvent = null,
            ),
            onFirstAmountValueChanged = {},
            onSecondAmountValueChanged = {},
            onVerifyClicked = {},
            onRemoveFundingClicked = {},
            navigateBack = {},
        )
    }
}

/**
 * Preview of the verified variant. Only fundingSourceName affects what it renders.
 */
@Composable
private fun VerifiedFundingSourcePreview() {
    GLUiTheme {
        VerifiedFundingSourceScreen(
            modifier = Modifier.fillMaxWidth(),
            screenState = VerifyFundingSourceViewModel.State(
                fundingSourceId = "sourceId",
                fundingSourceName = "USAA Savings (2345)",
                firstTransactionAmount = ".23",
                secondTransactionAmount = ".20",
                verifyTitle = R.string.verify_funding_source_verification_details_title,
                verifyDetails = R.string.verify_funding_source_verification_details_description,
                fundingSourceType = null,
                showFirstTransactionError = false,
                showSecondTransactionError = false,
                showActionMessageError = false,
                isDeleteProcessing = false,
                isVerifyProcessing = false,
                firstTransactionErrorMessage = null,
                secondTransactionErrorMessage = null,
                uiEvent = null,
            ),
            navigateBack = {}
        )
    }
}
