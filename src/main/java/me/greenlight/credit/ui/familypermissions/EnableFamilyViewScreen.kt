/*
 * Shows a screen where the user switches authorized approvers on or off and then confirms, driven
 * by a view model's state flow. The public composable collects that state, passes one-shot events
 * to UiEventHandler, and hands the state plus view-model callbacks to a stateless overload. That
 * overload picks a loading, error or content layout. The content lists approvers in a lazy column,
 * and each row's toggle reports its approver id and new checked value. Each handled event is
 * passed back by id to clearEvent.
 */
package me.greenlight.credit.ui.familypermissions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.getActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.credit.ui.loading.ListLoading
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.localToaster
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Composable
fun EnableFamilyViewScreen(
    modifier: Modifier = Modifier,
    viewModel: EnableFamilyViewViewModel = viewModel(factory = LocalViewModelFactory.current),
    navigateBack: () -> Unit,
    navigateToFamilySpending: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and
    // reading value here makes the screen recompose on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    // Events are handled before the layout is drawn, and each event handled is reported back by
    // its id through clearEvent.
    UiEventHandler(
        uiEvent = state.uiEvent,
        onEventConsumed = { viewModel.clearEvent(it.id) },
        onNavigateToFamilySpending = navigateToFamilySpending,
    )
    // The view model is reduced to method references here, so the inner composables depend only on
    // plain state and lambdas.
    EnableFamilyViewScreen(
        modifier = modifier,
        state = state,
        onRetryLoading = viewModel::retryLoading,
        onAuthApproverToggleStateChange = viewModel::changeAuthorizedApproverState,
        onConfirmButtonTap = viewModel::confirmChanges,
        onCloseTap = navigateBack,
    )
}

@Composable
private fun UiEventHandler(
    uiEvent: UiEvent?,
    onEventConsumed: (UiEvent) -> Unit,
    onNavigateToFamilySpending: () -> Unit,
) {
    val toaster = localToaster.current
    val context = LocalContext.current
    // remember keeps the activity lookup from running on every recomposition. If it yields null,
    // the toast effects do nothing and the event stays unconsumed.
    val activity = remember { context.getActivity() }

    // Three branches match singleton events by equality, while ShowSuccessToast is matched by type
    // because it carries a message. A null event and any other event fall through to the empty
    // else branch.
    when (uiEvent) {
        EnableFamilyViewEvent.ShowErrorToast -> {
            // stringResource is composable, so the text is resolved during composition, before the
            // effect's coroutine starts.
            val errorMessage = stringResource(id = R.string.generic_error)
            // The effect is keyed on the event id, so it launches once per distinct event. A later
            // event of the same kind with a new id starts it again.
            LaunchedEffect(uiEvent.id) {
                activity?.let {
                    // Dismissing first means the error toast replaces whatever toast is still
                    // showing, such as an earlier loading toast.
                    toaster.dismissToast()
                    toaster.showToast(activity, Toaster.ToastMessage.error(errorMessage))
                    onEventConsumed(uiEvent)
                }
            }
        }

        EnableFamilyViewEvent.ShowLoadingToast -> {
            val loadingMessage = stringResource(id = R.string.default_loading)
            LaunchedEffect(uiEvent.id) {
                activity?.let {
                    toaster.dismissToast()
                    toaster.showToast(activity, Toaster.ToastMessage.loading(loadingMessage))
                    onEventConsumed(uiEvent)
                }
            }
        }

        is EnableFamilyViewEvent.ShowSuccessToast -> {
            // The message is resolved in composition for the same reason as the string resources
            // above, since the effect body cannot call composable functions.
            val successMessage = uiEvent.message.value()
            LaunchedEffect(uiEvent.id) {
                activity?.let {
                    toaster.showToast(activity, Toaster.ToastMessage.success(successMessage))
                    onEventConsumed(uiEvent)
                }
            }
        }

        EnableFamilyViewEvent.NavigateToFamilySpending -> {
            // Navigation does not need the activity, so this event is consumed even when the
            // activity lookup returned null.
            LaunchedEffect(uiEvent.id) {
                onNavigateToFamilySpending()
                onEventConsumed(uiEvent)
            }
        }

        else -> {}
    }
}

@Composable
private fun EnableFamilyViewScreen(
    modifier: Modifier = Modifier,
    state: EnableFamilyViewState,
    onRetryLoading: () -> Unit,
    onAuthApproverToggleStateChange: (Int, Boolean) -> Unit,
    onConfirmButtonTap: () -> Unit,
    onCloseTap: () -> Unit,
) {
    Scaffold(
        topBar = {
            Component.TopNavBar.Close.Base(
                title = "",
                onCloseClick = onCloseTap,
            )
        },
        backgroundColor = GLUiTheme.colors.screenSurface,
    ) { paddingValues ->
        when {
            // Loading is checked before error, so if both flags are true the loading list is
            // shown.
            state.loading -> {
                ListLoading(
                    modifier = modifier.padding(paddingValues),
                )
            }

            state.error -> {
                FullScreenError(
                    modifier = modifier.padding(paddingValues),
                    onClickRefresh = onRetryLoading,
                )
            }

            else -> {
                // The single enabled flag gates both every approver toggle and the confirm button.
                EnableFamilyViewContent(
                    modifier = modifier.padding(paddingValues),
                    enabled = state.enabled,
                    authorizedApprovers = state.authorizedApprovers,
                    onAuthApproverToggleStateChange = onAuthApproverToggleStateChange,
                    onConfirmButtonTap = onConfirmButtonTap
                )
            }
        }
    }
}

@Composable
private fun EnableFamilyViewContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    authorizedApprovers: List<AuthorizedApproverItem>,
    onAuthApproverToggleStateChange: (Int, Boolean) -> Unit,
    onConfirmButtonTap: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = GLUiTheme.spacing.md),
    ) {
        Element.Space.Vertical.Lg()
        Element.Text.Display3(stringResource(id = R.string.enable_family_view_title))
        Element.Space.Vertical.Xxs()
        Element.Text.Body1(stringResource(id = R.string.enable_family_view_description))
        Element.Space.Vertical.Xl()
        // weight(1f) gives the list whatever height is left after the header, disclaimer and
        // button, which keeps the disclaimer and button at the bottom while the list scrolls.
        AuthorizedApproversList(
            modifier = Modifier.weight(1f),
            authorizedApprovers = authorizedApprovers,
            enabled = enabled,
            onAuthApproverToggleStateChange = onAuthApproverToggleStateChange,
        )
        Element.Text.Description(
            text = stringResource(id = R.string.enable_family_view_disclaimer),
            textAlign = TextAlign.Center,
        )
        Element.Space.Vertical.Md()
        Element.Button.Primary.Full(
            text = stringResource(id = R.string.enable_family_view_cta),
            enabled = enabled,
            onClick = onConfirmButtonTap,
        )
        Element.Space.Vertical.Md()
    }
}

@Composable
private fun AuthorizedApproversList(
    modifier: Modifier = Modifier,
    authorizedApprovers: List<AuthorizedApproverItem>,
    enabled: Boolean,
    onAuthApproverToggleStateChange: (Int, Boolean) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
    ) {
        // Items are supplied by count with no key, so Compose identifies rows by position rather
        // than by approver.
        items(count = authorizedApprovers.size) { index ->
            val item = authorizedApprovers[index]
            AuthorizedApproverRow(
                item = item,
                toggleEnabled = enabled,
                onToggleStateChange = onAuthApproverToggleStateChange,
            )
        }
    }
}

@Composable
private fun AuthorizedApproverRow(
    modifier: Modifier = Modifier,
    item: AuthorizedApproverItem,
    toggleEnabled: Boolean,
    onToggleStateChange: (Int, Boolean) -> Unit,
) {
    Element.Card.Flat(
        modifier = modifier,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Element.Avatar.Md(
                url = item.image.imageUrl,
                contentDescription = item.image.userFirstName
            )
            Element.Space.Horizontal.Md()
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Element.Text.Title4(item.name)
                Element.Text.Body2(item.cardNumber)
            }
            Element.Toggle(
                isChecked = item.checked,
                isEnabled = toggleEnabled,
                onCheckedStateChange = { onToggleStateChange(item.id, it) }
            )
        }
    }
}

@Composable
private fun EnableFamilyViewScreenPreview() {
    GLUiTheme {
    }
}
