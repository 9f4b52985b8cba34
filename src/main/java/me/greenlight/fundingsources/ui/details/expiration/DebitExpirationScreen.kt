/*
 * Renders a form for editing a card expiration date in MM/YY form and connects it to
 * DebitExpirationViewModel. The public composable collects the view model's state, logs a screen
 * impression and handles one-shot events carried in that state. Each event is handled in an effect
 * and then cleared by id. A stateless overload lays out a close bar, the date field body and a
 * save footer, so previews can drive it with fixed state. The body focuses the field and raises
 * the keyboard each time the screen resumes.
 */
package me.greenlight.fundingsources.ui.details.expiration

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.MakeWindowSoftInputModeResizable
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.component.Date
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Destination(navArgsDelegate = DebitExpirationScreenNavArgs::class)
@Composable
fun DebitExpirationScreen(
    model: DebitExpirationViewModel = hiltViewModel(),
    resultNavigator: ResultBackNavigator<DebitExpirationScreenResult>,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Nullable because there may be no back-dispatcher owner; in that case the close button does
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val analytics = LocalAnalytics.current
    val lifecycle = LocalLifecycleOwner.current
    // repeatOnLifecycle reruns its block on every entry to RESUMED, so the impression is logged
    // again each time the user returns to this screen, not only on first composition.
    LaunchedEffect(analytics) {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.DebitExpiration)
        }
    }
    // Events live inside the state rather than a separate stream. Each handled branch calls
    // clearEvent with the event's id so the event leaves the state instead of staying there to be
    // acted on again.
    state.uiEvent?.let { uiEvent ->
        when (uiEvent) {
            is DebitExpirationViewModel.Event.DebitExpirationUpdated -> {
                // Keyed on the event instance, so a new DebitExpirationUpdated event starts a
                // fresh effect while recompositions with the same event do not.
                LaunchedEffect(uiEvent) {
                    val debitExpirationResult = DebitExpirationScreenResult(debitExpiration = uiEvent.updatedDebitExpiration)
                    // The updated expiration is delivered to the previous destination through the
                    // result navigator, and the event is cleared only after the back navigation
                    // call.
                    resultNavigator.navigateBack(result = debitExpirationResult)
                    model.clearEvent(id = uiEvent.id)
                }
            }

            is DebitExpirationViewModel.Event.ErrorToast -> {
                val context = LocalContext.current
                val toaster = LocalToaster.current
                // The message text is resolved during composition and captured by the effect
                // below, which uses only that resolved text.
                val message = uiEvent.uiMessage.value()
                LaunchedEffect(uiEvent) {
                    val toastMessage = Toaster.ToastMessage.error(message = message)
                    // The toast is shown against the hosting activity obtained from the
                    // composition's context.
                    toaster.showToast(activity = context.requireActivity(), toast = toastMessage)
                    model.clearEvent(id = uiEvent.id)
                }
            }

            is DebitExpirationViewModel.Event.DismissKeyboard -> {
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                // Hides the keyboard when a controller is available; the event is cleared whether
                // or not one was present.
                LaunchedEffect(softwareKeyboardController) {
                    softwareKeyboardController?.hide()
                    model.clearEvent(id = uiEvent.id)
                }
            }

            else -> {}
        }
    }
    Screen {
        // Close goes through the system back dispatcher, while field edits and save are forwarded
        // straight to the view model.
        DebitExpirationScreen(
            state = state,
            onCloseClick = { backDispatcher?.onBackPressed() },
            onExpirationFieldChanged = model::onExpirationUpdated,
            onSaveChangesClicked = model::onSaveChangesClicked,
        )
    }
}

@Composable
internal fun DebitExpirationScreen(
    state: DebitExpirationViewModel.State,
    onCloseClick: () -> Unit,
    onExpirationFieldChanged: (expirationDate: String) -> Unit,
    onSaveChangesClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    MakeWindowSoftInputModeResizable()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // An empty title leaves only the close action in the bar.
        Component.TopNavBar.Close.Base(
            title = "",
            onCloseClick = onCloseClick
        )

        // weight(1f) gives the body all remaining column height, which keeps the footer at the
        // bottom of the screen.
        DebitExpirationBody(
            expiration = state.expiration,
            hasError = state.hasError,
            message = state.errorMessage,
            onExpirationFieldChanged = onExpirationFieldChanged,
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .weight(1f)
        )

        DebitExpirationFooter(
            isProcessingSave = state.isProcessingSave,
            onSaveChangesClicked = onSaveChangesClicked,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        )
    }
}

@Composable
private fun DebitExpirationBody(
    expiration: String,
    hasError: Boolean,
    message: FieldValidationErrorMessage?,
    onExpirationFieldChanged: (expirationDate: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions; it is attached to the date field's
    // modifier below.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on Unit, so the effect starts once per entry into composition. Inside it,
    // repeatOnLifecycle refocuses the field and reshows the keyboard on every resume.
    LaunchedEffect(Unit) {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            focusRequester.showKeyboard(keyboardController = keyboardController)
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Element.Text.Title5(text = stringResource(R.string.debit_expiration_screen_field_label))
        Element.Space.Vertical.Sm()
        // Each raw edit goes to onExpirationFieldChanged, and the field shows whatever expiration
        // value comes back in state.
        Component.TextField.Date(
            dateFormat = DateFormat.MMYY,
            value = expiration,
            modifier = Modifier
                .focusRequester(focusRequester = focusRequester)
                .testTag(tag = "DebitExpiration:expiration_field"),
            placeholder = stringResource(R.string.debit_expiration_screen_field_place_holder),
            isError = hasError,
            error = message?.let { stringResource(id = it.messageResId) },
            onValueChange = onExpirationFieldChanged,
        )
    }
}

private suspend fun FocusRequester.showKeyboard(keyboardController: SoftwareKeyboardController?) {
    // Focus is requested before the keyboard is shown, so the keyboard opens for the date field.
    requestFocus()
    // Short pause so the focus change settles before the keyboard is shown.
    delay(50)
    keyboardController?.show()
}

@Composable
private fun DebitExpirationFooter(
    isProcessingSave: Boolean,
    onSaveChangesClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // While a save is in progress, the button shows its loading appearance, driven by
        // isProcessingSave from state.
        Element.Button.Primary.Full(
            text = stringResource(R.string.debit_expiration_screen_save_button),
            onClick = onSaveChangesClicked,
            modifier = Modifier.testTag(tag = "DebitExpiration:save_changes_button"),
            loading = isProcessingSave,
        )
        Element.Space.Vertical.Sm()
    }
}

/**
 * The same state is previewed in dark mode, in the Arabic locale to check right-to-left layout,
 * and on a fixed 411×891 dp device.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Preview(locale = "ar", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Preview(device = "spec:width=411dp,height=891dp", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun DebitExpirationScreenPreview() {
    GLUiTheme {
        // The previews call the stateless overload so they need no view model, navigator or
        // injection.
        DebitExpirationScreen(
            state = DebitExpirationViewModel.State(
                isProcessingSave = false,
                expiration = "09/2023",
                hasError = false,
                errorMessage = null,
                uiEvent = null,
            ),
            onExpirationFieldChanged = {},
            onCloseClick = {},
            onSaveChangesClicked = {},
        )
    }
}

/**
 * The same three configurations again, this time with hasError set and a validation message, to
 * show the field's error styling and text.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Preview(locale = "ar", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Preview(device = "spec:width=411dp,height=891dp", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun DebitExpirationScreenErrorPreview() {
    GLUiTheme {
        DebitExpirationScreen(
            state = DebitExpirationViewModel.State(
                isProcessingSave = false,
                expiration = "03/2023",
                hasError = true,
                errorMessage = FieldValidationErrorMessage(R.string.debit_expiration_screen_field_error),
                uiEvent = null,
            ),
            onExpirationFieldChanged = {},
            onCloseClick = {},
            onSaveChangesClicked = {},
        )
    }
}
