/*
 * Shows the one-time-code step of login and connects it to OtpCodeViewModel. The public
 * destination supplies navigation callbacks and a Hilt view model. The private overload collects
 * the model's State and turns its single pending uiEvent into side effects such as toasts, the
 * resend action sheet, keyboard, haptics and navigation, then clears that event by id through the
 * model. The internal overload is a stateless layout driven only by State and callbacks, which the
 * previews also use. User input flows back to the model through those callbacks, and CodeText
 * manages focus and the keyboard for the code field.
 */
package me.greenlight.login.otp

import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.analytics.LoginScreen
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import me.greenlight.common.extensions.requireActivity
import me.greenlight.login.HandleAuthenticatedEvent
import me.greenlight.login.R
import me.greenlight.login.component.ErrorNotificationMessage
import me.greenlight.login.component.errorMessageTransitionSpec
import me.greenlight.login.signin.SignInResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.ActionSheet
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Code
import me.greenlight.ui.component.Base
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Body1
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

private const val TAG = "OtpCodeScreen"

/**
 * Matched against the highlightTag of a tapped error notification in onErrorClicked; SIGN_IN pops
 * back to the previous screen.
 */
private const val SIGN_IN_DESTINATION = "SIGN_IN"

/**
 * Also a highlightTag value; it opens the contact-support route, the same one the
 * OpenCustomerSupport event uses.
 */
private const val CUSTOMER_SUPPORT_DESTINATION = "CUSTOMER_SUPPORT"

@Destination(
  navArgsDelegate = OtpCodeScreenNavArgs::class,
)
@Composable
fun OtpCodeScreen(
  navigator: DestinationsNavigator,
) {
  val navigation = LocalNavigation.current
  Screen {
    // The navigateBack lambda is remembered with navigator as key, so the inner screens get the
    // same instance across recompositions until the navigator changes.
    OtpCodeScreen(
      model = hiltViewModel(),
      navigateBack = remember<() -> Unit>(navigator) { { navigator.navigateUp() } },
      onErrorClicked = { destination ->
        when (destination) {
          SIGN_IN_DESTINATION -> navigator.popBackStack()
          CUSTOMER_SUPPORT_DESTINATION -> navigation.navigate("login:contact_support", Bundle.EMPTY)
        }
      },
    )
  }
}

@Composable
private fun OtpCodeScreen(
  model: OtpCodeViewModel,
  navigateBack: () -> Unit,
  onErrorClicked: (String) -> Unit,
) {
  val analytics = LocalAnalytics.current
  val lifecycleOwner = LocalLifecycleOwner.current
  // repeatOnLifecycle restarts its block on every move into RESUMED, so an impression is logged
  // each time the screen is resumed, including on return from the support screen. The outer effect
  // restarts only if analytics changes.
  LaunchedEffect(analytics) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      LoginAnalytics.impressScreen(analytics, LoginScreen.OTPCodeScreen)
    }
  }
  // Collection pauses while the lifecycle is below STARTED, so events emitted meanwhile are seen
  // on the next resume.
  val state by model.state.collectAsStateWithLifecycle()
  val navigation = LocalNavigation.current
  val context = LocalContext.current
  val toaster = LocalToaster.current
  val keyboardController = LocalSoftwareKeyboardController.current
  // Screen-local flag for the resend sheet; ShowResendActionsSheet and HideResendActionsSheet set
  // it, and dismissing the sheet resets it.
  val showActionSheet = remember { mutableStateOf(false) }
  val feedback = LocalHapticFeedback.current
  // Every branch keys a LaunchedEffect on the event object, so its side effect runs once per
  // distinct event. It then calls clearEvent(id) so the model can drop the event. ShowKeyboard is
  // not handled here and ends in the empty else; CodeText handles it.
  state.uiEvent.let { event ->
    when (event) {
      is OtpCodeViewModel.Event.ShowLoadingToast -> {
        // The text is resolved during composition, outside the effect, and the effect captures the
        // resulting string.
        val message = event.message.value()
        LaunchedEffect(event) {
          toaster.showToast(context.requireActivity(), Toaster.ToastMessage.loading(message))
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.ShowErrorToast -> {
        val message = event.message.value()
        LaunchedEffect(event) {
          toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.DismissCurrentToast -> {
        LaunchedEffect(event) {
          toaster.dismissToast()
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.ShowInfoToast -> {
        val message = event.message.value()
        LaunchedEffect(event) {
          toaster.showToast(context.requireActivity(), Toaster.ToastMessage.info(message))
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.Authenticated -> {
        // Clearing is left to HandleAuthenticatedEvent, which receives model::clearEvent instead
        // of being followed by a clear here.
        HandleAuthenticatedEvent(
          uiEvent = event,
          user = event.user,
          identifier = event.identifier,
          password = event.password,
          fromGoogleSignIn = event.fromGoogleSignIn,
          clearEvent = model::clearEvent,
        )
      }

      is OtpCodeViewModel.Event.ShowResendActionsSheet -> {
        LaunchedEffect(event) {
          showActionSheet.value = true
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.HideResendActionsSheet -> {
        LaunchedEffect(event) {
          showActionSheet.value = false
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.HideKeyboard -> {
        LaunchedEffect(event) {
          keyboardController?.hide()
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.PerformHapticFeedback -> {
        LaunchedEffect(event) {
          feedback.performHapticFeedback(HapticFeedbackType.LongPress)
          model.clearEvent(event.id)
        }
      }

      is OtpCodeViewModel.Event.OpenCustomerSupport -> {
        LaunchedEffect(event) {
          navigation.navigate("login:contact_support", Bundle.EMPTY)
          model.clearEvent(event.id)
        }
      }

      else -> {
      }
    }
  }

  // Box stacks the loading overlay and the action sheet on top of the form.
  Box {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = state,
      onEventHandled = model::clearEvent,
      onOtpValueChanged = model::onOtpValueChanged,
      onOtpConfirmed = model::onOtpConfirmed,
      onRequestCodePressed = model::onRequestCodePressed,
      onErrorClicked = onErrorClicked,
      navigateBack = navigateBack,
    )
    // Both transitions are None, so the fullscreen indicator appears and disappears at once
    // whenever requestInProgress flips.
    AnimatedVisibility(
      visible = state.requestInProgress,
      enter = EnterTransition.None,
      exit = ExitTransition.None,
    ) {
      ActivityIndicatorFullscreenOverlay()
    }
    // Rebuilt only when the actions list changes. Each item's tag holds the
    // RequestNewOTPRequest.Target from toTarget, and the click handler below casts it back.
    val items = remember(state.actions) {
      state.actions.map {
        ActionSheet.Item(
          title = it.text,
          iconName = it.icon,
          tag = it.toTarget(),
        )
      }
    }
    // The cast in onItemClick holds because every item in items gets its tag from toTarget.
    ActionSheet.BottomSheet(
      visible = showActionSheet.value,
      items = items,
      onItemClick = { model.onOTPActionClicked(it.tag as RequestNewOTPRequest.Target) },
      onDismiss = remember(showActionSheet, keyboardController) {
        {
          showActionSheet.value = false
          // Bring the keyboard back for the code field.
          keyboardController?.show()
        }
      },
      modifier = Modifier
        .fillMaxSize()
        .testTag("Otp:request_new_code:dialog"),
    )
  }
}

/**
 * The when has no else branch, so it compiles only while these four cases cover every Action
 * subtype. For example, an Sms action becomes Target.SMS.
 */
private fun SignInResponse.OTP.Action.toTarget() = when (this) {
  is SignInResponse.OTP.Action.Email -> RequestNewOTPRequest.Target.EMAIL
  is SignInResponse.OTP.Action.Phone -> RequestNewOTPRequest.Target.PHONE
  is SignInResponse.OTP.Action.Sms -> RequestNewOTPRequest.Target.SMS
  is SignInResponse.OTP.Action.CustomerSupport -> RequestNewOTPRequest.Target.CUSTOMER_SUPPORT
}

/**
 * Stateless layout: it reads only screenState and reports input through the callbacks, so previews
 * can render it without a view model.
 */
@Composable
internal fun OtpCodeScreen(
  modifier: Modifier,
  screenState: OtpCodeViewModel.State,
  onEventHandled: (id: Long) -> Unit,
  onOtpValueChanged: (String) -> Unit,
  onOtpConfirmed: () -> Unit,
  onRequestCodePressed: () -> Unit,
  onErrorClicked: (String) -> Unit,
  navigateBack: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Back bar with an empty title; its button calls navigateBack.
    Component.TopNavBar.Back.Base("", navigateBack)
    // Content is padded by the lg spacing and capped at 504dp, so on wide screens it stays narrow
    // and is centered by the outer column.
    Column(
      modifier = Modifier
        .padding(
          start = GLUiTheme.spacing.lg,
          end = GLUiTheme.spacing.lg,
        )
        .widthIn(max = 504.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Element.Space.Vertical.Sm()
      Element.Text.Display3(text = stringResource(R.string.login_v2_otp_title))
      Element.Space.Vertical.Xxs()
      Element.Text.Body1(text = screenState.message)
      // The gap above the field depends on the error. With an error it is Md, then the
      // notification, then another Md. Without one it is a single Xl.
      val notificationError = screenState.notificationError
      if (notificationError != null) {
        Element.Space.Vertical.Md()
      } else {
        Element.Space.Vertical.Xl()
      }
      // During the outgoing transition the lambda still gets the previous value, so a cleared
      // error is drawn with its old text while it animates away.
      AnimatedContent(
        targetState = notificationError,
        transitionSpec = errorMessageTransitionSpec(300),
      ) { errorData ->
        if (errorData != null) {
          ErrorNotificationMessage(
            errorMessageData = errorData,
            modifier = Modifier.fillMaxWidth(),
            onHighlightedTextClick = { errorData.highlightTag?.let(onErrorClicked) },
          )
        }
      }
      if (notificationError != null) {
        Element.Space.Vertical.Md()
      }
      // The field is disabled while a request is in flight, matching the overlay shown in that
      // state.
      CodeText(
        isEnabled = !screenState.requestInProgress,
        text = screenState.otpCode,
        isError = screenState.showFieldError,
        uiEvent = screenState.uiEvent,
        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
        onEventHandled = onEventHandled,
        onValueChanged = onOtpValueChanged,
        onConfirmed = onOtpConfirmed,
      )
      Element.Space.Vertical.Xl()
      // The label is formatted with otpTimeLeft, and requestNewCodeAllowed alone decides whether
      // the button can be pressed.
      Element.Button.Text.Full(
        text = stringResource(R.string.login_v2_otp_request_code, screenState.otpTimeLeft),
        onClick = onRequestCodePressed,
        modifier = Modifier.testTag("Otp:request_new_code_button"),
        enabled = screenState.requestNewCodeAllowed,
      )
    }
  }
}

/**
 * Owns the code field's FocusRequester and shows the keyboard both on resume and on the model's
 * ShowKeyboard event.
 */
@Composable
private fun CodeText(
  isEnabled: Boolean,
  text: String,
  isError: Boolean,
  uiEvent: OtpCodeViewModel.Event?,
  modifier: Modifier = Modifier,
  onEventHandled: (id: Long) -> Unit,
  onValueChanged: (String) -> Unit,
  onConfirmed: () -> Unit,
) {
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current
  // Focus is requested first, and the keyboard is shown only after a 100 ms delay, so it opens
  // once focus has moved to the field. The event is then cleared by id.
  if (uiEvent is OtpCodeViewModel.Event.ShowKeyboard) {
    LaunchedEffect(uiEvent) {
      focusRequester.requestFocus()
      delay(100L)
      keyboardController?.show()
      onEventHandled(uiEvent.id)
    }
  }
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on Unit, so it starts once per entry into composition, and its block reruns on each
  // resume to refocus the field and reopen the keyboard.
  LaunchedEffect(Unit) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      focusRequester.requestFocus()
      keyboardController?.show()
    }
  }
  Component.TextField.Code(
    modifier = modifier
      .focusRequester(focusRequester = focusRequester)
      .widthIn(max = 400.dp)
      .testTag("Otp:otp_code_field"),
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Done,
    ),
    keyboardActions = KeyboardActions(
      onDone = remember(onConfirmed) { { onConfirmed() } },
    ),
    value = text,
    enabled = isEnabled,
    isError = isError,
    onValueChange = onValueChanged,
    length = OtpCodeViewModel.OTP_CODE_LENGTH,
  )
}

@Preview
@Composable
private fun OtpScreenPreview() {
  GLUiTheme {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}

@Preview
@Composable
private fun OtpScreenWithCodePreview() {
  GLUiTheme {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
        otpCode = "123456",
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}

/**
 * Same content as the filled-code preview, rendered with the dark color set.
 */
@Preview
@Composable
private fun OtpScreenWithCodeDarkPreview() {
  GLUiTheme(greenlightDarkColors()) {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
        otpCode = "123456",
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}

/**
 * Forces a 320dp width to check the layout on narrow screens.
 */
@Preview
@Composable
private fun OtpScreenSmallWidthPreview() {
  GLUiTheme {
    OtpCodeScreen(
      modifier = Modifier.width(320.dp),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}

@Preview
@Composable
private fun OtpScreenTabletPreview() {
  GLUiTheme {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}

/**
 * Sets notificationError to ExpiredOtpCustomError, so the error notification and its extra spacing
 * are drawn.
 */
@Preview
@Composable
private fun OtpScreenErrorPreview() {
  GLUiTheme {
    OtpCodeScreen(
      modifier = Modifier.fillMaxWidth(),
      screenState = OtpCodeViewModel.State(
        message = "We texted you a code. Pleases enter it into the box below.",
        notificationError = ExpiredOtpCustomError,
      ),
      onEventHandled = {},
      onOtpValueChanged = {},
      onOtpConfirmed = {},
      navigateBack = {},
      onRequestCodePressed = {},
      onErrorClicked = {},
    )
  }
}
