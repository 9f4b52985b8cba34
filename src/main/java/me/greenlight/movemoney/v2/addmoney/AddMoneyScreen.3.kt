package me.greenlight.movemoney.v2.addmoney

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.core.os.bundleOf
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.common.extensions.getActivity
import me.greenlight.movemoney.destinations.AddMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.AddMoneySelectAccountScreenDestination
import me.greenlight.movemoney.util.openWebUrl
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreenArgs
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster

// Reacts to each UI event by showing toasts, navigating, opening links or giving haptic
// feedback, then reports the event as handled.
@Composable
private fun HandleUiEvent(
    event: AddMoneyViewModel.Event,
    onEventHandled: (id: Long) -> Unit,
    navigate: (Direction) -> Unit,
    popToTheRoot: () -> Unit,
    navigateBack: () -> Unit,
    onShakeSourceError: () -> Unit,
    onFlowResult: (MoveMoneyResult) -> Unit,
) {
    val toaster = LocalToaster.current
    val haptics = LocalHapticFeedback.current
    // This can be null. The toast branches then skip the toast but still mark the event handled.
    val activity = LocalContext.current.getActivity()
    when (event) {
        is AddMoneyViewModel.Event.Initiate3DSFlow -> {
            // Composition locals can only be read during composition, not inside the
            // LaunchedEffect coroutine, so the navigator is captured here.
            val navigationApp = LocalNavigation.current
            // Keyed on the event, so each distinct event runs its side effect once and
            // recomposition with the same event does not repeat it. Every branch calls
            // onEventHandled only after its action has been started.
            LaunchedEffect(event) {
                navigationApp.navigate(
                    "fundsin:perform-three-ds-verification",
                    bundleOf(
                        "fundsin:three-ds-verification:request_key" to "fundsin:three-ds-add-money:request_key",
                        "fundsin:perform-three-ds-verification:client-token" to event.clientToken,
                        "fundsin:perform-three-ds-verification:amount" to event.amount.toString(),
                        "fundsin:perform-three-ds-verification:nonce" to event.nonce
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAddFundingSource -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // This screen is left first, so the funding-source screen opens on top of the
                // previous destination rather than above this one.
                navigateBack()
                navigationApp.navigate("fundsin:add-funding-source", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.VerifyPlaidAccount -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // The back stack is cleared to its root first, so the Plaid verification opens
                // directly above the root.
                popToTheRoot()
                navigationApp.navigate(
                    "fundsin:verify-with-plaid",
                    bundleOf(
                        "fundsin:verify-funding-source-with-plaid:arg-account-id" to event.accountId,
                        "fundsin:verify-funding-source-with-plaid:public-token" to event.publicToken
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowSuccessToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                // Without an activity no toast is shown, but the event is still consumed.
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.success(message))
                }
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowErrorToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.error(message))
                }
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ShowInfoToast -> {
            val message = event.message.value()
            LaunchedEffect(event) {
                activity?.let { activity ->
                    toaster.showToast(activity, Toaster.ToastMessage.info(message))
                }
                onEventHandled(event.id)
            }
        }

        // This event is a single object, so it is matched by equality and needs no `is`.
        AddMoneyViewModel.Event.RunHapticsFeedback -> {
            LaunchedEffect(event) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onEventHandled(event.id)
            }
        }

        AddMoneyViewModel.Event.InsufficientFundsShakeAnimation -> {
            LaunchedEffect(event) {
                // The haptic feedback fires before the source shake starts.
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onShakeSourceError()
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.OpenWebUrl -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                navigationApp.openWebUrl(event.url)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAccount -> {
            LaunchedEffect(event) {
                navigate(
                    AddMoneySelectAccountScreenDestination(
                        SelectAccountScreenArgs(event.pageTitle, event.sections),
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToKeypad -> {
            LaunchedEffect(event) {
                navigate(
                    AddMoneyEnterAmountScreenDestination(
                        event.initialAmount,
                        event.minimumAmount,
                        event.minLoadLimitErrorMessage,
                        event.keypadTitle,
                        event.keypadCtaText,
                        event.maxAllowedAmount,
                    ),
                )
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.NavigateToAddInstantFund -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                // The back stack is cleared to its root before the debit-card screen opens, as in
                // the Plaid branch.
                popToTheRoot()
                navigationApp.navigate("fundsin:add-debit-card", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.FinishCompleted -> {
            LaunchedEffect(event) {
                // The result is handed back before the screen is left.
                onFlowResult(event.result)
                navigateBack()
                onEventHandled(event.id)
            }
        }

        is AddMoneyViewModel.Event.ClickContactSupport -> {
            val navigationApp = LocalNavigation.current
            LaunchedEffect(event) {
                navigationApp.navigate("fundsin:contact_support", Bundle.EMPTY)
                onEventHandled(event.id)
            }
        }

        else -> {}
    }
}
