/*
 * Renders a parent-paid interest screen for one child, driven by a view model's state stream. The
 * current UiState picks what is shown: shimmer placeholders while loading, a read-only rate for
 * ChildData, an editable rate form for ParentData, or an error with retry. User actions go
 * straight to model methods. The model answers with one-shot events carried in uiState.uiEvent,
 * which HandleUiEvent runs once per event and then acknowledges through clearEvent with the
 * event's id. A single remembered ShakeController links error events to the rate field's shake,
 * and in the ParentData state back presses are routed to the model's save-alert dialog.
 */
package me.greenlight.ssg.save.ppi

import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.requireActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.destinations.ParentPaidInterestInfoScreenDestination
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel.Event
import me.greenlight.ssg.save.ppi.ParentPaidInterestAmountViewModel.UiState
import me.greenlight.ssg.ui.ErrorNavBar
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.LoadingNavBar
import me.greenlight.ssg.ui.MAX_WIDTH
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.ClickableBody1
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

/**
 * Destination entry point. By default the model comes from daggerViewModel, whose factory is given
 * this childId; a caller can pass a model directly instead.
 */
@SaveNavGraph
@Composable
fun ParentPaidInterestAmountScreen(
  childId: String,
  navigator: DestinationsNavigator,
  model: ParentPaidInterestAmountViewModel = daggerViewModel {
    it.factory<ParentPaidInterestAmountViewModel.Factory>().create(childId)
  }
) {
  // Reports the ParentPaidInterest screen with this childId through SaveAnalytics; when the report
  // fires is decided inside that helper.
  SaveAnalytics.ImpressScreenOnResume(SaveAnalytics.Screen.ParentPaidInterest, childId)
  // Each new state emitted by the model recomposes the screen. Every branch below reads this one
  // snapshot, so the nav bar, the content and the event handler always agree on the state.
  val uiState by model.state.collectAsStateWithLifecycle()
  val lifecycleOwner = LocalLifecycleOwner.current

  // This starts once when the screen enters composition. Collection stops whenever the lifecycle
  // drops below RESUMED and restarts on resume. The values are thrown away; collecting only keeps
  // whatever work the model does upstream of state running while the screen is in front.
  LaunchedEffect(Unit) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      model.state.collect {
        // Collect to fire events
      }
    }
  }

  // Remembered here rather than inside ParentDataContent because two places use it. HandleUiEvent
  // triggers shake() on an error event, and the interest field plays the animation; one instance
  // has to reach both.
  val shakeController = rememberShakeController()
  // Called for every state, not just ParentData, so events raised while loading or showing child
  // data still run. It is placed before the content so an event is handled even if the content
  // branch draws nothing.
  HandleUiEvent(
    childId = childId,
    uiEvent = uiState.uiEvent,
    navigator = navigator,
    onEventHandled = model::clearEvent,
    onInterestRateError = { shakeController.shake() }
  )
  // The owner can be absent, for example in previews. Then the dispatcher is null and the nav bar
  // back arrow does nothing.
  val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  Screen(
    Modifier.testTag("ParentPaidInterest:screen")
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A nav bar is drawn above the content for each state; its retry reloads the data through
      // loadData.
      NavBar(
        uiState,
        onRetry = { model.loadData() },
        onBackPressed = { backPressDispatcher?.onBackPressed() },
      )
      // Copying the delegated uiState into a local val lets the when branches smart-cast it, which
      // a delegated property does not allow.
      when (val data = uiState) {
        is UiState.Loading -> Loading()
        is UiState.ChildData -> ChildDataContent(
          data = data,
          onInfoIconClicked = { model.navigateToInfoScreen() }
        )

        is UiState.ParentData -> {
          // This is only registered while parent data is shown, so system back goes to the model
          // here and pops normally in the other states. The nav bar back arrow calls the
          // dispatcher, which hands it to this newest enabled callback, so it also reaches
          // showSaveAlertDialog.
          BackHandler(true) {
            model.showSaveAlertDialog()
          }
          // The is-check smart-casts data.dialog so its texts can be read. The start (negative)
          // button and an outside tap both hide the dialog; only the end (positive) button exits
          // without saving.
          if (data.dialog is ParentPaidInterestAmountViewModel.Dialog.SaveAlertDialog) {
            AlertDialog.Base(
              title = data.dialog.title,
              startButtonText = data.dialog.negativeCta,
              onStartButtonClick = { model.hideSaveAlertDialog() },
              endButtonText = data.dialog.positiveCta,
              onEndButtonClick = { model.exitWithoutSaving() },
              onDismissRequest = { model.hideSaveAlertDialog() },
              description = data.dialog.description
            )
          }
          // Read during composition because a CompositionLocal cannot be read inside the plain
          // click lambda below, which is not composable.
          val analytics = LocalAnalytics.current
          // Each callback only forwards to the model; the resulting state change comes back
          // through uiState. On the save tap, the analytics click is recorded before
          // saveInterestRate starts.
          ParentDataContent(
            data = data,
            onInterestRateValueChanged = { model.onInterestRateValueChanged(it) },
            onAutoFundingToggleClicked = { model.onClickAutoFunding(it) },
            onCannedPercentageClicked = { model.onClickCannedPercentage(it) },
            onLearnMoreClicked = { model.onClickLearnMore() },
            onCTAButtonClicked = {
              SaveAnalytics.saveParentPaidInterestClicked(analytics, childId)
              model.saveInterestRate()
            },
            onInfoIconClicked = { model.navigateToInfoScreen() },
            controller = shakeController,
          )
        }

        is UiState.Error -> Error(
          onRetry = { model.loadData() }
        )

        else -> {
          // Do nothing
        }
      }
    }
  }
}

/**
 * Picks a top bar to match the content below. ParentData shows the user's avatar and name, and
 * each is passed as null when userInfo is null. The title is an empty string in both loaded
 * variants, and any state not matched here draws no bar.
 */
@Composable
private fun NavBar(
  uiState: UiState,
  onRetry: () -> Unit,
  onBackPressed: () -> Unit,
) {
  when (uiState) {
    is UiState.Loading -> LoadingNavBar(onBackClick = onBackPressed)
    is UiState.Error -> ErrorNavBar(onRetry, onBackPressed)
    is UiState.ParentData -> LoadedNavBar(
      "",
      avatarUrl = uiState.userInfo?.avatarUrl,
      firstName = uiState.userInfo?.firstName,
      lastName = uiState.userInfo?.lastName,
      onBackClick = onBackPressed,
    )
    is UiState.ChildData -> Component.TopNavBar.Back.Base(
      "",
      onBackPressed,
    )
    else -> {
      // Do nothing
    }
  }
}

/**
 * Read-only view for ChildData: the rate arrives as a preformatted string from state and there is
 * no input, so the only action is the info icon.
 */
@Composable
internal fun ChildDataContent(
  data: UiState.ChildData,
  onInfoIconClicked: () -> Unit
) {
  Column(
    modifier = Modifier
      .widthIn(max = MAX_WIDTH)
      .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Element.Space.Vertical.Sm()
    InfoContent(
      title = data.title,
      subTitle = data.subTitle,
      icon = data.infoDialog.icon,
      onIconClicked = onInfoIconClicked
    )
    Element.Space.Vertical.Lg()
    Element.Text.Body2(data.interestRateTitle)
    Element.Text.Display1(data.interestRate)
  }
}

/**
 * Preview of the child view with fixed sample strings and no pending event.
 */
@Preview
@Composable
private fun ChildDataContentPreview() {
  GLUiTheme {
    val uiState = UiState.ChildData(
      title = "Interest",
      subTitle = "Child pays 2% APY",
      interestRateTitle = "Child is getting:",
      interestRate = "3.00%",
      infoDialog = previewInfoDialog,
      uiEvent = null,
    )
    ChildDataContent(
      data = uiState,
      onInfoIconClicked = {}
    )
  }
}

/**
 * Editable view for ParentData. The outer column fills the screen, and the inner column takes
 * weight(1f) of the leftover height, so the save card after it is pushed to the bottom. The inner
 * column's width is capped at MAX_WIDTH.
 */
@Composable
internal fun ParentDataContent(
  data: UiState.ParentData,
  onInterestRateValueChanged: (String) -> Unit,
  onAutoFundingToggleClicked: (Boolean) -> Unit,
  onCannedPercentageClicked: (String) -> Unit,
  onLearnMoreClicked: () -> Unit,
  onCTAButtonClicked: () -> Unit,
  onInfoIconClicked: () -> Unit,
  controller: ShakeController,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Column(
      modifier = Modifier
        .widthIn(max = MAX_WIDTH)
        .weight(1f),
      horizontalAlignment = Alignment.Start
    ) {
      Column(
        modifier = Modifier
          .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp),
        horizontalAlignment = Alignment.Start
      ) {
        Element.Space.Vertical.Sm()
        InfoContent(
          title = data.title,
          subTitle = data.subTitle,
          icon = data.infoDialog.icon,
          onIconClicked = onInfoIconClicked
        )
        Element.Space.Vertical.Xl()
        // The field shows interestRate.raw, the text held in state, not the parsed BigDecimal.
        // Each edit goes to the model, which decides the next raw text and any validation error
        // shown under the field. The controller lets error events shake this field.
        InterestRateInputField(
          title = data.interestRateFieldLabel,
          text = data.interestRate.raw,
          placeholder = data.placeholder,
          error = data.interestRateValidationError,
          errorShakeController = controller,
          onAmountChange = onInterestRateValueChanged
        )
        Element.Space.Vertical.Sm()
        Element.Text.Caption(
          data.description,
          modifier.padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp)
        )
        Element.Space.Vertical.Sm()
        // onSelected hands back a String, which reaches onClickCannedPercentage unchanged, for
        // example "5% $/yr" in the preview.
        InterestRateItems(
          interestRates = data.cannedPercentages,
          onSelected = onCannedPercentageClicked
        )
        Element.Space.Vertical.Lg()
        Element.Card.Flat {
          Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
          ) {
            Column(
              modifier = Modifier.weight(1f),
              horizontalAlignment = Alignment.Start
            ) {
              Element.Text.Title4(text = data.autoFunding.title)
              Element.Text.Body2(text = data.autoFunding.subTitle)
              Element.Text.ClickableBody1(
                text = data.autoFunding.ctaText,
                clickableText = data.autoFunding.linkText,
                modifier = Modifier.testTag("ParentPaidInterest:autofundingLinkText"),
                onClick = onLearnMoreClicked
              )
            }
            // The toggle shows autoFunding.isEnabled from state, and the checked value it reports
            // goes to onClickAutoFunding.
            Element.Toggle(
              data.autoFunding.isEnabled,
              Modifier.testTag("ParentPaidInterest:autofundingToggle"),
              onCheckedStateChange = onAutoFundingToggleClicked
            )
          }
        }
      }
    }
    // Sits outside the weighted column, so the save button stays at the bottom however tall the
    // form above is.
    Element.Card.Flat {
      Element.Space.Vertical.Md()
      Element.Button.Primary.Full(
        text = data.saveButtonCTA,
        onClick = onCTAButtonClicked,
        modifier = Modifier
          .widthIn(max = MAX_WIDTH)
          .testTag("ParentPaidInterest:saveCta"),
      )
      Element.Space.Vertical.Sm()
    }
  }
  // Drawn while savingInterestRate is true and removed once the model clears the flag.
  if (data.savingInterestRate) {
    ProgressDialog(data.loadingText)
  }
}

/**
 * The text column takes weight(1f), so the icon keeps its size at the end of the row. The icon is
 * looked up by name (the preview uses "math_sign"), and a tap calls onIconClicked.
 */
@Composable
private fun InfoContent(
  title: String,
  subTitle: String,
  icon: String,
  onIconClicked: () -> Unit
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column(
      modifier = Modifier.weight(1f),
      horizontalAlignment = Alignment.Start
    ) {
      Element.Text.Display3(text = title)
      Element.Space.Vertical.Xxs()
      Element.Text.Body1(text = subTitle)
    }
    Icon.byName(icon).Sm(
      modifier = Modifier
        .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp)
        .clickable {
          onIconClicked()
        }
        .testTag("ParentPaidInterest:infoIcon"),
      tint = GLUiTheme.colors.onPrimarySurfaceSubdued
    )
  }
}

/**
 * Each branch keys its LaunchedEffect on the event object. The effect therefore runs once per
 * distinct event, and a new event object restarts it even when the type is unchanged. After doing
 * its work it calls onEventHandled with the id, so an event with id 7 ends with clearEvent(7). If
 * uiEvent changes before the work finishes, the pending effect leaves composition and is
 * cancelled.
 */
@Composable
private fun HandleUiEvent(
  childId: String,
  uiEvent: Event?,
  navigator: DestinationsNavigator,
  onEventHandled: (Long) -> Unit,
  onInterestRateError: () -> Unit
) {
  // Both are read during composition so the effects can capture them. The keyboard controller can
  // be null, hence the safe call when hiding.
  val softwareKeyboardController = LocalSoftwareKeyboardController.current
  val hapticFeedback = LocalHapticFeedback.current
  when (uiEvent) {
    is Event.NavigateToLearnMore -> {
      // Read in this branch only, because a CompositionLocal must be read in composition, not
      // inside the effect.
      val uriHandler = LocalUriHandler.current
      LaunchedEffect(uiEvent) {
        uriHandler.openUri(uiEvent.deeplink)
        onEventHandled(uiEvent.id)
      }
    }

    is Event.HideKeyboard -> {
      LaunchedEffect(uiEvent) {
        softwareKeyboardController?.hide()
        onEventHandled(uiEvent.id)
      }
    }

    is Event.ShowErrorToast -> {
      val toaster = LocalToaster.current
      // The message is resolved during composition and captured by the effect, together with the
      // context used to find the activity.
      val toastMessage = uiEvent.message.value()
      val context = LocalContext.current
      LaunchedEffect(uiEvent) {
        toaster.showToast(
          context.requireActivity(),
          Toaster.ToastMessage.error(toastMessage)
        )
        onEventHandled(uiEvent.id)
      }
    }

    is Event.NavigateToPreviousScreen -> {
      LaunchedEffect(uiEvent) {
        // Leaves this screen, then acknowledges the event.
        navigator.popBackStack()
        onEventHandled(uiEvent.id)
      }
    }

    is Event.RunHapticsFeedbackAndShakeAnimation -> {
      LaunchedEffect(uiEvent) {
        // Error feedback: a long-press haptic, then the shake through onInterestRateError, which
        // calls shakeController.shake().
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onInterestRateError()
        onEventHandled(uiEvent.id)
      }
    }

    is Event.NavigateToInfoScreen -> {
      LaunchedEffect(uiEvent) {
        // Opens the info screen, passing the childId and the event's infoDialog as destination
        // arguments.
        navigator.navigate(ParentPaidInterestInfoScreenDestination(childId, uiEvent.infoDialog))
        onEventHandled(uiEvent.id)
      }
    }

    is Event.RunHapticsFeedback -> {
      LaunchedEffect(uiEvent) {
        // Haptic only. Unlike RunHapticsFeedbackAndShakeAnimation, this does not shake the field.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onEventHandled(uiEvent.id)
      }
    }

    else -> {}
  }
}

/**
 * Shimmer placeholders stacked in a weighted column, with one more in a Flat card below it. That
 * card sits where ParentDataContent puts its save card.
 */
@Composable
private fun Loading(
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxHeight(),
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = GLUiTheme.spacing.md, vertical = 0.dp)
        .semantics {}
        .weight(1f),
      horizontalAlignment = Alignment.Start
    ) {
      Element.Space.Vertical.Sm()
      Component.RectangleShimmerItem(Modifier.width(300.dp).height(30.dp))
      Element.Space.Vertical.Xxs()
      Component.RectangleShimmerItem(Modifier.width(320.dp).height(50.dp))
      Element.Space.Vertical.Xl()
      Component.RectangleShimmerItem(Modifier.width(300.dp).height(20.dp))
      Element.Space.Vertical.Sm()
      Component.RectangleShimmerItem(Modifier.fillMaxWidth().height(60.dp))
      Element.Space.Vertical.Sm()
      Component.RectangleShimmerItem(Modifier.fillMaxWidth().height(40.dp))
      Element.Space.Vertical.Sm()
      Component.RectangleShimmerItem(Modifier.fillMaxWidth().height(60.dp))
      Element.Space.Vertical.Lg()
      Component.RectangleShimmerItem(Modifier.fillMaxWidth().height(120.dp))
    }
    Element.Card.Flat {
      Component.RectangleShimmerItem(Modifier.fillMaxWidth().height(60.dp))
    }
  }
}

/**
 * Wraps ErrorComponent. Its retry is the caller's onRetry, which reloads through loadData.
 */
@Composable
private fun Error(
  onRetry: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ErrorComponent(onRetry)
  }
}

/**
 * Shows loadingText in a card and stays up for as long as the caller keeps composing it.
 */
@Composable
private fun ProgressDialog(loadingText: String) {
  Dialog(
    onDismissRequest = {
      // In this case, we don't want user to be able to dismiss the dialog when they tap outside
    }
  ) {
    Element.Card.Flat {
      Element.Text.Body1(loadingText)
    }
  }
}

/**
 * Preview of the parent form with no validation error and a null dialog, so neither the alert nor
 * the progress dialog appears.
 */
@Preview
@Composable
private fun ParentDataContentPreview() {
  GLUiTheme {
    val uiState = UiState.ParentData(
      title = "Interest",
      subTitle = "Child pays 2% APY",
      infoDialog = previewInfoDialog,
      interestRateFieldLabel = "Child is earning",
      interestRate = InterestRate(
        raw = "3",
        value = BigDecimal("3"),
      ),
      uiEvent = null,
      userInfo = null,
      originalInterestRate = BigDecimal("3"),
      interestAmountPlaceholder = "{amount}",
      savingsAmount = 100.0,
      minRate = 0.0,
      maxRate = 30.0,
      interestRateErrorLabel = "Enter a rate up to 30%",
      saveAlertDialog = ParentPaidInterestAmountViewModel.Dialog.SaveAlertDialog(
        title = "Leave without saving?",
        description = "Your changes will be lost.",
        positiveCta = "Leave",
        negativeCta = "Stay",
      ),
      savingInterestRate = false,
      dialog = null,
      placeholder = "0.00%",
      interestRateValidationError = null,
      description = "How much you want your child to earn on cash value in their account.",
      cannedPercentages = persistentListOf("2% $/yr", "5% $/yr", "10% $/yr"),
      autoFunding = ParentPaidInterestAmountViewModel.AutoFunding(
        title = "Fund with balance",
        subTitle = "Child uses their balance for interest",
        ctaText = "If they don't have enough, draw from your balance.",
        linkText = "Learn more",
        isEnabled = false,
        deeplink = "",
      ),
      saveButtonCTA = "Save",
      loadingText = "Saving..."
    )
    ParentDataContent(
      data = uiState,
      onInterestRateValueChanged = { },
      onAutoFundingToggleClicked = { },
      onCannedPercentageClicked = { },
      onLearnMoreClicked = { },
      onCTAButtonClicked = { },
      onInfoIconClicked = { },
      controller = rememberShakeController()
    )
  }
}

/**
 * Shared by both previews. Its icon name is the one InfoContent resolves through Icon.byName.
 */
private val previewInfoDialog = ParentPaidInterestDTO.InfoDialog(
  icon = "math_sign",
  title = "Cash value interest",
  subtitle = "You can give your child an interest rate up to 30%.",
  disclaimer = ParentPaidInterestDTO.Disclaimer(text = "Interest is paid by you.", linkText = "Learn more", link = ""),
  sectionExplainers = emptyList(),
)
