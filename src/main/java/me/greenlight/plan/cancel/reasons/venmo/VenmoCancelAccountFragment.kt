/*
 * Shows a screen that lets the user take free months or keep cancelling, and navigates to the
 * matching next fragment. The cancel reason comes from the fragment's arguments, which newInstance
 * must set, and is passed on to whichever fragment opens next. The view model's state decides
 * whether the buttons are drawn and may carry a pending navigation event. The UI acts on that
 * event once, then calls clearEvent with the event's id so it is not replayed.
 */
package me.greenlight.plan.cancel.reasons.venmo

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import me.greenlight.plan.cancel.cancel_confirmation.CancelAccountConfirmationFragment
import me.greenlight.plan.cancel.free_months.FreeMonthsFragment
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
internal class VenmoCancelAccountFragment : Hilt_VenmoCancelAccountFragment() {
    private val cancelReason: CancelReasonSubReasonSelected by lazy {
        // Casts with no null check, so it throws if the fragment was built without newInstance's
        // bundle; being lazy, it is only read when a navigation event fires.
        requireArguments()[CANCEL_REASON] as CancelReasonSubReasonSelected
    }

    @Composable
    override fun Ui() {
        val viewModel: VenmoCancelAccountViewModel = viewModel()

        Screen {
            VenmoCancelAccountContent(
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg, vertical = GLUiTheme.spacing.md),
                state = viewModel.state,
                onNavigateToFreeMonths = viewModel::navigateToFreeMonths,
                onContinueToCancel = viewModel::continueToCancel,
                clearEvent = viewModel::clearEvent,
            )
        }
    }

    @Composable
    fun VenmoCancelAccountContent(
        modifier: Modifier = Modifier,
        state: StateFlow<VenmoCancelAccountState>,
        onNavigateToFreeMonths: () -> Unit,
        onContinueToCancel: () -> Unit,
        clearEvent: (Long) -> Unit,
    ) {
        val uiState by state.collectAsStateWithLifecycle()

        // Handle one-shot navigation events, then mark them as consumed
        when (val event = uiState.uiEvent) {
            is VenmoCancelAccountUiEvent.NavigateToFreeMonths -> LaunchedEffect(event) {
                // LaunchedEffect is keyed on the event, so recomposing with the same event does
                // not open the fragment twice, while a new event object starts a fresh effect.
                findLegacyNavigationController().openFragment {
                    FreeMonthsFragment.newInstance(cancelReason)
                }
                // Clearing only after the fragment is opened removes the event from state, so
                // coming back to this screen does not navigate again.
                clearEvent(event.id)
            }

            is VenmoCancelAccountUiEvent.ContinueToCancel -> LaunchedEffect(event) {
                findLegacyNavigationController().openFragment {
                    CancelAccountConfirmationFragment.newInstance(cancelReason, true)
                }
                clearEvent(event.id)
            }

            null -> Unit
        }

        // Other states draw nothing here, but events above are still handled.
        if (uiState is VenmoCancelAccountState.Initialized) {
            VenmoCancelAccountScreenContent(
                modifier = modifier,
                onNavigateToFreeMonths = onNavigateToFreeMonths,
                onContinueToCancel = onContinueToCancel,
            )
        }
    }

    companion object {
        const val CANCEL_REASON = "CANCEL_REASON"

        fun newInstance(cancelReason: CancelReasonSubReasonSelected): VenmoCancelAccountFragment =
            VenmoCancelAccountFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that cancelReason reads back.
                    putParcelable(CANCEL_REASON, cancelReason)
                }
            }
    }
}
