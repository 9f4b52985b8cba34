/*
 * Renders the screen for adding a savings goal for one child. It collects the view model's state
 * and shows a shimmer skeleton while loading, an error component with a retry, or the goal form.
 * The form has name and amount fields, a round-ups toggle card, a list of saving boosts, and
 * optional confirmation and progress dialogs. User input goes back to the view model through
 * method references. One-off events carried on the state, such as toasts, haptics, field shakes
 * and completion, are acted on by HandleUiEvent, which then passes each event's id to the view
 * model's clearEvent.
 */
package me.greenlight.ssg.save.goal.add

import me.greenlight.ssg.save.data.SavingsGoalDTO
import java.math.BigDecimal
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.R
import me.greenlight.ssg.destinations.SaveGoalDetailsScreenDestination
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.goal.add.AddGoalDTO.Response
import me.greenlight.ssg.save.goal.add.AddGoalViewModel.Event
import me.greenlight.ssg.save.goal.add.AddGoalViewModel.UiState
import me.greenlight.ssg.save.goal.ui.AmountInputField
import me.greenlight.ssg.save.goal.ui.NameInputField
import me.greenlight.ssg.ui.MAX_WIDTH
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.animation.ShakeController
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Button
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Element.Card
import me.greenlight.ui.element.Element.Space
import me.greenlight.ui.element.Element.Text
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Secondary
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.token.GLUiTheme

/**
 * The default view model is created through the dagger factory with this childId, so callers
 * normally pass only the navigator and childId.
 */
@SaveNavGraph
@Composable
public fun AddSavingGoalScreen(
    navigator: DestinationsNavigator,
    childId: String,
    model: AddGoalViewModel = daggerViewModel<AddGoalViewModel, AddGoalViewModel.Factory> { factory ->
        factory.create(childId)
    }
) {
    val screenName = SaveAnalytics.Screen.AddSavingsGoal
    // Records an impression for the add-goal screen each time it resumes, tagged with the child
    // id.
    SaveAnalytics.ImpressScreenOnResume(screenName, childId)
    Screen(
        modifier = Modifier.testTag("AddGoal:screen")
    ) {
        // Back goes through the dispatcher, so any registered back callbacks run exactly as on a
        // system back press. If there is no dispatcher owner, navigateBack does nothing.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val navigateBack: () -> Unit = { onBackPressedDispatcher?.onBackPressed() }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = ""
            // Reading through the delegate recomposes this scope on every new state. Collection
            // pauses while the lifecycle is below started.
            val state by model.state.collectAsStateWithLifecycle()
            // The shake controllers are remembered above the state switch. The same instances
            // therefore reach both HandleUiEvent, which fires the shake, and the input fields,
            // which animate it.
            val nameShakeController = rememberShakeController()
            val amountShakeController = rememberShakeController()
            // Only Data carries ctaText, so during Loading and Error the top bar button has no
            // label. Its click is still wired to onSaveClick.
            val buttonTitle = (state as? UiState.Data)?.ctaText.orEmpty()
            Component.TopNavBar.Back.Button(
                title = title,
                buttonText = buttonTitle,
                onBackClick = navigateBack,
                onButtonClick = model::onSaveClick
            )
            // Handle one-off Events coming from the ViewModel or UI action
            HandleUiEvent(
                event = state.uiEvent,
                navigator = navigator,
                onShakeNameError = nameShakeController::shake,
                onShakeAmountError = amountShakeController::shake,
                onEventHandled = model::clearEvent
            )

            // Rebinding the delegated property to a local val lets the when branches smart-cast
            // it, which a delegated property does not allow.
            when (val state = state) {
                is UiState.Data -> AddGoalContent(
                    modifier = Modifier,
                    data = state,
                    nameErrorShakeController = nameShakeController,
                    amountErrorShakeController = amountShakeController,
                    onNameChange = model::onNameTextChange,
                    onAmountChange = model::onAmountTextChange,
                    onRoundUpsToggleClick = model::onRoundUpsToggled,
                    onDialogDismiss = model::onDialogDismiss,
                    onDialogConfirm = model::onDialogConfirm
                )
                is UiState.Error -> ErrorComponent(model::onRefreshClick)
                is UiState.Loading -> Loading()
            }
        }
    }
}

/**
 * Each branch reads the composition locals it needs in composable scope, then acts inside a
 * LaunchedEffect keyed on the event object. A new event restarts the effect, and the same event is
 * not replayed on recomposition. Every handled branch ends by passing the event id to
 * onEventHandled, so the event can be cleared from state.
 */
@Composable
private fun HandleUiEvent(
    event: Event?,
    navigator: DestinationsNavigator,
    onShakeNameError: () -> Unit,
    onShakeAmountError: () -> Unit,
    onEventHandled: (Long) -> Unit
) {
    when (event) {
        is Event.ShowToast -> {
            val toaster = LocalToaster.current
            val activity = LocalContext.current.getActivity()
            // The message text is resolved during composition, before the effect runs.
            val message = event.message.value()
            LaunchedEffect(event) {
                // When no activity is found from the context, the toast is skipped, but the event
                // is still reported as handled below.
                activity?.let {
                    toaster.showToast(activity, Toaster.ToastMessage.info(message))
                }
                onEventHandled(event.id)
            }
        }
        is Event.RunHapticFeedback -> {
            val haptic = LocalHapticFeedback.current
            LaunchedEffect(event) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onEventHandled(event.id)
            }
        }
        is Event.Complete -> {
            val uriHandler = LocalUriHandler.current
            // The add screen is popped before navigating, so back from the new goal's details
            // returns to whatever was below this screen. A deeplink is opened after the navigation
            // only when flyupDeeplink is non-null, and handling is reported last.
            LaunchedEffect(event) {
                // Remove Add Goal from back stack
                navigator.popBackStack()
                // Navigate to new Savings Goal Details
                navigator.navigate(
                    direction = SaveGoalDetailsScreenDestination(
                        childId = event.childId,
                        goalId = event.goalId
                    )
                )
                // Trigger deeplink, if provided
                event.flyupDeeplink?.let(uriHandler::openUri)
                onEventHandled(event.id)
            }
        }
        is Event.ShakeNameError -> {
            // The shake runs on the controller shared with the name field, so the field itself
            // animates.
            LaunchedEffect(event) {
                onShakeNameError()
                onEventHandled(event.id)
            }
        }
        is Event.ShakeAmountError -> {
            LaunchedEffect(event) {
                onShakeAmountError()
                onEventHandled(event.id)
            }
        }
        // No pending event, so no effect is launched.
        null -> {}
    }
}

/**
 * Holds no state of its own: every value comes from data and every change leaves through a
 * callback. A null error on an input shows no error text, and a non-null one is resolved with
 * value() during composition.
 */
@Composable
internal fun AddGoalContent(
    modifier: Modifier,
    data: UiState.Data,
    nameErrorShakeController: ShakeController,
    amountErrorShakeController: ShakeController,
    onNameChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onRoundUpsToggleClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogConfirm: () -> Unit
) {
    Column(
        modifier = modifier
            .widthIn(max = MAX_WIDTH)
            .padding(horizontal = GLUiTheme.spacing.md)
    ) {
        NameInputField(
            title = data.nameInputConfig.title,
            text = data.nameInput.value,
            placeholder = data.nameInputConfig.placeholder,
            error = data.nameInput.error?.value(),
            errorShakeController = nameErrorShakeController,
            onNameChange = onNameChange,
            testTag = "AddGoal:nameInput"
        )

        AmountInputField(
            title = data.amountInputConfig.title,
            text = data.amountInput.value,
            placeholder = data.amountInputConfig.placeholder,
            error = data.amountInput.error?.value(),
            errorShakeController = amountErrorShakeController,
            onAmountChange = onAmountChange,
            testTag = "AddGoal:amountInput"
        )

        // The toggle's new Boolean is ignored. Each change only calls onRoundUpsToggleClick, so
        // the checked value shown always comes back from the view model's state.
        Switch(
            iconName = data.roundUps.icon,
            title = data.roundUps.title,
            subtitle = data.roundUps.description,
            isChecked = data.roundUps.isChecked,
            onCheckedStateChange = { onRoundUpsToggleClick() }
        )

        // Boosts are converted to an ImmutableList, which is the type BoostersSection takes.
        BoostersSection(
            modifier = Modifier.fillMaxWidth(),
            title = data.savingBoosts.title,
            items = data.savingBoosts.boosts.toImmutableList()
        )
    }

    // The dialog appears only when the visibility flag is set and the round-ups config also has a
    // confirmationDialog. If the flag is set but the dialog is null, nothing is shown. Both the
    // cancel button and an outside dismissal call onDialogDismiss.
    if (data.roundUpsConfirmationDialogVisible) {
        data.roundUps.confirmationDialog?.let { roundUpsConfirmationDialog ->
            AlertDialog.Base(
                title = roundUpsConfirmationDialog.title,
                startButtonText = roundUpsConfirmationDialog.cancelCtaText,
                onStartButtonClick = onDialogDismiss,
                endButtonText = roundUpsConfirmationDialog.confirmCtaText,
                onEndButtonClick = onDialogConfirm,
                onDismissRequest = onDialogDismiss,
                description = roundUpsConfirmationDialog.description
            )
        }
    }

    // This dialog is drawn on top of the form, which stays composed underneath.
    if (data.savingProgressVisible) {
        ProgressDialog(text = data.savingProgressText)
    }
}

/**
 * The skeleton roughly follows the form's layout: a 160dp label bar with a 56dp field for the
 * name, the same again for the amount, then two 96dp blocks where the round-ups card and boosts
 * card sit. The whole column carries one content description, so accessibility announces it as a
 * single loading region.
 */
@Composable
internal fun Loading(
    modifier: Modifier = Modifier
) {
    val loadingDescription = stringResource(R.string.semantics_loading_screen)
    Column(
        modifier = modifier
            .widthIn(max = MAX_WIDTH)
            .padding(horizontal = GLUiTheme.spacing.md)
            .semantics { contentDescription = loadingDescription },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Space.Vertical.Sm()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .width(160.dp)
                .height(20.dp)
        )
        Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
        // Md then Sm stack into a wider gap before the second label bar than the one at the top.
        Space.Vertical.Md()
        Space.Vertical.Sm()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .width(160.dp)
                .height(20.dp)
        )
        Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
        Space.Vertical.Md()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
        )
        // A larger gap separates the last two blocks, in line with the Md space that opens the
        // boosts section.
        Space.Vertical.Lg()
        Component.rectangleShimmerItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
        )
    }
}

/**
 * Lays out icon, text and toggle in one row. The text column takes weight 1f so the toggle stays
 * pinned at the end whatever the text length.
 */
@Composable
private fun Switch(
    iconName: String,
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit,
) {
    Card.Flat {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm)
        ) {
            Icon
                .byName(name = iconName)
                .Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text.Title4(text = title)
                Space.Vertical.Xxs()
                // Only the subtitle gets the subdued content colour. The title keeps the card's
                // default.
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.onPrimarySurfaceSubdued) {
                    Text.Body2(text = subtitle)
                }
            }

            // The test tag lets UI tests find the round-ups toggle.
            Element.Toggle(
                isChecked = isChecked,
                modifier = Modifier.testTag("AddGoal:roundUpsToggle"),
                onCheckedStateChange = onCheckedStateChange
            )
        }
    }
}

/**
 * onDismissRequest is empty, so back presses and outside taps do not close the dialog. It goes
 * away only when savingProgressVisible turns false.
 */
@Composable
private fun ProgressDialog(text: String) {
    Dialog(onDismissRequest = {}) {
        Card.Flat {
            Text.Body2(
                text = text
            )
        }
    }
}

/**
 * The title sits above a secondary card with one icon-and-text row per boost, rows spaced by the
 * xl token. An empty list still draws the title and an empty card.
 */
@Composable
private fun BoostersSection(
    modifier: Modifier,
    title: String,
    items: ImmutableList<Response.SavingBoost>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Space.Vertical.Md()
        Text.Body2(
            text = title
        )
        Space.Vertical.Sm()
        Card.Secondary {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xl),
                horizontalAlignment = Alignment.Start,
            ) {
                // Icons are looked up by the name each boost supplies.
                items.forEach { boost ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon
                            .byName(name = boost.iconName)
                            .Sm(tint = GLUiTheme.colors.onSecondarySurfaceSubdued)
                        Space.Horizontal.Sm()
                        Text.Body2(
                            text = boost.text
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the form with blank inputs, no errors and both dialog flags false, so only the fields,
 * the unchecked toggle and three boosts show.
 */
@Preview()
@Composable
private fun ContentPreview() {
    GLUiTheme {
        AddGoalContent(
            modifier = Modifier,
            data = UiState.Data(
                uiEvent = null,
                nameInputConfig = Response.InputConfig(
                    title = "Name",
                    placeholder = "Placeholder",
                    maximumLimit = SavingsGoalDTO.Limit(value = BigDecimal(50), error = "Too long"),
                    minimumLimit = SavingsGoalDTO.Limit(value = BigDecimal.ONE, error = "Too short"),
                    prohibitedCharsRegex = null
                ),
                nameInput = AddGoalViewModel.Input(
                    value = "",
                    error = null
                ),
                nameInputProhibitedCharsRegex = null,
                amountInputConfig = Response.InputConfig(
                    title = "Amount",
                    placeholder = "E.g. £200",
                    maximumLimit = SavingsGoalDTO.Limit(value = BigDecimal(10000), error = "Too much"),
                    minimumLimit = SavingsGoalDTO.Limit(value = BigDecimal.ONE, error = "Too little"),
                    prohibitedCharsRegex = null
                ),
                amountInput = AddGoalViewModel.Input(
                    value = "",
                    error = null
                ),
                roundUps = SavingsGoalDTO.RoundUps(
                    icon = "icon",
                    title = "Round ups",
                    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                    isChecked = false,
                    settingsId = null,
                    confirmationDialog = null
                ),
                savingBoosts = Response.SavingBoosts(
                    title = "Achievements",
                    boosts = listOf(
                        Response.SavingBoost(
                            iconName = "icon_1",
                            text = "1st item"
                        ),
                        Response.SavingBoost(
                            iconName = "icon_2",
                            text = "2nd item"
                        ),
                        Response.SavingBoost(
                            iconName = "icon_3",
                            text = "3rd item"
                        )
                    ).toImmutableList()
                ),
                roundUpsConfirmationDialogVisible = false,
                savingProgressText = "Progress Text",
                savingProgressVisible = false,
                ctaText = "Create"
            ),
            nameErrorShakeController = rememberShakeController(),
            amountErrorShakeController = rememberShakeController(),
            onNameChange = {},
            onAmountChange = {},
            onRoundUpsToggleClick = {},
            onDialogDismiss = {},
            onDialogConfirm = {}
        )
    }
}

/**
 * Previews the shimmer skeleton on its own inside the theme.
 */
@Preview()
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        Loading(
            modifier = Modifier
        )
    }
}
