/*
 * Renders the card management screen from a view model's state. It collects the state with
 * lifecycle awareness and asks for child card info each time the screen resumes. It acts on
 * one-shot deep link, navigation and toast events, clearing each by id once done. It then shows an
 * error, child or parent layout according to the state type. The child and parent layouts report
 * back through UiEventRequest: consumed events are cleared, and requested events are forwarded to
 * the view model.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.net.URISyntaxException
import me.greenlight.common.extensions.requireActivity
import me.greenlight.debit.LocalDeepLinkRouter
import me.greenlight.debit.R
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.deeplinks.CommonexternalDeepLinks
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen

@RootNavGraph(start = true)
@Composable
fun CardManagementScreen(
  viewModel: CardManagementViewModel,
  cardManagementRootArgs: CardManagementRootArgs,
  manager: MobileWalletProvisioningManager?,
  navigator: DestinationsNavigator?,
) {
  // This sits in the composable body, so it runs on every recomposition, not once.
  viewModel.setUp(cardManagementRootArgs)
  val state by viewModel.state.collectAsStateWithLifecycle()
  val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current

  // rememberSaveable keeps the flag across configuration changes and saved-state restoration, so
  // only the first resume after the screen is created passes true.
  val initialLoad = rememberSaveable { mutableStateOf(true) }

  val lifecycleOwner = LocalLifecycleOwner.current
  LaunchedEffect(Unit) {
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it when
    // the lifecycle drops below that state. For example, opening the screen requests with true,
    // and returning from the background later requests with false.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      // Execute logic each time the app resumes
      viewModel.requestChildCardInfo(initialLoad.value)
      initialLoad.value = false
    }
  }

  // Each event branch clears its event by id after acting, so a later recomposition does not
  // handle it again; a link or navigation runs in a LaunchedEffect keyed on its event, so the
  // recompositions before the clear reaches state do not repeat it. Events not matched here are
  // left for the child screens.
  Screen(
    content = {
      when (val event = state.uiEvent) {
        is DebitUiEvent.HandleDeepLink -> {
          // If parsing throws URISyntaxException, the URI is null, so routing is skipped, but the
          // event is still cleared and not retried.
          val extractedUri = try {
            event.deepLink.toUri()
          } catch (_: URISyntaxException) {
            null
          }
          // The router, toaster and context are read here in composition, because
          // CompositionLocals cannot be read inside the LaunchedEffect coroutine.
          val router = LocalDeepLinkRouter.current
          LaunchedEffect(event) {
            // handle the event
            extractedUri?.let { router.route(it) }
            // tell the view model we've handled the event
            viewModel.clearEvent(event.id)
          }
        }
        is DebitUiEvent.Navigate -> LaunchedEffect(event) {
          // When the navigator is null, no navigation happens, but the event is still cleared.
          navigator?.navigate(event.direction)
          viewModel.clearEvent(event.id)
        }
        is DebitUiEvent.Toast -> {
          val toaster = LocalToaster.current
          val context = LocalContext.current
          LaunchedEffect(event) {
            // show toast
            toaster.showToast(
              context.requireActivity(),
              if (event.isError) Toaster.ToastMessage.error(event.toastMessage)
              else Toaster.ToastMessage.info(event.toastMessage),
            )
            // clear event
            viewModel.clearEvent(event.id)
          }
        }
        else -> Unit
      }

      if (state is CardManagementViewModel.State.Error) {
        // These strings are resolved during composition because stringResource is composable and
        // the click lambdas below are not.
        val titleText = stringResource(R.string.title_customer_support_phone_number)
        val bodyText = stringResource(R.string.body_customer_support_default)
        val ctaText = stringResource(R.string.cta_customer_support_primary)
        // Confirm goes back through the back dispatcher, while both refresh and close send
        // RefreshScreenClicked to the view model.
        CardManagementErrorScreen(
          state = state as CardManagementViewModel.State.Error,
          onConfirmButtonClick = { onBackDispatcher?.onBackPressedDispatcher?.onBackPressed() },
          onRefreshClick = {
            viewModel.handleUserAction(
              CardManagementViewModel.UserActionEvent.RefreshScreenClicked,
            )
          },
          onPhoneNumberClick = {
            viewModel.handleUserAction(
              CardManagementViewModel.UserActionEvent.ContactUsClicked(
                title = titleText,
                body = bodyText,
                contactCTA = ctaText,
                contactCTADestination = CommonexternalDeepLinks.contactCustomerSupport(),
              ),
            )
          },
          onCloseClick = {
            viewModel.handleUserAction(
              CardManagementViewModel.UserActionEvent.RefreshScreenClicked,
            )
          },
        )
      } else if (state is CardManagementViewModel.State.Child) {
        // Only the child layout receives the mobile wallet provisioning manager, which may be
        // null.
        ChildCardManagementScreen(
          state = state as CardManagementViewModel.State.Child,
          mobileWalletProvisioningManager = manager,
          onInterfaceEvent = {
            when (val request = it) {
              is UiEventRequest.UiEventConsumed -> viewModel.clearEvent(request.uiEventId)
              is UiEventRequest.UiEventRequested -> viewModel.requestEvent(request.event)
            }
          },
          onUserActionEvent = viewModel::handleUserAction,
          onCardManagementEvent = { cardEvent -> viewModel.handleCardEvent(cardEvent) },
          onBackClicked = { onBackDispatcher?.onBackPressedDispatcher?.onBackPressed() },
        )
      } else if (state is CardManagementViewModel.State.Parent) {
        // Same event wiring as the child layout, without the wallet manager.
        ParentCardManagementScreen(
          state = state as CardManagementViewModel.State.Parent,
          onInterfaceEvent = {
            when (val request = it) {
              is UiEventRequest.UiEventConsumed -> viewModel.clearEvent(request.uiEventId)
              is UiEventRequest.UiEventRequested -> viewModel.requestEvent(request.event)
            }
          },
          onUserActionEvent = viewModel::handleUserAction,
          onCardManagementEvent = { cardEvent -> viewModel.handleCardEvent(cardEvent) },
          onBackClicked = { onBackDispatcher?.onBackPressedDispatcher?.onBackPressed() },
        )
      }
    },
  )
}
