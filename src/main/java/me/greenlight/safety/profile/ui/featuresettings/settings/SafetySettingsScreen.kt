/*
 * Renders the safety settings screen as Compose UI driven by a SafetySettingsViewModel: the entry
 * composable sends a view action once, collects one-off side effects into a handler that reports
 * toasts and crash-detection toggles to the caller, and picks a loading, empty, error or content
 * layout from the collected state. The content layout stacks optional sections from
 * SafetySettingsToggleStates: location visibility, crash detection and driving reports, the
 * license card, trip alerts and email updates. Every user interaction is turned into a
 * SafetySettingsScreenUserAction and dispatched back to the same view model, so the view model
 * state is the only source of truth for what is shown.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.safety.drivinginsights.ui.common.ScreenTopBar
import me.greenlight.safety.profile.R
import me.greenlight.safety.ui.components.CardHeader
import me.greenlight.safety.ui.components.SafetyToggleCard
import me.greenlight.safety.ui.components.ToggleState
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection
import me.greenlight.ui.component.Empty
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point; the two callbacks are only handed to the side-effect handler, so the caller learns
 * about toasts and crash-detection changes through view model side effects rather than directly
 * from the toggles.
 */
@Composable
public fun SafetySettingsScreen(
  onToastMessage: (String) -> Unit,
  onCrashDetectionToggled: (enabled: Boolean) -> Unit
) {
  // Obtained from the nearest ViewModelStoreOwner, so recomposition and configuration changes
  // reuse the same instance and its state.
  val viewModel = viewModel<SafetySettingsViewModel>()

  // Keyed on Unit, so ViewScreen is dispatched once when the screen enters composition, not on
  // every recomposition.
  LaunchedEffect(Unit) { viewModel.dispatch(SafetySettingsScreenUserAction.ViewScreen) }

  val context = LocalContext.current

  // Runs once for the lifetime of the composition; collectLatest cancels handling of an earlier
  // effect if a newer one arrives before it finishes.
  LaunchedEffect(Unit) {
    viewModel.sideEffects.collectLatest(
      SafetySettingsSideEffectHandler(
        context = context,
        onToastMessage = onToastMessage,
        onCrashDetectionToggled = onCrashDetectionToggled
      )
    )
  }
  // Collection pauses while the lifecycle is below STARTED, so state emitted in the background is
  // only seen once the screen is visible again.
  val state by viewModel.state.collectAsStateWithLifecycle()
  // Branch order sets priority: loading wins over empty, empty over error, and settings are shown
  // only when none of those flags are set; if settings is still null at that point nothing is
  // drawn.
  if (state.isLoading) {
    LoadingScreen()
  } else if (state.shouldShowEmptyState) {
    EmptySettings()
  } else if (state.hasError) {
    Component.Error.Connection(
      onClickRefresh = { viewModel.dispatch(SafetySettingsScreenUserAction.Retry) },
      onClickContact = {
        viewModel.dispatch(SafetySettingsScreenUserAction.ContactSupportClicked)
      },
      modifier = Modifier.fillMaxSize(),
      title = stringResource(id = R.string.error_message_title),
      body = stringResource(id = R.string.error_message_body_full)
    )
  } else if (state.settings != null) {
    // A local delegated property cannot be smart cast, so the non-null check above is repeated
    // here with !!.
    Screen(
      toggleStates = state.settings!!,
      onVisibilityToggled = {
        viewModel.dispatch(
          SafetySettingsScreenUserAction.UpdateLocationVisibility(
            profileId = it.profileId,
            isEnabled = it.isEnabled
          )
        )
      },
      onTripStartToggled = {
        viewModel.dispatch(
          SafetySettingsScreenUserAction.UpdateTripStartAlerts(
            profileId = it.profileId,
            isEnabled = it.isEnabled
          )
        )
      },
      onTripEndToggled = {
        viewModel.dispatch(
          SafetySettingsScreenUserAction.UpdateTripEndAlerts(
            profileId = it.profileId,
            isEnabled = it.isEnabled
          )
        )
      },
      onCDActiveToggle = { viewModel.dispatch(SafetySettingsScreenUserAction.UpdateCDAndDRState(it)) },
      onEmailUpdateActiveToggle = { viewModel.dispatch(SafetySettingsScreenUserAction.UpdateEmailUpdates(it)) },
      onLicenseHolderActiveToggle = {
        viewModel.dispatch(SafetySettingsScreenUserAction.UpdateLicenseOrPermitHolder(it))
      }
    )
  }
}

/**
 * Public so it can be shown on its own (see the empty-state preview); it reuses the same top bar
 * as the content screen and shows a header and description with the button hidden.
 */
@Composable
public fun EmptySettings() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TopBar()
    Surface(
      color = GLUiTheme.colors.screenSurface
    ) {
      Empty(
        modifier = Modifier.fillMaxWidth(),
        image = {
          Image(
            painter = painterResource(id = me.greenlight.ui.R.drawable.no_members),
            contentDescription = ""
          )
        },
        buttonAction = {},
        header = stringResource(id = R.string.safety_settings_empty_state_header),
        body = stringResource(id = R.string.safety_settings_empty_state_description),
        buttonText = "",
        showButton = false
      )
    }
  }
}

/**
 * fillMaxSize plus background paints the whole area, and the trailing wrapContentSize then centers
 * the small spinner inside it.
 */
@Composable
private fun LoadingScreen() {
  val borderColor = GLUiTheme.colors.screenSurface
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(borderColor)
      .wrapContentSize()
  ) {
    Element.LoadingSpinner.Xs()
  }
}

/**
 * Pure layout with no view model access, which lets the preview drive it with fixed toggle states
 * and no-op callbacks.
 */
@Composable
private fun Screen(
  toggleStates: SafetySettingsToggleStates,
  onVisibilityToggled: (toggleData: ProfileToggleValue) -> Unit,
  onTripStartToggled: (toggleData: ProfileToggleValue) -> Unit,
  onTripEndToggled: (toggleData: ProfileToggleValue) -> Unit,
  onCDActiveToggle: (isEnabled: Boolean) -> Unit,
  onEmailUpdateActiveToggle: (isEnabled: Boolean) -> Unit,
  onLicenseHolderActiveToggle: (isEnabled: Boolean) -> Unit
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TopBar()
    Surface(color = GLUiTheme.colors.screenSurface) {
      // Padding is applied before verticalScroll, so the side and bottom insets stay fixed while
      // the content scrolls inside them.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(
            start = GLUiTheme.spacing.md,
            top = 0.dp,
            end = GLUiTheme.spacing.md,
            bottom = GLUiTheme.spacing.md
          )
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Element.Space.Vertical.Md()

        // Each optional section adds its own trailing Md spacer, so hidden sections leave no extra
        // gap.
        if (toggleStates.isLocationVisibilitySectionVisible) {
          FLSSection(
            toggleStates = toggleStates,
            onToggle = onVisibilityToggled
          )

          Element.Space.Vertical.Md()
        }
        // When showOnlyCDSection is set, the same card is relabelled to describe crash detection
        // alone, using the driving-reports-off description.
        if (toggleStates.isCDAndDRToggleSectionVisible) {
          SafetyToggleCard(
            state = toggleStates.isCdAndDrivingReportsEnabled,
            onToggle = onCDActiveToggle,
            headerTitle = stringResource(id = R.string.safety_settings_cd_title),
            cardTitle = if (toggleStates.showOnlyCDSection) {
              stringResource(id = R.string.crash_detection)
            } else {
              stringResource(id = R.string.safety_settings_cd_card_title)
            },
            description = if (toggleStates.showOnlyCDSection) {
              stringResource(id = R.string.safety_settings_cd_card_description_dr_off)
            } else {
              stringResource(id = R.string.safety_settings_cd_card_description)
            }
          )

          Element.Space.Vertical.Md()
        }
        // In crash-detection-only mode the license card, trip alerts and email updates are all
        // left out.
        if (!toggleStates.showOnlyCDSection) {
          // The license card animates in and out with the crash detection and driving reports
          // toggle instead of appearing abruptly.
          AnimatedVisibility(visible = toggleStates.isCdAndDrivingReportsEnabled.isTrue()) {
            toggleStates.apply {
              SafetySettingsLicenseCardContent(
                state = this,
                onLicenseHolderActiveToggle = onLicenseHolderActiveToggle
              )
            }
          }

          // Spacing after the license card is added only when it can actually be shown, i.e. the
          // toggle section is visible and enabled.
          if (toggleStates.isCDAndDRToggleSectionVisible && toggleStates.isCdAndDrivingReportsEnabled.isTrue()) {
            Element.Space.Vertical.Md()
          }

          DrivingAlertsSection(toggleStates, onTripStartToggled, onTripEndToggled)

          // The email description switches to a child-specific text when the active user is a
          // child.
          if (toggleStates.isEmailUpdatesSectionVisible) {
            SafetyToggleCard(
              state = toggleStates.isEmailUpdateEnabled,
              onToggle = onEmailUpdateActiveToggle,
              headerTitle = null,
              cardTitle = stringResource(id = R.string.safety_settings_email_title),
              description = if (toggleStates.isActiveUserChild) {
                stringResource(id = R.string.safety_settings_email_description_kid)
              } else {
                stringResource(id = R.string.safety_settings_email_description)
              }
            )
          }
        }
      }
    }
  }
}

/**
 * Shared by the empty and content layouts so both carry the same title and horizontal padding.
 */
@Composable
private fun TopBar() {
  ScreenTopBar(
    title = stringResource(id = R.string.safety_settings_title),
    modifier = Modifier.padding(
      horizontal = GLUiTheme.spacing.sm,
      vertical = 0.dp
    )
  )
}

/**
 * Feeds the location-visibility member map into the generic member list with its own header, title
 * and description.
 */
@Composable
private fun FLSSection(
  toggleStates: SafetySettingsToggleStates,
  onToggle: (toggleData: ProfileToggleValue) -> Unit
) {
  MemberSelectSection(
    headerTitle = stringResource(id = R.string.safety_settings_fls_title),
    cardTitle = stringResource(id = R.string.safety_settings_fls_card_title),
    description = stringResource(id = R.string.safety_settings_fls_card_description),
    members = toggleStates.locationVisibilityActiveMembers,
    onVisibilityToggled = onToggle
  )
}

/**
 * Each alert card is drawn only when its member map is non-empty; the trip-end card has no header,
 * so when both show it sits under the trip-start header as one group.
 */
@Composable
private fun DrivingAlertsSection(
  toggleStates: SafetySettingsToggleStates,
  onToggleStart: (toggleData: ProfileToggleValue) -> Unit,
  onToggleEnd: (toggleData: ProfileToggleValue) -> Unit
) {
  if (toggleStates.tripStartActiveMembers.isNotEmpty()) {
    MemberSelectSection(
      headerTitle = stringResource(id = R.string.safety_settings_alerts_title),
      cardTitle = stringResource(id = R.string.safety_settings_alerts_start_title),
      description = stringResource(id = R.string.safety_settings_alerts_start_description),
      members = toggleStates.tripStartActiveMembers,
      onVisibilityToggled = onToggleStart
    )
    Element.Space.Vertical.Md()
  }
  if (toggleStates.tripEndActiveMembers.isNotEmpty()) {
    MemberSelectSection(
      headerTitle = null,
      cardTitle = stringResource(id = R.string.safety_settings_alerts_end_title),
      description = stringResource(id = R.string.safety_settings_alerts_end_description),
      members = toggleStates.tripEndActiveMembers,
      onVisibilityToggled = onToggleEnd
    )
    Element.Space.Vertical.Md()
  }
}

/**
 * headerTitle is optional, but the small spacer after it is always added, so header-less cards
 * still keep a gap from the previous section.
 */
@Composable
private fun MemberSelectSection(
  headerTitle: String?,
  cardTitle: String,
  description: String,
  members: Map<String, ProfileSettings>,
  onVisibilityToggled: (toggleData: ProfileToggleValue) -> Unit
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (headerTitle != null) {
      CardHeader(title = headerTitle)
    }
    Element.Space.Vertical.Sm()

    Element.Card.Flat {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Element.Text.Title4(
          text = cardTitle
        )
        Element.Text.Body2(
          text = description
        )
        // Rows follow the map's iteration order; the keys are not used, and each row is preceded
        // by an Md spacer separating it from the description or the previous row.
        members.forEach {
          Element.Space.Vertical.Md()
          FamilyMemberRow(it.value, it.value.state, onVisibilityToggled)
        }
      }
    }
  }
}

/**
 * Both tapping anywhere on the row and tapping the checkbox send the same toggle value, so either
 * gesture requests the change.
 */
@Composable
private fun FamilyMemberRow(
  settings: ProfileSettings,
  state: ToggleState,
  onVisibilityToggled: (toggleData: ProfileToggleValue) -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable {
        onVisibilityToggled(settings.toToggleValue())
      },
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Element.Avatar.Sm(
        url = settings.avatarUrl,
        fullName = settings.name
      )

      Element.Space.Horizontal.Md()
      Element.Text.Title4(
        text = settings.name
      )
    }
    // A Loading state replaces the checkbox with a spinner; any state other than Loading or
    // Settled renders no control, while the row itself stays clickable.
    when (state) {
      ToggleState.Loading -> {
        Element.LoadingSpinner.Sm()
      }
      is ToggleState.Settled -> {
        Element.checkbox(
          checked = state.value,
          onCheckedChange = { onVisibilityToggled(settings.toToggleValue()) }
        )
      }
      else -> {}
    }
  }
}

@Preview(name = "Light Mode", showBackground = true, showSystemUi = true)
@Preview(
  name = "Dark Mode",
  showBackground = true,
  showSystemUi = true,
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Sample state with two members, one checked and one unchecked, rendered in light and dark mode.
 */
@Composable
private fun SafetySettingsScreenPreview() {
  // remember keeps the sample state object stable across preview recompositions.
  val toggleStates = remember {
    SafetySettingsToggleStates(
      ToggleState.Settled(true),
      ToggleState.Settled(true),
      ToggleState.Settled(false),
      true,
      false,
      false,
      mapOf(
        "Profile::1" to ProfileSettings(
          "",
          ToggleState.Settled(true),
          "John",
          "",
          true
        ),
        "Profile::2" to ProfileSettings(
          "",
          ToggleState.Settled(false),
          "Bob",
          "",
          true
        )
      )
    )
  }
  GLUiTheme {
    Screen(
      toggleStates = toggleStates,
      onVisibilityToggled = {},
      onTripStartToggled = {},
      onTripEndToggled = {},
      onCDActiveToggle = {},
      onEmailUpdateActiveToggle = {},
      onLicenseHolderActiveToggle = {}
    )
  }
}

@Preview(name = "Light Mode", showBackground = true, showSystemUi = true)
@Preview(
  name = "Dark Mode",
  showBackground = true,
  showSystemUi = true,
  uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Shows the empty layout by itself under the theme, in light and dark mode.
 */
@Composable
private fun SafetySettingsScreenEmptyStatePreview() {
  GLUiTheme {
    EmptySettings()
  }
}
