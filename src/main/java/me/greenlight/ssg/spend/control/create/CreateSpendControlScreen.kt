/*
 * Shows the screen for creating a spend control for a child, backed by a view model built through
 * a Dagger factory from the navigation arguments. The main composable collects the view model's
 * state and picks the data, error or shimmer loading content for each UiState variant. It also
 * passes the result of the remaining-balance screen back into the view model. One-shot events
 * stored in the state are run by HandleUiEvent, each inside a LaunchedEffect, and their id is then
 * reported back so the view model can clear them. While a create request is running, an overlay
 * blocks the content and the CTA shows a loading state.
 */
package me.greenlight.ssg.spend.control.create

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import me.greenlight.common.extensions.requireActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.R
import me.greenlight.ssg.destinations.CreateSpendControlScreenDestination
import me.greenlight.ssg.destinations.RemainingBalanceScreenDestination
import me.greenlight.ssg.destinations.SpendDashboardScreenDestination
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.util.UiMessage

/**
 * Entry destination of the spend graph. Its arguments are the child, the control type and an
 * optional merchant name or category type, which are all forwarded to the view model.
 */
@SpendNavGraph
@Composable
fun CreateSpendControlScreen(
  childId: String,
  type: String,
  merchantName: String?,
  categoryType: String?,
  navigator: DestinationsNavigator,
  navController: NavController,
  policyUpdateRecipient: ResultRecipient<RemainingBalanceScreenDestination, ReturnChangePolicy>,
  viewModel: CreateSpendControlViewModel = daggerViewModel {
    // The navigation arguments go straight into the assisted factory, and merchantName is passed
    // under the parameter name name.
    factory<CreateSpendControlViewModel.Factory>().create(
      childId = childId,
      type = type,
      name = merchantName,
      categoryType = categoryType,
    )
  },
) {
  SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.CreateSpendControl)

  // Receives the ReturnChangePolicy picked on RemainingBalanceScreenDestination. A canceled result
  // leaves the state unchanged, and a value is handed to the view model.
  policyUpdateRecipient.onNavResult {
    when (it) {
      NavResult.Canceled -> Unit
      is NavResult.Value -> {
        viewModel.onRemainingBalanceChanged(it.value)
      }
    }
  }

  Screen(Modifier.testTag("CreateControl:screen")) {
    // The dispatcher can be null when no owner is provided. In that case both the top bar back
    // click and the Exit event do nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Component.TopNavBar.Back.Base(
        title = "",
        onBackClick = { onBackPressedDispatcher?.onBackPressed() },
      )
      // Collection follows the lifecycle, so state updates are not collected while the screen is
      // below the started state.
      val state by viewModel.state.collectAsStateWithLifecycle()

      val uiEvent = state.uiEvent
      // Called on every recomposition with the event currently held in the state. It stays idle
      // until the view model sets one.
      HandleUiEvent(
        childId = childId,
        event = uiEvent,
        navigator = navigator,
        controller = navController,
        exit = { onBackPressedDispatcher?.onBackPressed() },
        onUiEventHandled = viewModel::clearEvent,
      )

      when (state) {
        is CreateSpendControlViewModel.UiState.Initialized -> Unit
        is CreateSpendControlViewModel.UiState.Data -> {
          // The explicit cast is needed because state is a delegated property, which Kotlin cannot
          // smart-cast inside the when branch.
          Data(
            state = state as CreateSpendControlViewModel.UiState.Data,
            onStoreControlStateChange = viewModel::onStoreControlStateChange,
            onRemainingBalanceSectionClick = viewModel::onRemainingBalanceSectionClick,
            onCtaClick = viewModel::onCtaClick,
            modifier = Modifier.fillMaxSize(),
          )
        }

        is CreateSpendControlViewModel.UiState.Error -> ErrorComponent(onRefresh = { viewModel.loadInfo() })
        is CreateSpendControlViewModel.UiState.Loading -> Loading(
          modifier = Modifier.padding(GLUiTheme.spacing.md),
        )
      }
    }
  }
}

/**
 * Runs the side effect for one event. Each effect is keyed on the event object, so an equal event
 * does not run twice across recompositions, while a new event restarts it. onUiEventHandled
 * receives the event id only after the action has been started.
 */
@Composable
private fun HandleUiEvent(
  childId: String,
  event: CreateSpendControlViewModel.Event?,
  navigator: DestinationsNavigator,
  controller: NavController,
  exit: () -> Unit,
  onUiEventHandled: (Long) -> Unit,
) {
  // A null event returns before reading any composition locals, so nothing is launched.
  if (event == null) return

  val toaster: Toaster = LocalToaster.current
  val context: Context = LocalContext.current
  val uriHandler = LocalUriHandler.current

  when (event) {
    is CreateSpendControlViewModel.Event.NavigateToManageRemainingBalance -> {
      // Opens the remaining-balance editor for the section carried by the event. Its result comes
      // back through policyUpdateRecipient above.
      LaunchedEffect(event) {
        navigator.navigate(RemainingBalanceScreenDestination(event.section))
        onUiEventHandled(event.id)
      }
    }

    is CreateSpendControlViewModel.Event.ShowErrorToast -> {
      // The message text is resolved during composition, outside the effect, and the resolved
      // value is captured for the error toast.
      val message = event.message.value()
      LaunchedEffect(event) {
        toaster.showToast(
          context.requireActivity(),
          Toaster.ToastMessage.error(message),
        )
        onUiEventHandled(event.id)
      }
    }

    // Exit is a singleton event, matched by equality rather than a type check.
    CreateSpendControlViewModel.Event.Exit -> {
      LaunchedEffect(event) {
        exit()
        onUiEventHandled(event.id)
      }
    }

    is CreateSpendControlViewModel.Event.OpenFlyUpDeeplink -> {
      // Remembered per event, this flag records that openUri has been called. It starts as false
      // again when a different event arrives.
      val deeplinkOpened = remember(event) { mutableStateOf(false) }
      LaunchedEffect(event) {
        uriHandler.openUri(event.deeplink)
        deeplinkOpened.value = true
      }
      // Observing the current destination makes this branch recompose when the back stack changes,
      // for example when the user returns to this screen.
      val currentRoute by controller.currentDestinationAsState()
      // Leave this screen for the dashboard once the deeplink has been opened
      if (deeplinkOpened.value && currentRoute?.route == CreateSpendControlScreenDestination.route) {
        // Navigating to the dashboard with popUpTo inclusive removes this screen from the back
        // stack, so pressing back there does not reopen it. The event is marked handled only after
        // this step.
        LaunchedEffect(event) {
          navigator.navigate(SpendDashboardScreenDestination(childId)) {
            popUpTo(CreateSpendControlScreenDestination.route) { inclusive = true }
          }
          onUiEventHandled(event.id)
        }
      }
    }

    else -> Unit
  }
}

/**
 * Stacks three layers in a Box: the scrolling content, the blocking overlay, then the CTA anchored
 * at the bottom. Because of this draw order the overlay covers the content but stays below the
 * button.
 */
@Composable
internal fun Data(
  state: CreateSpendControlViewModel.UiState.Data,
  onStoreControlStateChange: (StoreControl, Boolean) -> Unit,
  onRemainingBalanceSectionClick: (RemainingBalanceSection) -> Unit,
  onCtaClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    Column(modifier = Modifier
      .padding(GLUiTheme.spacing.md)
      .verticalScroll(rememberScrollState())) {
      ScreenTitle(state.screenTitle)
      Element.Space.Vertical.Xl()
      Pattern.Headline.Icon.Md.Start(
        icon = Icon.byName(state.controlIcon),
        headline = state.controlName,
      )
      // The store controls block and its spacer appear only when the state provides that section.
      state.storeControlsSection?.let {
        Element.Space.Vertical.Md()
        StoreControlsSection(
          title = it.title,
          storeControls = it.storeControls,
          onControlStateChange = onStoreControlStateChange,
        )
      }
      // When present, the whole remaining-balance section is passed back on click so the view
      // model knows which one was tapped.
      state.remainingBalanceSection?.let {
        Element.Space.Vertical.Md()
        RemainingBalanceSection(
          section = it,
          onClick = { onRemainingBalanceSectionClick(it) },
        )
      }
    }

    // Uses the same flag as the CTA's loading state, so the input block and the button spinner
    // always show together.
    RequestInProgressOverlay(visible = state.createRequestInProgress)

    // The bottom CTA is drawn over the scroll content, so the last rows can end up behind it.
    Element.Button.Primary.Full(
      state.ctaText,
      onCtaClick,
      modifier = Modifier
        .padding(GLUiTheme.spacing.md)
        .align(Alignment.BottomCenter)
        .testTag("CreateControl:AddControlCta"),
      loading = state.createRequestInProgress,
    )
  }
}

/**
 * Full-size overlay that fades in and out with the request flag.
 */
@Composable
private fun RequestInProgressOverlay(visible: Boolean) {
  val requestInProgressDescription = stringResource(
    R.string.ssg_create_control_request_in_progress_content_description,
  )
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(),
    exit = fadeOut(),
  ) {
    // The empty clickable absorbs taps, so nothing behind the overlay can be pressed. The
    // semantics description tells accessibility services that a request is in progress.
    Spacer(
      modifier = Modifier
        .fillMaxSize()
        .background(color = GLUiTheme.colors.line)
        .semantics {
          // The description is read from resources outside the semantics block, because
          // stringResource can only be called during composition.
          contentDescription = requestInProgressDescription
        }
        .clickable { /* Prevent input while creating request. */ },
    )
  }
}

/**
 * Shimmer placeholders laid out in a column of blocks of different sizes, shown while the Loading
 * state is active.
 */
@Composable
internal fun Loading(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .semantics {
        // This fixed description identifies the loading layout for accessibility tools and UI
        // lookups.
        contentDescription = "Loading Screen"
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Element.Space.Vertical.Md()
    Component.RectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(42.dp),
    )
    Element.Space.Vertical.Lg()
    Component.RectangleShimmerItem(
      modifier = Modifier
        .width(160.dp)
        .height(24.dp),
    )
    Element.Space.Vertical.Md()
    Component.RectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(150.dp),
    )
    Element.Space.Vertical.Md()
    Component.RectangleShimmerItem(
      modifier = Modifier
        .fillMaxWidth()
        .height(150.dp),
    )
    Element.Space.Vertical.Lg()
  }
}

/**
 * Preview of the data layout with only the store controls section filled in, using no-op
 * callbacks.
 */
@Suppress("NonSkippableComposable")
@Preview
@Composable
fun DataPreview() {
  GLUiTheme {
    // With remainingBalanceSection set to null and createRequestInProgress false, the preview
    // shows neither the balance block nor the overlay.
    Data(
      state = CreateSpendControlViewModel.UiState.Data(
        screenTitle = "Set a control",
        controlType = "store",
        controlName = "By Store",
        controlIcon = "store",
        storeControlsSection = StoreControlsSection(
          title = "Controls",
          storeControls = listOf(
            StoreControl(StoreControl.Type.PULL_OVERAGES, "Decline any store that isn’t home improvement", true),
            StoreControl(StoreControl.Type.PAY_AT_PUMP, "Decline cash withdrawal at ATMs", true),
            StoreControl(StoreControl.Type.PULL_OVERAGES, "Decline store credit", true),
          ),
        ),
        categoryType = null,
        merchantName = null,
        remainingBalanceSection = null,
        ctaText = "Add Control",
        uiEvent = null,
        createRequestInProgress = false,
      ),
      onStoreControlStateChange = { _, _ -> },
      onRemainingBalanceSectionClick = {},
      onCtaClick = {},
      modifier = Modifier.fillMaxSize(),
    )
  }
}

/**
 * Preview of the shimmer placeholders inside the app theme.
 */
@Suppress("NonSkippableComposable")
@Preview
@Composable
private fun LoadingPreview() {
  GLUiTheme {
    Loading()
  }
}
