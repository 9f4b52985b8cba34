/*
 * Renders the spend dashboard for one child: a nav bar chosen by the view model's UiState, with an
 * SDUiDashboard loaded from a fixed spend BFF path below it. Server actions go to local handlers:
 * more-options actions fill remembered state that opens a bottom action sheet, deeplinks open
 * through the URI handler, and control deletion is passed to the view model and awaited.
 * OpenDeeplink events in the state run once in a LaunchedEffect and are then cleared by id.
 * Previews show each nav bar variant inside the theme.
 */
package me.greenlight.ssg.spend.dashboard

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.io.Serializable
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.sdui.action.actionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.dashboard.sdui.action.DeleteSpendControl
import me.greenlight.ssg.spend.dashboard.sdui.action.SpendMoreOptions
import me.greenlight.ssg.spend.dashboard.sdui.action.SpendOption
import me.greenlight.ssg.spend.dashboard.sdui.SpendDashboardActionParsersProvider
import me.greenlight.ssg.spend.dashboard.sdui.SpendDashboardComponentParsersProvider
import me.greenlight.ssg.ui.ErrorNavBar
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.LoadingNavBar
import me.greenlight.ssg.ui.sdui.SDUiDashboard
import me.greenlight.ui.ActionSheet
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.token.GLUiTheme

/**
 * Spend dashboard screen. Shows a nav bar matching the current state and a
 * server-driven component stack fetched from the spend BFF.
 */
@SpendNavGraph(start = true)
@Composable
fun SpendDashboardScreen(
  modifier: Modifier = Modifier,
  childId: String? = null,
  viewModel: SpendDashboardViewModel = daggerViewModel { factory: SpendDashboardViewModel.Factory, savedStateHandle ->
    factory.create(childId!!, savedStateHandle)
  },
) {
  // childId defaults to null but is force-unwrapped here and in the view model factory, so callers
  // must pass a value or these calls throw.
  SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.Dashboard, childId!!)

  // With no dispatcher owner this is null, and every back click below then does nothing.
  val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  // The options and the visibility flag survive recomposition; the SpendMoreOptions handler writes
  // both and MoreOptionsActionSheet reads them.
  val moreOptions = remember { mutableStateOf(emptyList<SpendOption>()) }
  val showMoreOptionsSheet = remember { mutableStateOf(false) }
  val uiState = viewModel.state.collectAsStateWithLifecycle()

  // Runs on every composition with the current event; clearEvent receives the event's id once it
  // has been handled.
  HandleUiEvent(
    uiEvent = uiState.value.uiEvent,
    onUiEventHandled = viewModel::clearEvent,
  )

  Screen(
    modifier
      .testTag(tag = "SpendDashboard:screen"),
  ) {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
    ) {
      // Only the nav bar depends on the state, and Initialized shows none; the SDUiDashboard below
      // sits outside this when, so it is composed in every state.
      when (val state = uiState.value) {
        is SpendDashboardViewModel.UiState.Initialized -> {}
        is SpendDashboardViewModel.UiState.Loading -> {
          LoadingNavBar { backPressDispatcher?.onBackPressed() }
        }
        is SpendDashboardViewModel.UiState.Error -> {
          // Retry reloads through the view model, which is expected to move the state back through
          // Loading.
          ErrorNavBar(
            onRetryClick = viewModel::loadDashboardInfo,
          ) { backPressDispatcher?.onBackPressed() }
        }
        is SpendDashboardViewModel.UiState.Data -> {
          // The null check smart-casts userInfo; without it the plain back nav bar shows only the
          // title.
          if (null != state.userInfo) {
            LoadedNavBar(
              title = state.navBarTitle,
              avatarUrl = state.userInfo.avatarUrl,
              firstName = state.userInfo.firstName,
              lastName = state.userInfo.lastName,
            ) { backPressDispatcher?.onBackPressed() }
          } else {
            Component.TopNavBar.Back.Base(
              title = state.navBarTitle,
              onBackClick = { backPressDispatcher?.onBackPressed() },
            )
          }
        }
      }
      val uriHandler = LocalUriHandler.current
      // Each handler returns a Result; the delete handler returns whatever the awaited view model
      // call yields rather than a fixed success.
      SDUiDashboard(
        childId = childId,
        url = "/v1/spend-bff/sdui/experience/spend_dashboard",
        componentParsersProvider = SpendDashboardComponentParsersProvider,
        actionParsersProvider = SpendDashboardActionParsersProvider,
        modifier = Modifier.fillMaxSize(),
        actionHandlers = listOf(
          actionHandler<SpendMoreOptions> { action ->
            moreOptions.value = action.options
            // Options are set before the flag, so the sheet opens with the new items.
            showMoreOptionsSheet.value = true
            Result.success(Unit)
          },
          actionHandler<DeeplinkAction> { action ->
            uriHandler.openUri(uri = action.deeplink)
            Result.success(Unit)
          },
          actionHandler<DeleteSpendControl> { action ->
            viewModel.deleteSpendControl(action.controlId).await()
          },
        ),
      )
    }
  }

  // Composed outside Screen; the dismiss lambda is remembered against the state holder, so its
  // identity stays the same across recompositions.
  MoreOptionsActionSheet(
    options = moreOptions.value,
    show = showMoreOptionsSheet.value,
    onDismissRequested = remember(showMoreOptionsSheet) { { showMoreOptionsSheet.value = false } },
  )
}

@Composable
private fun HandleUiEvent(
  uiEvent: SpendDashboardViewModel.Event?,
  onUiEventHandled: (Long) -> Unit,
) {
  // A null event means there is nothing pending, so no effect is launched.
  if (uiEvent == null) return

  val uriHandler = LocalUriHandler.current
  // Keyed on the event, so recomposing with the same event does not open the link again, while a
  // new event restarts the effect.
  LaunchedEffect(uiEvent) {
    when (uiEvent) {
      is SpendDashboardViewModel.Event.OpenDeeplink -> {
        uriHandler.openUri(uri = uiEvent.deeplink)
        onUiEventHandled(uiEvent.id)
      }
    }
  }
}

@Composable
private fun MoreOptionsActionSheet(
  options: List<SpendOption>,
  show: Boolean,
  onDismissRequested: () -> Unit,
) {
  // Each sheet item carries its deeplink and analytics name as the tag.
  fun SpendOption.toTag(): Pair<Uri, String> =
    deeplink.toUri() to analyticName

  // Reverses toTag by casting the tag back to a Pair; this holds only because every item below is
  // built with a Pair tag.
  fun Serializable.fromTag(): Pair<Uri, String> {
    @Suppress("UNCHECKED_CAST")
    this as Pair<Uri, String>
    return this
  }

  // Items are rebuilt only when the options list changes, not on each show or hide.
  val items = remember(options) {
    options.map { option ->
      ActionSheet.Item(
        iconName = option.icon,
        title = option.text,
        tag = option.toTag(),
      )
    }
  }
  val uriHandler = LocalUriHandler.current
  val analytics = LocalAnalytics.current
  // On a click the tag is decoded, the analytics name is logged for the Dashboard screen, the
  // deeplink is opened and the sheet is dismissed, in that order; a missing tag would throw at the
  // force-unwrap.
  ActionSheet.BottomSheet(
    visible = show,
    items = items,
    onItemClick = { item ->
      val (uri, analyticName) = item.tag!!.fromTag()
      SpendAnalytics.quickActionButtonsTappedEvent(analytics, analyticName, SpendAnalytics.Screen.Dashboard)
      uriHandler.openUri(uri = uri.toString())
      onDismissRequested()
    },
    onDismiss = onDismissRequested,
    modifier = Modifier
      .testTag(tag = "SpendDashboard:spendMoreOptionsSheet"),
  )
}

/**
 * Shows the loading nav bar with a no-op back action.
 */
@Preview
@Composable
private fun LoadingNavBarPreview() {
  GLUiTheme {
    Screen {
      LoadingNavBar {}
    }
  }
}

/**
 * Shows the error nav bar with no-op retry and back actions.
 */
@Preview(showBackground = true)
@Composable
private fun ErrorNavBarPreview() {
  GLUiTheme {
    Screen {
      ErrorNavBar(
        onRetryClick = {},
      ) {}
    }
  }
}

/**
 * Shows the loaded nav bar with sample name and avatar values.
 */
@Preview(showBackground = true)
@Composable
private fun LoadedNavBarPreview() {
  GLUiTheme {
    Screen {
      LoadedNavBar(
        title = "Spend",
        avatarUrl = "https://avatar.example/avatar.png",
        firstName = "Alex",
        lastName = "Sample",
      ) {}
    }
  }
}
