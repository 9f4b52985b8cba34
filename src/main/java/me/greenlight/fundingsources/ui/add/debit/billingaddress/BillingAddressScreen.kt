/*
 * Collects a billing address for a debit card being added, then either continues to the add-funds
 * step or starts a 3-D Secure check, depending on the one-shot event the view model puts into its
 * state. The public destination reads the view model state and turns the current uiEvent into a
 * navigation or a toast. It then passes the event id back through clearEvent and shows either a
 * loading screen or the address form. The private composables are stateless: they draw fields from
 * the state and forward each edit, selection and button press to the view model callbacks passed
 * down from the destination.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.constants.US_STATES
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.fundingsources.ui.commons.LoadingScreen
import me.greenlight.fundingsources.ui.destinations.AddFundsScreenDestination
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Autocomplete
import me.greenlight.ui.component.AutocompletePrediction
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.DropdownMenu
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

@Destination(navArgsDelegate = BillingAddressScreenArgs::class)
@Composable
internal fun BillingAddressScreen(
    navigator: DestinationsNavigator,
    model: BillingAddressViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made while the screen is in the background are picked up on return.
    val state by model.state.collectAsStateWithLifecycle()
    // The owner may be absent, which makes this null; the close button then does nothing rather
    // than crashing.
    val backPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    val toaster = LocalToaster.current

    // Each handled event runs its side effect inside a LaunchedEffect keyed on the event itself,
    // so recomposition with the same event does not repeat it. The effect ends by calling
    // clearEvent with that event's id. A new event instance restarts the effect even if an older
    // one was still pending.
    when (val e = state.uiEvent) {
        is BillingAddressViewModel.Event.DoneClicked -> {
            // The nonce, billing address and financial instrument id from the event become the
            // add-funds destination's arguments.
            LaunchedEffect(e) {
                navigator.navigate(
                    AddFundsScreenDestination(
                        nonce = e.nonce,
                        billingAddress = e.billingAddress,
                        financialInstrumentId = e.financialInstrumentId
                    )
                )
                model.clearEvent(e.id)
            }
        }

        is BillingAddressViewModel.Event.Initiate3DSFlow -> {
            // The composition local is read here, in composable scope, because the LaunchedEffect
            // block is a plain suspend lambda where the current value of a CompositionLocal cannot
            // be read.
            val navigation = LocalNavigation.current
            LaunchedEffect(e) {
                // This navigates by a string route with a Bundle rather than a generated
                // destination. The request entry tells the verification flow that it was started
                // by adding a debit card, and the token, nonce, amount and funding source id come
                // from the event.
                navigation.navigate(
                    "fundingsources:perform-three-ds-verification", bundleOf(
                        "fundingsources:three-ds-verification:request" to "fundingsources:three-ds-add-debit-card:request",
                        "fundingsources:three-ds-verification:client-token" to e.clientToken,
                        "fundingsources:three-ds-verification:nonce" to e.nonce,
                        "fundingsources:three-ds-verification:amount" to e.amount,
                        "fundingsources:three-ds-funding-source-id" to e.fundingSourceId
                    )
                )
                model.clearEvent(e.id)
            }
        }

        is BillingAddressViewModel.Event.ErrorToast -> {
            // The message is resolved to text before the effect starts, and the effect captures
            // the resolved value.
            val message = e.message.value()
            LaunchedEffect(e) {
                // requireActivity unwraps the Compose context to its activity, because the toaster
                // needs one to show the error.
                toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
                model.clearEvent(e.id)
            }
        }

        is BillingAddressViewModel.Event.AddDebitCardError -> {
            LaunchedEffect(e) {
                // Navigating to the root graph's start route while popping up to and including the
                // root route clears the whole back stack, so back cannot return to this form after
                // a failed card add.
                navigator.navigate(NavGraphs.root.startRoute.route) {
                    popUpTo(NavGraphs.root.route) { inclusive = true }
                }
                model.clearEvent(e.id)
            }
        }

        else -> {
            // NO OP
        }
    }

    val loadingState = state.loadingState
    // While a loading state is present it replaces the form entirely. Its callback performs the
    // same back-stack reset used for AddDebitCardError.
    if (loadingState != null) {
        LoadingScreen(modifier = Modifier.fillMaxWidth(), loadingState = loadingState) {
            navigator.navigate(NavGraphs.root.startRoute.route) {
                popUpTo(NavGraphs.root.route) { inclusive = true }
            }
        }
    } else {
        // The close button goes through the system back dispatcher, so closing behaves exactly
        // like pressing back.
        Screen {
            BillingAddressScreen(
                state = state,
                onAddress1Changed = model::onAddress1Changed,
                onPredictionClicked = model::onPredictionClicked,
                onDismissPredictions = model::onDismissPredictions,
                onAddress2Changed = model::onAddress2Changed,
                onCityChanged = model::onCityChanged,
                onStateChanged = model::onStateChanged,
                onZipCodeChanged = model::onZipCodeChanged,
                onCloseClick = { backPressedDispatcher?.onBackPressed() },
                onDoneClick = model::onDoneClicked
            )
        }
    }
}

/**
 * This stateless overload only arranges the top bar, the body and the footer, which keeps it
 * usable without a view model.
 */
@Composable
private fun BillingAddressScreen(
    state: BillingAddressViewModel.State,
    onAddress1Changed: (String) -> Unit,
    onPredictionClicked: (AutocompletePrediction) -> Unit,
    onDismissPredictions: () -> Unit,
    onAddress2Changed: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onStateChanged: (DropdownMenu.DropdownMenuItem) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onCloseClick: () -> Unit,
    onDoneClick: () -> Unit
) {
    Column {
        Component.TopNavBar.Close.Base(
            title = stringResource(R.string.billing_address_screen_title),
            onCloseClick = onCloseClick
        )
        Element.Space.Vertical.Lg()
        // weight(1f) lets the body take all height left between the top bar and the footer, which
        // pins the Done button to the bottom.
        BillingAddressBody(
            state = state,
            onAddress1Changed = onAddress1Changed,
            onPredictionClicked = onPredictionClicked,
            onDismissPredictions = onDismissPredictions,
            onAddress2Changed = onAddress2Changed,
            onCityChanged = onCityChanged,
            onStateChanged = onStateChanged,
            onZipCodeChanged = onZipCodeChanged,
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .weight(1f)
        )
        BillingAddressFooter(
            onDoneClick = onDoneClick,
            modifier = Modifier.padding(
                horizontal = GLUiTheme.spacing.md
            )
        )
    }
}

@Composable
private fun BillingAddressBody(
    state: BillingAddressViewModel.State,
    onAddress1Changed: (String) -> Unit,
    onPredictionClicked: (AutocompletePrediction) -> Unit,
    onDismissPredictions: () -> Unit,
    onAddress2Changed: (String) -> Unit,
    onCityChanged: (String) -> Unit,
    onStateChanged: (DropdownMenu.DropdownMenuItem) -> Unit,
    onZipCodeChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // The first address line is an autocomplete field. Predictions come from state, choosing
        // one forwards the whole prediction, and dismissing forwards a separate callback, so the
        // view model decides which fields a selection fills.
        Component.TextField.Autocomplete(
            label = stringResource(R.string.billing_address_screen_address_field_label),
            value = state.address1.text,
            predictions = state.predictions,
            onSelect = onPredictionClicked,
            onDismiss = onDismissPredictions,
            onValueChange = onAddress1Changed,
            disclaimer = stringResource(R.string.billing_address_screen_address_disclaimer),
            isError = state.address1.hasError
        )
        Element.Space.Vertical.Md()
        // The apartment line is a plain string in state with no error flag, so it is never marked
        // invalid here.
        Component.TextField.Basic(
            label = stringResource(R.string.billing_address_screen_apartment_field_label),
            value = state.address2,
            onValueChange = onAddress2Changed,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        Element.Space.Vertical.Md()
        Row {
            // City and zip both use weight(1f), so they share equally whatever width the state
            // column leaves.
            Component.TextField.Basic(
                label = stringResource(R.string.billing_address_screen_city_field_label),
                modifier = Modifier.weight(1f),
                value = state.city.text,
                onValueChange = onCityChanged,
                isError = state.city.hasError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            Element.Space.Horizontal.Md()
            // The state dropdown is sized before the weighted fields and takes 32% of the row's
            // width. City and zip then split what remains equally: on a 360dp row with two 16dp
            // spacers, that is about 115dp for the dropdown and about 106dp each for the fields.
            // Its label sits above it as the fields' labels do, so its box lines up with theirs.
            Column(
                modifier = Modifier.fillMaxWidth(0.32f),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xs)
            ) {
                Element.Text.Body2(stringResource(R.string.billing_address_screen_state_field_label))
                // The item list is rebuilt from US_STATES on every recomposition. Each map key
                // becomes the item's label value and each map value its item value, and the
                // selected label shown comes from state.
                Component.dropdownMenu(
                    label = state.usState.label,
                    items = US_STATES.map {
                        DropdownMenu.ComplexDropdownMenuItem(
                            dropdownLabelValue = it.key,
                            dropdownItemValue = it.value
                        )
                    },
                    onItemClicked = { onStateChanged(it) },
                    modifier = Modifier.fillMaxWidth(),
                    hasError = state.usState.hasError
                )
            }
            Element.Space.Horizontal.Md()
            // Unlike city, the zip field sets no IME action, so the keyboard uses its default
            // action.
            Component.TextField.Basic(
                label = stringResource(R.string.billing_address_screen_zip_field_label),
                modifier = Modifier.weight(1f),
                value = state.postalCode.text,
                onValueChange = onZipCodeChanged,
                isError = state.postalCode.hasError
            )
        }
    }
}

@Composable
private fun BillingAddressFooter(
    onDoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer's bottom spacer keeps the button clear of the screen edge below it.
    Column(modifier) {
        Element.Button.Primary.Full(
            text = stringResource(R.string.billing_address_screen_cta),
            onClick = onDoneClick
        )
        Element.Space.Vertical.Xxl()
    }
}

@Preview
@Composable
private fun BillingAddressScreenPreview() {
    GLUiTheme {
    }
}
