/*
 * Renders the account alerts settings screen in Jetpack Compose. The view model's state flow picks
 * one of three views: a shimmer loading skeleton, a full-screen error with retry, or a list of
 * alert toggles. When the alerts state carries a one-shot event, a LaunchedEffect keyed on that
 * event shows or dismisses a toast, then calls clearEvent with the event id. Toggling a row sends
 * a copy of that alert with the new checked value to the view model, and the row only changes when
 * updated state flows back down.
 */
package me.greenlight.credit.ui.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.requireActivity
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Title1
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * Number of shimmer text lines drawn under each placeholder item's title bar.
 */
private const val DEFAULT_ACCOUNT_ALERTS_ITEM_LOADING_TEXT_LINES = 3
/**
 * Default number of placeholder items in the loading skeleton.
 */
private const val DEFAULT_ACCOUNT_ALERTS_LOADING_ITEMS = 3

/**
 * By default the view model comes from the factory in LocalViewModelFactory, so that composition
 * local must be provided above this screen unless a view model is passed in. onNavigateUp is wired
 * to the back button in the top bar.
 */
@Composable
fun AccountAlertsScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountAlertsViewModel = viewModel(
        factory = LocalViewModelFactory.current
    ),
    onNavigateUp: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so state
    // changes made in the background are picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is read here because composition locals can't be read inside the LaunchedEffect
    // coroutines below. requireActivity turns it into the activity the toaster needs.
    val context = LocalContext.current

    Screen {
        Scaffold(
            modifier = modifier.padding(horizontal = GLUiTheme.spacing.md),
            backgroundColor = GLUiTheme.colors.screenSurface,
            topBar = {
                Component.TopNavBar.Back.Base(
                    stringResource(id = R.string.account_alerts_title),
                    onNavigateUp
                )
            },
            content = { contentPadding ->
                when (uiState) {
                    AccountAlertsState.Loading -> AlertsAndNotificationsLoading()
                    // Retry calls fetchAlertsAndNotifications on the view model again.
                    AccountAlertsState.FullscreenError -> FullScreenError { viewModel.fetchAlertsAndNotifications() }
                    is AccountAlertsState.Alerts -> {
                        // An explicit cast is needed because uiState is a delegated property, and
                        // the compiler won't smart-cast it after the is check.
                        val alertsState = uiState as AccountAlertsState.Alerts
                        val toaster = LocalToaster.current
                        when (val uiEvent = alertsState.uiEvent) {
                            is AccountAlertsEvent.ShowLoadingToast -> {
                                // Keying on the event object means the effect runs once per
                                // distinct event, and recomposing with the same event doesn't show
                                // a second toast. The toast is INDEFINITE, so it stays up until a
                                // HideLoadingToast event dismisses it.
                                LaunchedEffect(uiEvent) {
                                    toaster.showToast(
                                        context.requireActivity(),
                                        Toaster.ToastMessage(
                                            uiEvent.message,
                                            Toaster.ToastMessage.Duration.INDEFINITE,
                                            Toaster.ToastMessage.Level.LOADING
                                        )
                                    )
                                    // Clearing by id after the toast call keeps the event from
                                    // being handled again when the state is next emitted.
                                    viewModel.clearEvent(uiEvent.id)
                                }
                            }

                            is AccountAlertsEvent.HideLoadingToast -> {
                                LaunchedEffect(uiEvent) {
                                    // Dismisses whichever indefinite toast is showing, such as the
                                    // loading toast from a ShowLoadingToast event.
                                    toaster.dismissIndefiniteToast()
                                    viewModel.clearEvent(uiEvent.id)
                                }
                            }

                            is AccountAlertsEvent.ShowErrorToast -> {
                                LaunchedEffect(uiEvent) {
                                    // Error toasts use the toaster's error preset rather than an
                                    // explicit duration and level.
                                    toaster.showToast(
                                        context.requireActivity(),
                                        Toaster.ToastMessage.error(uiEvent.message)
                                    )
                                    viewModel.clearEvent(uiEvent.id)
                                }
                            }

                            else -> {}
                        }
                        // The first list item holds the screen title. After it comes one row per
                        // alert, in the order of the state's list.
                        LazyColumn(
                            modifier = Modifier.padding(contentPadding),
                            content = {
                                item {
                                    Element.Space.Vertical.Xxl()
                                    Element.Text.Title1(
                                        text = stringResource(id = R.string.account_alerts_title),
                                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
                                    )
                                    Element.Space.Vertical.Md()
                                }
                                items(alertsState.alertsAndNotifications.size) {
                                    // The row index `it` is captured by the callback, which copies
                                    // the alert at that index from the list this composition saw.
                                    // For example, switching on the second of three rows sends
                                    // alertsAndNotifications[1].copy(isChecked = true).
                                    AlertAndNotificationItem(
                                        alertsAndNotifications = alertsState.alertsAndNotifications[it],
                                        onCheckedStateChange = { isChecked ->
                                            viewModel.updateAlertsAndNotificationsPreference(
                                                alert = alertsState.alertsAndNotifications[it].copy(
                                                    isChecked = isChecked
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        )
                    }

                    else -> {}
                }
            }
        )
    }
}

/**
 * Draws one alert as a title above a row holding the description and a toggle. The toggle only
 * displays isChecked from the model and reports taps through onCheckedStateChange. The new value
 * appears only when the caller passes in an updated model.
 */
@Composable
fun AlertAndNotificationItem(
    modifier: Modifier = Modifier,
    alertsAndNotifications: AlertsAndNotifications,
    onCheckedStateChange: (Boolean) -> Unit
) {
    Column(
        modifier = modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Text.Title4(text = alertsAndNotifications.title)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the description all the width left after the spacer and toggle, so
            // long text wraps instead of pushing the toggle off the row.
            Element.Text.Description(
                text = alertsAndNotifications.subTitle,
                modifier = Modifier.weight(1f)
            )
            Element.Space.Horizontal.Md()
            Element.Toggle(
                isChecked = alertsAndNotifications.isChecked,
                isEnabled = alertsAndNotifications.isEnabled,
                onCheckedStateChange = onCheckedStateChange
            )
        }

        Element.Space.Vertical.Md()
        Divider(modifier = Modifier.fillMaxWidth(), color = GLUiTheme.colors.line)
    }
}

/**
 * Mimics the loaded layout: a full-width header bar, then itemsCount placeholder items. An
 * itemsCount of zero leaves only the header bar.
 */
@Composable
fun AlertsAndNotificationsLoading(
    modifier: Modifier = Modifier,
    itemsCount: Int = DEFAULT_ACCOUNT_ALERTS_LOADING_ITEMS
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Xxl()
        // The header bar stands in for the screen title. Clip comes before shimmer, so the shimmer
        // is drawn inside the rounded shape.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(GLUiTheme.spacing.xl)
                .clip(RoundedCornerShape(8.dp))
                .shimmer()
        )
        Element.Space.Vertical.Md()
        repeat(itemsCount) {
            AlertsAndNotificationsItemLoading()
        }
    }
}

@Composable
fun AlertsAndNotificationsItemLoading() {
    // One placeholder item spaced like AlertAndNotificationItem, ending in the same divider.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Element.Space.Vertical.Md()
        // A short bar, fixed at 80dp wide, stands in for the item title.
        Spacer(
            modifier = Modifier
                .width(80.dp)
                .height(GLUiTheme.spacing.md)
                .clip(RoundedCornerShape(8.dp))
                .shimmer()
        )
        Element.Space.Vertical.Md()
        repeat(DEFAULT_ACCOUNT_ALERTS_ITEM_LOADING_TEXT_LINES) {
            // Each line fills the width minus 80dp of end padding. The padding is applied before
            // clip and shimmer, so the right side stays blank.
            Spacer(
                modifier = Modifier
                    .height(GLUiTheme.spacing.md)
                    .fillMaxWidth()
                    .padding(end = 80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer()
            )
            Element.Space.Vertical.Xxs()
        }
        Element.Space.Vertical.Lg()
        Divider(modifier = Modifier.fillMaxWidth(), color = GLUiTheme.colors.line)
    }
}

/**
 * Preview of a single checked, enabled item with fixed sample text.
 */
@Preview
@Composable
fun AlertAndNotificationItemPreview() {
    GLUiTheme {
        AlertAndNotificationItem(
            alertsAndNotifications = AlertsAndNotifications(
                title = "Payment Due",
                subTitle = "Payment Due Summary",
                id = "marketing_and_news",
                isChecked = true,
                isEnabled = true
            ),
            onCheckedStateChange = {}
        )
    }
}
