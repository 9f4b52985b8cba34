/*
 * Builds the Compose screen for adding a bank account by hand: account type, holder name, routing
 * number, the account number entered twice, a private toggle and a Next button. The navigation
 * destination logs an impression on resume and wraps an overload bound to the view model. That
 * overload collects AddManualBankViewModel.State and chooses the success screen, a loading screen
 * or the form. One-shot events in the state (success toast, error toast, contact support, invalid
 * action) are handled in keyed effects, which call clearEvent with the event id when done. The
 * stateless overload and its private field composables only render state and pass each edit or
 * click back as a callback, and the previews drive them with hand-built states.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.requireActivity
import me.greenlight.fundingsources.LocalDeepLinkRouter
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.ui.NavGraphs
import me.greenlight.fundingsources.ui.commons.AddFundingSourceSuccessScreen
import me.greenlight.fundingsources.ui.commons.GeneralErrorScreen
import me.greenlight.fundingsources.ui.commons.LoadingScreen
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.platform.foundation.compose.LocalNavigation
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Secret
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RadioButton
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xl
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Fixed disclaimer passed as State.disclaimerMetadata by each preview in this file. The live form
 * shows whatever disclaimer the view model state holds, and that disclaimer's link is what the
 * clickable subtext passes to navigateToCardHolderAgreement.
 */
internal val disclaimerMetadata = FundingSourcesDTO.BankAccountDisclaimerMetadata(
  text = "By clicking Next, I authorize Acme to debit funds from my bank account for the amounts I select.\nSee your cardholder agreement for more details.",
  subtext = "cardholder agreement",
  link = "https://acme.example/cardholder"
)

/**
 * Screen to add a manual bank account to the user's account.
 * -> [navigator] - The navigator to navigate to other screens.
 */
@Composable
@Destination
fun AddManualBankScreen(
  navigator: DestinationsNavigator
) {
  // Analytics and the lifecycle owner are read here in composition, because CompositionLocals
  // cannot be read inside the coroutine below.
  val analytics = LocalAnalytics.current
  val lifecycleOwner = LocalLifecycleOwner.current
  // The effect is keyed only on analytics, so it starts once per analytics instance.
  // repeatOnLifecycle then reruns the block each time the lifecycle reaches RESUMED. An impression
  // is therefore sent on first display and again after every return to the foreground, such as
  // coming back from the cardholder agreement page.
  LaunchedEffect(analytics) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      FundingSourceAnalytics.impressScreen(analytics, FundingSourceAnalytics.Screen.AddManualBank)
    }
  }

  // LocalNavigation is read inside Screen, so OpenWebUrl gets the navigation object provided in
  // that scope; the view model is left to its hiltViewModel default.
  Screen {
    val navigation = LocalNavigation.current
    AddManualBankScreen(
      navigator = navigator,
      navigateToCardHolderAgreement = OpenWebUrl(navigation)
    )
  }
}

/**
 * Binds the view model to the UI: it collects state, reacts to the pending uiEvent and picks one
 * of three bodies. The when over the event and the if chain below are independent. An event branch
 * that draws UI, the invalid-action error screen, is therefore composed together with whichever
 * body the if chain picks.
 */
@Composable
fun AddManualBankScreen(
  navigator: DestinationsNavigator,
  viewModel: AddManualBankViewModel = hiltViewModel(),
  navigateToCardHolderAgreement: (link: String) -> Unit
) {
  val context = LocalContext.current
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
  // changes made in the background reach the UI only once the screen is visible again.
  val state by viewModel.state.collectAsStateWithLifecycle()
  // Null when no dispatcher owner is provided; the back click passed to the form then does
  // nothing.
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  val toaster = LocalToaster.current
  val deepLinkRouter = LocalDeepLinkRouter.current

  // Each event carries an id. The effects are keyed on the event object, so a handled event is not
  // run again on recomposition. clearEvent(id) then removes it from state so it is not replayed
  // later.
  when (val uiEvent = state.uiEvent) {
    is AddManualBankViewModel.Event.AddManualBankSuccess -> {
      // The message text is resolved here in composition and captured by the effect below.
      val message = uiEvent.successMessage.value()
      // The order matters. The toast is shown on the activity first. Then the back stack is reset
      // to the root start route, popping the root graph inclusively so Back cannot return to the
      // form. Only then is the event cleared.
      LaunchedEffect(uiEvent) {
        toaster.showToast(
          context.requireActivity(),
          Toaster.ToastMessage.success(message)
        )
        navigator.navigate(NavGraphs.root.startRoute.route) {
          popUpTo(NavGraphs.root.route) { inclusive = true }
        }
        viewModel.clearEvent(uiEvent.id)
      }
    }

    is AddManualBankViewModel.Event.ErrorToast -> {
      // An error toast leaves the form in place; clearing the event stops the same failure from
      // being toasted again.
      val message = uiEvent.uiMessage.value()
      LaunchedEffect(uiEvent) {
        toaster.showToast(
          context.requireActivity(),
          Toaster.ToastMessage.error(message)
        )
        viewModel.clearEvent(uiEvent.id)
      }
    }

    is AddManualBankViewModel.Event.ContactSupport -> {
      // Builds a deep-link URI with the path contact-support and gives it to the router from
      // LocalDeepLinkRouter; clearing afterwards stops the routing from repeating.
      LaunchedEffect(uiEvent) {
        val uri = Uri.Builder()
          .scheme("greenlightme")
          .authority("funding-sources")
          .appendPath("contact-support")
          .build()
        deepLinkRouter.route(uri)
        viewModel.clearEvent(uiEvent.id)
      }
    }

    is AddManualBankViewModel.Event.AddManualBankInvalidAction -> {
      // Not wrapped in an effect: the error screen stays composed for as long as this event stays
      // in state, and nothing in this branch clears it. Its phone action calls
      // viewModel.onContactSupportClicked, and its back action routes an exit-funding-sources deep
      // link.
      GeneralErrorScreen(
        onPhoneNumberClicked = viewModel::onContactSupportClicked,
        onBackClick = {
          val uri = Uri.Builder()
            .scheme("greenlightme")
            .authority("funding-sources")
            .appendPath("exit-funding-sources")
            .build()
          deepLinkRouter.route(uri)
        }
      )
    }

    // No pending event, so only the body chosen below is shown.
    null -> Unit
  }

  // Precedence is verified first, then loading, then the form. When verified is true,
  // addFundingSourceResponse is expected to be set; the !! throws NullPointerException if it is
  // null.
  if (state.verified) {
    AddFundingSourceSuccessScreen(
      modifier = Modifier.fillMaxWidth(),
      addFundingSourceResponse = state.addFundingSourceResponse!!,
      navigateBack =
      remember(navigator) {
        {
          // remember keyed on navigator keeps one lambda across recompositions; it resets the back
          // stack the same way the success event does.
          navigator.navigate(NavGraphs.root.startRoute.route) {
            popUpTo(NavGraphs.root.route) { inclusive = true }
          }
        }
      }
    )
  } else if (state.loadingState != null) {
    // Any non-null loadingState replaces the form; the !! relies on the else-if test just above.
    LoadingScreen(
      modifier = Modifier.fillMaxWidth(),
      loadingState = state.loadingState!!,
      navigateBack =
      remember(navigator) {
        {
          navigator.navigate(NavGraphs.root.startRoute.route) {
            popUpTo(NavGraphs.root.route) { inclusive = true }
          }
        }
      }
    )
  } else {
    // Form branch: each edit and click goes to the view model as a method reference, and the back
    // arrow hands off to the system back dispatcher.
    AddManualBankScreen(
      state = state,
      onTypeCheckingClicked = viewModel::onTypeCheckingClicked,
      onTypeSavingsClicked = viewModel::onTypeSavingsClicked,
      onFullNameValueChanged = viewModel::onFullNameValueChanged,
      onRoutingNumberValueChanged = viewModel::onRoutingNumberValueChanged,
      onAccountNumberValueChanged = viewModel::onAccountNumberValueChanged,
      onReEnterAccountNumberValueChanged = viewModel::onReEnterAccountNumberValueChanged,
      onPrivateFundingSourceCheckedChange = viewModel::onPrivateFundingSourceCheckedChange,
      onNextClicked = viewModel::onNextClicked,
      navigateToCardHolderAgreement = navigateToCardHolderAgreement,
      onBackClick = { onBackPressedDispatcher?.onBackPressed() }
    )
  }
}

/**
 * Stateless form: a top bar with a back arrow, a medium gap, then the scrollable body padded
 * horizontally by the theme's md spacing. It is internal and takes no view model, so previews and
 * tests can pass State in directly.
 */
@Composable
internal fun AddManualBankScreen(
  state: AddManualBankViewModel.State,
  onTypeCheckingClicked: () -> Unit,
  onTypeSavingsClicked: () -> Unit,
  onFullNameValueChanged: (String) -> Unit,
  onRoutingNumberValueChanged: (String) -> Unit,
  onAccountNumberValueChanged: (String) -> Unit,
  onReEnterAccountNumberValueChanged: (String) -> Unit,
  onPrivateFundingSourceCheckedChange: (Boolean) -> Unit,
  onNextClicked: () -> Unit,
  navigateToCardHolderAgreement: (link: String) -> Unit,
  onBackClick: () -> Unit
) {
  Column(modifier = Modifier) {
    Component.TopNavBar.Back.Base(
      title = stringResource(R.string.add_manual_bank_screen_title),
      onBackClick = onBackClick
    )
    Element.Space.Vertical.Md()
    AddManualBankBody(
      state = state,
      onTypeCheckingClicked = onTypeCheckingClicked,
      onTypeSavingsClicked = onTypeSavingsClicked,
      onFullNameValueChanged = onFullNameValueChanged,
      onRoutingNumberValueChanged = onRoutingNumberValueChanged,
      onAccountNumberValueChanged = onAccountNumberValueChanged,
      onReEnterAccountNumberValueChanged = onReEnterAccountNumberValueChanged,
      onPrivateFundingSourceCheckedChange = onPrivateFundingSourceCheckedChange,
      onNextClicked = onNextClicked,
      navigateToCardHolderAgreement = navigateToCardHolderAgreement,
      modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        .testTag("AddManualBank:add_manual_bank_full_body")
    )
  }
}

/**
 * Lays out the fields top to bottom inside a vertical scroll, separated by shared spacing tokens.
 * The order is account type, name, routing number, account number and its repeat, a check image,
 * the private checkbox, Next and the disclaimer. Apart from the scroll position it holds no state;
 * every value and error comes from state.
 */
@Composable
private fun AddManualBankBody(
  state: AddManualBankViewModel.State,
  onTypeCheckingClicked: () -> Unit,
  onTypeSavingsClicked: () -> Unit,
  onFullNameValueChanged: (String) -> Unit,
  onRoutingNumberValueChanged: (String) -> Unit,
  onAccountNumberValueChanged: (String) -> Unit,
  onReEnterAccountNumberValueChanged: (String) -> Unit,
  onPrivateFundingSourceCheckedChange: (Boolean) -> Unit,
  onNextClicked: () -> Unit,
  navigateToCardHolderAgreement: (link: String) -> Unit,
  modifier: Modifier = Modifier
) {
  // rememberScrollState keeps the scroll offset across recompositions, so each keystroke's new
  // state does not jump the form back to the top.
  val scrollState = rememberScrollState()

  Column(
    modifier = modifier.verticalScroll(scrollState)
  ) {
    Element.Text.Title5(text = stringResource(R.string.add_manual_bank_screen_account_type_label))
    Element.Space.Vertical.Sm()
    // isAccountTypeChecking and isAccountTypeSavings are members declared in ManualBankDTO's
    // scope, hence with(ManualBankDTO). A null accountType makes both false, so no radio is
    // selected.
    AccountTypeRadioButtonGroup(
      isAccountTypeChecking = with(ManualBankDTO) { state.accountType?.isAccountTypeChecking == true },
      isAccountTypeSavings = with(ManualBankDTO) { state.accountType?.isAccountTypeSavings == true },
      accountTypeErrorMessage = state.accountTypeErrorMessage,
      hasAccountTypeError = state.hasAccountTypeError,
      onTypeCheckingClicked = onTypeCheckingClicked,
      onTypeSavingsClicked = onTypeSavingsClicked
    )
    Element.Space.Vertical.Md()
    FullNameTextView(
      fullName = state.fullName,
      fullNameErrorMessage = state.fullNameErrorMessage,
      hasFullNameError = state.hasFullNameError,
      onValueChanged = onFullNameValueChanged
    )
    Element.Space.Vertical.Md()
    RoutingNumberTextView(
      routingNumber = state.routingNumber,
      routingInstitution = state.routingInstitutionName,
      routingNumberErrorMessage = state.routingNumberErrorMessage,
      hasRoutingNumberError = state.hasRoutingNumberError,
      onValueChange = onRoutingNumberValueChanged
    )
    Element.Space.Vertical.Md()
    AccountNumberTextView(
      accountNumber = state.accountNumber,
      accountNumberErrorMessage = state.accountNumberErrorMessage,
      hasAccountNumberError = state.hasAccountNumberError,
      onValueChange = onAccountNumberValueChanged
    )
    Element.Space.Vertical.Md()
    ReEnterAccountNumberTextView(
      reEnterAccountNumber = state.reEnterAccountNumber,
      reEnterAccountNumberErrorMessage = state.reEnterAccountNumberErrorMessage,
      hasReEnterAccountNumberError = state.hasReEnterAccountNumberError,
      onValueChange = onReEnterAccountNumberValueChanged
    )
    Element.Space.Vertical.Md()
    // Static check picture with a fixed content description for accessibility; the test tag lets
    // UI tests find it.
    Image(
      painter = painterResource(id = R.drawable.funding_sources_check_example),
      contentDescription = "routing and account number check example",
      modifier = Modifier.fillMaxWidth().testTag("AddManualBank:check_example_image")
    )
    Element.Space.Vertical.Xl()
    Row(modifier = Modifier) {
      // The checked value comes from state.isPrivateFundingSource. The checkbox only reports the
      // new value, and it shows the change once state is updated.
      Element.checkbox(
        checked = state.isPrivateFundingSource,
        onCheckedChange = onPrivateFundingSourceCheckedChange,
        modifier = Modifier.testTag("AddManualBank:make_private_toggle")
      )
      Element.Space.Horizontal.Md()
      Pattern.Content.Base.Detail.Sm(
        title = stringResource(R.string.add_manual_bank_screen_private_funding_source_title),
        subtitle = stringResource(R.string.add_manual_bank_screen_private_funding_source_subtitle)
      )
    }
    Element.Space.Vertical.Xl()
    // The button does no checking itself; any errors reach the form through the has*Error flags
    // and messages in state.
    Element.Button.Primary.Full(
      text = stringResource(R.string.add_manual_bank_screen_submit_button),
      onClick = onNextClicked,
      modifier = Modifier.testTag("AddManualBank:next_button")
    )
    Element.Space.Vertical.Md()
    // Only the subtext span inside text is clickable. The lambda is remembered on the callback and
    // on state, so it is rebuilt whenever a new state arrives and reads the link from that state.
    Element.Text.ClickableBody2(
      text = state.disclaimerMetadata.text,
      clickableText = state.disclaimerMetadata.subtext,
      onClick = remember(navigateToCardHolderAgreement, state) {
        {
          navigateToCardHolderAgreement(state.disclaimerMetadata.link)
        }
      }
    )
    Element.Space.Vertical.Xxl()
  }
}

/**
 * Two single-choice radio rows. Selection follows the two flags alone, so the group shows exactly
 * what state says, and both rows can be unselected. The error row below appears only when
 * hasAccountTypeError is true.
 */
@Composable
private fun AccountTypeRadioButtonGroup(
  isAccountTypeChecking: Boolean,
  isAccountTypeSavings: Boolean,
  accountTypeErrorMessage: FieldValidationErrorMessage?,
  hasAccountTypeError: Boolean,
  onTypeCheckingClicked: () -> Unit,
  onTypeSavingsClicked: () -> Unit
) {
  Column {
    Row {
      Element.RadioButton(
        selected = isAccountTypeChecking,
        onClick = onTypeCheckingClicked,
        modifier = Modifier.testTag("AddManualBank:radio_button_checking")
      )

      Element.Space.Horizontal.Sm()
      // The label is centred vertically against the radio within the Row.
      Element.Text.Title5(text = stringResource(R.string.add_manual_bank_screen_account_type_checking), modifier = Modifier.align(Alignment.CenterVertically))
    }

    Element.Space.Vertical.Sm()

    Row {
      Element.RadioButton(
        selected = isAccountTypeSavings,
        onClick = onTypeSavingsClicked,
        modifier = Modifier.testTag("AddManualBank:radio_button_savings")
      )

      Element.Space.Horizontal.Sm()
      Element.Text.Title5(text = stringResource(R.string.add_manual_bank_screen_account_type_savings), modifier = Modifier.align(Alignment.CenterVertically))
    }

    // Visibility follows hasAccountTypeError, not the message. With the flag true and a null
    // message, the icon shows beside an empty caption.
    if (hasAccountTypeError) {
      Element.Space.Vertical.Sm()
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon.ErrorCircleFilled.Xs(
          contentDescription = null,
          tint = GLUiTheme.colors.onNegativeAsset
        )
        Element.Space.Horizontal.Sm()
        // Sets the content colour seen by the caption to the same negative colour used for the
        // icon's tint.
        CompositionLocalProvider(
          LocalContentColor provides GLUiTheme.colors.onNegativeAsset
        ) {
          Element.Text.Caption(text = accountTypeErrorMessage?.let { stringResource(it.messageResId) } ?: "")
        }
      }
    }
  }
}

/**
 * Name field: the soft keyboard capitalizes each word, and the Next IME action moves on to the
 * next field. isError drives the error styling, while error supplies the text from the message's
 * string resource id; a null message gives no error text.
 */
@Composable
private fun FullNameTextView(
  fullName: String,
  fullNameErrorMessage: FieldValidationErrorMessage?,
  hasFullNameError: Boolean,
  onValueChanged: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Component.TextField.Basic(
    value = fullName,
    modifier = modifier.testTag("AddManualBank:full_name_field"),
    label = stringResource(R.string.add_manual_bank_screen_name_field_label),
    placeholder = stringResource(R.string.add_manual_bank_screen_name_field_place_holder),
    isError = hasFullNameError,
    error = fullNameErrorMessage?.let { stringResource(it.messageResId) },
    onValueChange = onValueChanged,
    keyboardOptions = KeyboardOptions(
      capitalization = KeyboardCapitalization.Words,
      imeAction = ImeAction.Next
    )
  )
}

/**
 * Routing field with a numeric keyboard. Typed text goes straight to onValueChange; no filtering
 * or length limit is applied here.
 */
@Composable
private fun RoutingNumberTextView(
  routingNumber: String,
  routingInstitution: String?,
  routingNumberErrorMessage: FieldValidationErrorMessage?,
  hasRoutingNumberError: Boolean,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Component.TextField.Basic(
    modifier = modifier.testTag("AddManualBank:routing_number_field"),
    value = routingNumber,
    label = stringResource(R.string.add_manual_bank_screen_routing_number_field_label),
    placeholder = stringResource(R.string.add_manual_bank_screen_routing_number_field_place_holder),
    isError = hasRoutingNumberError,
    error = routingNumberErrorMessage?.let { stringResource(it.messageResId) },
    onValueChange = onValueChange,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Next
    )
  )
}

/**
 * The account number uses the Secret text field instead of Basic, with a numeric keyboard and the
 * Next action leading to the confirmation field.
 */
@Composable
private fun AccountNumberTextView(
  accountNumber: String,
  accountNumberErrorMessage: FieldValidationErrorMessage?,
  hasAccountNumberError: Boolean,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Component.TextField.Secret(
    modifier = modifier.testTag("AddManualBank:account_number_field"),
    value = accountNumber,
    label = stringResource(R.string.add_manual_bank_screen_account_number_field_label),
    placeholder = stringResource(R.string.add_manual_bank_screen_account_number_field_place_holder),
    isError = hasAccountNumberError,
    error = accountNumberErrorMessage?.let { stringResource(it.messageResId) },
    onValueChange = onValueChange,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Next
    )
  )
}

/**
 * The confirmation field mirrors the account number field but ends the form with the Done IME
 * action. It does not compare the two numbers itself; a mismatch shows only through
 * hasReEnterAccountNumberError and its message.
 */
@Composable
private fun ReEnterAccountNumberTextView(
  reEnterAccountNumber: String,
  reEnterAccountNumberErrorMessage: FieldValidationErrorMessage?,
  hasReEnterAccountNumberError: Boolean,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  Component.TextField.Secret(
    modifier = modifier.testTag("AddManualBank:re_enter_account_number_field"),
    value = reEnterAccountNumber,
    label = stringResource(R.string.add_manual_bank_screen_re_enter_account_number_field_label),
    placeholder = stringResource(R.string.add_manual_bank_screen_re_enter_account_number_field_place_holder),
    isError = hasReEnterAccountNumberError,
    error = reEnterAccountNumberErrorMessage?.let { stringResource(it.messageResId) },
    onValueChange = onValueChange,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Done
    )
  )
}

/**
 * Preview of a filled form with no errors and no account type chosen, so neither radio is
 * selected; routingInstitutionName is empty.
 */
@Preview(name = "AddManualBank")
@Composable
private fun AddManualBankScreenPreview() {
  GLUiTheme {
    AddManualBankScreen(
      state = AddManualBankViewModel.State(
        fullName = "John T Doe",
        routingNumber = "123456789",
        accountNumber = "123456789",
        reEnterAccountNumber = "123456789",
        accountTypeErrorMessage = null,
        fullNameErrorMessage = null,
        isPrivateFundingSource = false,
        disclaimerMetadata = disclaimerMetadata,
        hasAccountTypeError = false,
        hasFullNameError = false,
        hasRoutingNumberError = false,
        hasAccountNumberError = false,
        hasReEnterAccountNumberError = false,
        accountType = null,
        routingNumberErrorMessage = null,
        routingInstitutionName = "",
        accountNumberErrorMessage = null,
        reEnterAccountNumberErrorMessage = null,
        loadingState = null,
        verified = false,
        addFundingSourceResponse = null,
        uiEvent = null
      ),
      onTypeCheckingClicked = {},
      onTypeSavingsClicked = {},
      onFullNameValueChanged = {},
      onRoutingNumberValueChanged = {},
      onAccountNumberValueChanged = {},
      onReEnterAccountNumberValueChanged = {},
      onPrivateFundingSourceCheckedChange = {},
      onNextClicked = {},
      onBackClick = {},
      navigateToCardHolderAgreement = {}
    )
  }
}

/**
 * Preview with every has*Error flag true but messages only for account type and name. The other
 * three fields get error styling with no text, because their messages are null.
 */
@Preview(name = "AddManualBankEmptyFormError")
@Composable
private fun AddManualBankScreenPreviewEmptyFormError() {
  GLUiTheme {
    AddManualBankScreen(
      state = AddManualBankViewModel.State(
        fullName = "",
        routingNumber = "",
        accountNumber = "",
        reEnterAccountNumber = "",
        accountTypeErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message),
        fullNameErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message),
        isPrivateFundingSource = false,
        disclaimerMetadata = disclaimerMetadata,
        hasAccountTypeError = true,
        hasFullNameError = true,
        hasRoutingNumberError = true,
        hasAccountNumberError = true,
        hasReEnterAccountNumberError = true,
        accountType = null,
        routingNumberErrorMessage = null,
        routingInstitutionName = "",
        accountNumberErrorMessage = null,
        reEnterAccountNumberErrorMessage = null,
        loadingState = null,
        verified = false,
        addFundingSourceResponse = null,
        uiEvent = null
      ),
      onTypeCheckingClicked = {},
      onTypeSavingsClicked = {},
      onFullNameValueChanged = {},
      onRoutingNumberValueChanged = {},
      onAccountNumberValueChanged = {},
      onReEnterAccountNumberValueChanged = {},
      onPrivateFundingSourceCheckedChange = {},
      onNextClicked = {},
      onBackClick = {},
      navigateToCardHolderAgreement = {}
    )
  }
}

/**
 * Preview named for mismatched account numbers. The account type row carries the matching-numbers
 * message, and every field is flagged as in error.
 */
@Preview(name = "AddManualBankAccountNumbersDoNotMatch")
@Composable
private fun AddManualBankScreenPreviewAccountNumbersDoNotMatch() {
  GLUiTheme {
    AddManualBankScreen(
      state = AddManualBankViewModel.State(
        fullName = "",
        routingNumber = "",
        accountNumber = "",
        reEnterAccountNumber = "",
        accountTypeErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_account_number_field_error_message_matching),
        fullNameErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message),
        isPrivateFundingSource = false,
        disclaimerMetadata = disclaimerMetadata,
        hasAccountTypeError = true,
        hasFullNameError = true,
        hasRoutingNumberError = true,
        hasAccountNumberError = true,
        hasReEnterAccountNumberError = true,
        accountType = null,
        routingNumberErrorMessage = null,
        routingInstitutionName = "",
        accountNumberErrorMessage = null,
        reEnterAccountNumberErrorMessage = null,
        loadingState = null,
        verified = false,
        addFundingSourceResponse = null,
        uiEvent = null
      ),
      onTypeCheckingClicked = {},
      onTypeSavingsClicked = {},
      onFullNameValueChanged = {},
      onRoutingNumberValueChanged = {},
      onAccountNumberValueChanged = {},
      onReEnterAccountNumberValueChanged = {},
      onPrivateFundingSourceCheckedChange = {},
      onNextClicked = {},
      onBackClick = {},
      navigateToCardHolderAgreement = {}
    )
  }
}

/**
 * Preview named for an invalid routing number. The invalid-routing message is set as
 * fullNameErrorMessage, so it is rendered under the name field, while routingNumberErrorMessage
 * stays null.
 */
@Preview(name = "AddManualBankRoutingNumberInvalid")
@Composable
private fun AddManualBankScreenPreviewRoutingNumberInvalid() {
  GLUiTheme {
    AddManualBankScreen(
      state = AddManualBankViewModel.State(
        fullName = "",
        routingNumber = "",
        accountNumber = "",
        reEnterAccountNumber = "",
        accountTypeErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_name_field_error_message),
        fullNameErrorMessage = FieldValidationErrorMessage(R.string.add_manual_bank_screen_routing_number_field_error_message_invalid),
        isPrivateFundingSource = false,
        disclaimerMetadata = disclaimerMetadata,
        hasFullNameError = true,
        hasAccountTypeError = true,
        hasRoutingNumberError = true,
        hasAccountNumberError = true,
        hasReEnterAccountNumberError = true,
        accountType = null,
        routingNumberErrorMessage = null,
        routingInstitutionName = "",
        accountNumberErrorMessage = null,
        reEnterAccountNumberErrorMessage = null,
        loadingState = null,
        verified = false,
        addFundingSourceResponse = null,
        uiEvent = null
      ),
      onTypeCheckingClicked = {},
      onTypeSavingsClicked = {},
      onFullNameValueChanged = {},
      onRoutingNumberValueChanged = {},
      onAccountNumberValueChanged = {},
      onReEnterAccountNumberValueChanged = {},
      onPrivateFundingSourceCheckedChange = {},
      onNextClicked = {},
      onBackClick = {},
      navigateToCardHolderAgreement = {}
    )
  }
}
