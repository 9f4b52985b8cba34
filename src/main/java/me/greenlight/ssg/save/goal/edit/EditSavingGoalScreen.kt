/*
 * Renders the screen for editing one savings goal. A route composable gets a view model built for
 * one child and goal, collects its state and shows a shimmer placeholder, an error component with
 * retry, or the editable form. One-shot events carried in the state (toast, haptic, field shakes,
 * completion) run in HandleUiEvent inside LaunchedEffect blocks keyed on the event, and every kind
 * except completion reports its id back so the view model can clear it. The form sends each edit,
 * toggle, dialog and delete action to a view-model callback, and draws confirmation and progress
 * dialogs when the state holds one. The two shake controllers are created in the route and shared
 * by the event handler and the input fields, so an event can animate the field that shows the
 * error.
 */
package me.greenlight.ssg.save.goal.edit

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.NavGraphs
import me.greenlight.ssg.R
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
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
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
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
 * By default the view model comes from the dagger factory, created with this childId and goalId; a
 * caller-supplied viewModel replaces it.
 */
@SaveNavGraph
@Composable
fun EditSavingGoalScreen(
    childId: String,
    goalId: String,
    navigator: DestinationsNavigator,
    viewModel: EditGoalViewModel = daggerViewModel { factory: EditGoalViewModel.Factory ->
        factory.create(childId, goalId)
    },
) {
    Screen(Modifier.testTag("EditGoal:screen")) {
        // The dispatcher owner can be absent, so the dispatcher is nullable; in that case the back
        // click does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        Column {
            // Collection pauses while the lifecycle is below STARTED, so no state or events arrive
            // while the screen is in the background.
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The controllers are remembered above the state switch, so they survive moves between
            // Loading, Error and Data while this Column stays in composition.
            val nameErrorShakeController = rememberShakeController()
            val amountErrorShakeController = rememberShakeController()
            // Events are handled before the state branch, so they run whichever UiState is
            // current, including Loading or Error.
            HandleUiEvent(
                event = state.uiEvent,
                onShakeNameError = { nameErrorShakeController.shake() },
                onShakeAmountError = { amountErrorShakeController.shake() },
                onEventHandled = viewModel::clearEvent,
                navigator = navigator,
            )

            // When the state is not Data, the title and button text fall back to empty strings so
            // the bar keeps its place, and the button still routes to onSaveClick.
            val data = state as? EditGoalViewModel.UiState.Data
            Component.TopNavBar.Back.Button(
                title = data?.title ?: "",
                buttonText = data?.ctaText ?: "",
                onBackClick = { backDispatcher?.onBackPressed() },
                onButtonClick = viewModel::onSaveClick,
            )
            // Any UiState subtype not listed hits the else branch and draws nothing under the bar.
            when (val uiState = state) {
                is EditGoalViewModel.UiState.Loading -> Loading(Modifier.widthIn(max = MAX_WIDTH))

                is EditGoalViewModel.UiState.Error -> ErrorComponent(
                    onRefresh = viewModel::loadTemplate,
                    modifier = Modifier.widthIn(max = MAX_WIDTH),
                )

                is EditGoalViewModel.UiState.Data -> EditGoalContent(
                    modifier = Modifier
                        .widthIn(max = MAX_WIDTH)
                        .padding(
                            horizontal = GLUiTheme.spacing.md,
                        ),
                    data = uiState,
                    nameErrorShakeController = nameErrorShakeController,
                    amountErrorShakeController = amountErrorShakeController,
                    onNameChange = viewModel::onNameTextChange,
                    onAmountChange = viewModel::onAmountTextChange,
                    onRoundUpsToggleClick = viewModel::onRoundUpsToggled,
                    onSharedGoalToggleClick = viewModel::onSharedGoalToggled,
                    onDialogDismiss = viewModel::onDialogDismiss,
                    onDialogConfirm = viewModel::onDialogConfirm,
                    onClickDelete = viewModel::onClickDelete,
                )

                else -> Unit
            }
        }
    }
}

/**
 * Maps the current event to a side effect. Each LaunchedEffect is keyed on the event object, so
 * recomposing with the same event does not repeat it, while a new event instance starts a new
 * effect.
 */
@Composable
private fun HandleUiEvent(
    event: EditGoalViewModel.Event?,
    onShakeNameError: () -> Unit,
    onShakeAmountError: () -> Unit,
    onEventHandled: (Long) -> Unit,
    navigator: DestinationsNavigator,
) {
    when (event) {
        is EditGoalViewModel.Event.ShowToast -> {
            // The toaster, activity and message are read here during composition, because
            // composition locals and composable lookups cannot be read inside the effect's
            // coroutine.
            val toaster = LocalToaster.current
            val activity = LocalContext.current.getActivity()
            val message = event.message.value()

            LaunchedEffect(event) {
                // With no activity the toast is skipped, but the event is still reported as
                // handled, so it does not stay pending.
                if (activity != null) {
                    toaster.showToast(activity, Toaster.ToastMessage.info(message))
                }
                onEventHandled(event.id)
            }
        }

        is EditGoalViewModel.Event.RunHapticFeedback -> {
            val haptics = LocalHapticFeedback.current

            LaunchedEffect(event) {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onEventHandled(event.id)
            }
        }

        is EditGoalViewModel.Event.ShakeNameError -> {
            LaunchedEffect(event) {
                onShakeNameError()
                onEventHandled(event.id)
            }
        }

        is EditGoalViewModel.Event.ShakeAmountError -> {
            LaunchedEffect(event) {
                onShakeAmountError()
                onEventHandled(event.id)
            }
        }

        is EditGoalViewModel.Event.Complete -> {
            LaunchedEffect(event) {
                // For a deleted goal, the stack pops back to the save graph's start route and
                // keeps it (inclusive is false). Otherwise only this screen is popped.
                if (event.goalDeleted) {
                    navigator.popBackStack(NavGraphs.save.startRoute, false)
                } else {
                    navigator.popBackStack()
                }
            }
        }

        else -> Unit
    }
}

@Composable
internal fun Loading(modifier: Modifier) {
    // The description is resolved outside the semantics block because stringResource is composable
    // and that lambda is not.
    val loadingContentDescription = stringResource(R.string.semantics_loading_screen)
    // Shows shimmer blocks with a content description for accessibility: a 160×20 dp bar and a
    // full-width 56 dp block, twice, then two 96 dp blocks and a 48 dp block. The modifier adds
    // the max width and horizontal padding itself, on top of whatever the caller passes.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .widthIn(max = MAX_WIDTH)
            .padding(
                horizontal = GLUiTheme.spacing.md,
            )
            .semantics {
                contentDescription = loadingContentDescription
            },
    ) {
        Element.Space.Vertical.Sm()
        Component.RectangleShimmerItem(
            Modifier
                .width(160.dp)
                .height(20.dp),
        )
        Element.Space.Vertical.Md()
        Component.RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(56.dp),
        )
        Element.Space.Vertical.Md()
        Element.Space.Vertical.Sm()
        Component.RectangleShimmerItem(
            Modifier
                .width(160.dp)
                .height(20.dp),
        )
        Element.Space.Vertical.Md()
        Component.RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(56.dp),
        )
        Element.Space.Vertical.Md()
        Component.RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(96.dp),
        )
        Element.Space.Vertical.Sm()
        Component.RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(96.dp),
        )
        Element.Space.Vertical.Lg()
        Component.RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(48.dp),
        )
    }
}

@Composable
internal fun EditGoalContent(
    modifier: Modifier,
    data: EditGoalViewModel.UiState.Data,
    nameErrorShakeController: ShakeController,
    amountErrorShakeController: ShakeController,
    onNameChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onRoundUpsToggleClick: () -> Unit,
    onSharedGoalToggleClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogConfirm: (EditGoalViewModel.DialogType) -> Unit,
    onClickDelete: () -> Unit,
) {
    // Passes the edit-goal screen id and this state's analytics args to the analytics helper each
    // time this content is composed for a Data state.
    SaveAnalytics.ImpressScreenOnResume(
        screen = SaveAnalytics.Screen.EditSavingsGoal,
        args = data.analyticsArgs,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null error on the input means no error text. The shake controller lets an event
        // animate this field without the field watching events.
        NameInputField(
            title = data.nameInputConfig.title,
            text = data.nameInput.value,
            placeholder = data.nameInputConfig.placeholder,
            error = data.nameInput.error?.value(),
            errorShakeController = nameErrorShakeController,
            onNameChange = onNameChange,
            testTag = "EditGoal:nameInput",
        )
        AmountInputField(
            title = data.amountInputConfig.title,
            text = data.amountInput.value,
            placeholder = data.amountInputConfig.placeholder,
            error = data.amountInput.error?.value(),
            errorShakeController = amountErrorShakeController,
            onAmountChange = onAmountChange,
            testTag = "EditGoal:amountInput",
        )

        Element.Space.Vertical.Lg()
        Column(
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.Start,
        ) {
            // The toggle's new Boolean is dropped: the callback takes no argument, so the view
            // model decides the new checked value from its own state.
            Switch(
                data.roundUps.icon,
                data.roundUps.title,
                data.roundUps.description,
                data.roundUpsIsChecked,
                onCheckedStateChange = { onRoundUpsToggleClick() },
                testTag = "EditGoal:roundUpsToggle",
            )
            Divider()
            Switch(
                data.privateGoal.icon,
                data.privateGoal.title,
                data.privateGoal.description,
                data.privateGoalIsChecked,
                onCheckedStateChange = { onSharedGoalToggleClick() },
                testTag = "EditGoal:privateToggle",
            )
        }

        Element.Space.Vertical.Xl()
        // The button only forwards the click; whether a confirmation appears depends on the
        // visibleDialog the view model puts in the state.
        Element.Button.TertiaryNegative.Full(
            "Delete goal",
            onClick = onClickDelete,
            modifier = Modifier.testTag("EditGoal:deleteCta"),
        )
    }

    // The dialog is drawn outside the Column and only while visibleDialog is non-null; clearing it
    // in the state removes it.
    data.visibleDialog?.let {
        ConfirmationDialog(it, onDialogDismiss, onDialogConfirm)
    }

    // The progress dialog stays while visibleProgressMessage is non-null; its message is resolved
    // from the state's text value.
    data.visibleProgressMessage?.let {
        ProgressDialog(it.value())
    }
}

@Composable
private fun ConfirmationDialog(
    dialog: EditGoalViewModel.Dialog,
    onDialogDismiss: () -> Unit,
    onDialogConfirm: (EditGoalViewModel.DialogType) -> Unit,
) {
    // Both dialog kinds send dismiss requests and the cancel button to onDialogDismiss. The
    // confirm button returns dialog.type, so one view-model callback can tell round-ups from
    // delete. Any other type draws nothing.
    when (dialog.type) {
        EditGoalViewModel.DialogType.RoundUps -> AlertDialog.Base(
            title = dialog.title,
            startButtonText = dialog.cancelCtaText,
            onStartButtonClick = onDialogDismiss,
            endButtonText = dialog.confirmCtaText,
            onEndButtonClick = { onDialogConfirm(dialog.type) },
            onDismissRequest = onDialogDismiss,
            description = dialog.description,
        )

        // In the negative variant, cancel sits on the positive button and the destructive confirm
        // on the negative button.
        EditGoalViewModel.DialogType.Delete -> AlertDialog.Negative(
            title = dialog.title,
            positiveButtonText = dialog.cancelCtaText,
            onPositiveButtonClick = onDialogDismiss,
            negativeButtonText = dialog.confirmCtaText,
            onNegativeButtonClick = { onDialogConfirm(dialog.type) },
            onDismissRequest = onDialogDismiss,
            description = dialog.description,
        )

        else -> Unit
    }
}

@Composable
private fun Switch(
    iconName: String,
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onCheckedStateChange: (Boolean) -> Unit,
    testTag: String,
) {
    // The text Column takes weight 1f, so it fills the width the icon and toggle leave, keeping
    // the toggle at the end of the row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is looked up by the name string that came with the state data.
        Icon.byName(iconName).Sm()

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Title4(title)
            Element.Space.Vertical.Xxs()
            Element.Text.Body2(subtitle)
        }

        Element.Toggle(
            isChecked = isChecked,
            modifier = Modifier.testTag(testTag),
            onCheckedStateChange = onCheckedStateChange,
        )
    }
}

@Composable
private fun Divider() {
    // The spacing is in dp and is turned into pixels inside the layout block, where density is
    // available.
    val padding = GLUiTheme.spacing.md
    Element.Line.Horizontal(
        // Widens the line beyond the parent's max width by the horizontal spacing
        Modifier.layout { measurable, constraints ->
            val width = constraints.maxWidth
            // Only the max width is raised. For example, with maxWidth 1000 px and spacing 16 dp
            // at density 2, the line is measured with a max width of 1032 px.
            val placeable = measurable.measure(
                constraints = constraints.copy(
                    maxWidth = (width + padding.toPx()).toInt(),
                ),
            )
            // The layout reports the measured size and places the line at the origin, so any extra
            // width extends past the end edge.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
    )
}

@Composable
private fun ProgressDialog(text: String) {
    // An empty onDismissRequest means back presses and outside taps cannot close it; it goes away
    // only when the state drops the progress message.
    Dialog(
        onDismissRequest = {},
    ) {
        // Spinner, gap and centred text, as the compiled dialog content (ProgressDialogContent) draws it.
        Element.Card.Flat(content = ProgressDialogContent(text).content)
    }
}

/**
 * Preview of the filled form inside the app theme.
 */
@Preview
@Composable
private fun EditGoalPreview() {
    GLUiTheme {
        EditGoalPreviewContent()
    }
}

/**
 * Preview of the shimmer placeholder inside the app theme.
 */
@Preview
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        LoadingPreviewContent()
    }
}

/**
 * Sample edit form inside a Screen, for the preview.
 */
@Composable
private fun EditGoalPreviewContent() {
    Screen {
        // Configs are built with positional arguments, so their order must match the DTO
        // constructor; the name and amount samples differ only in title and sample text.
        val inputConfig = EditGoalDTO.Response.InputConfig(
            "Savings Goal name",
            "",
            "Tears of the Kingdom",
            SavingsGoalDTO.Limit(BigDecimal.TEN, ""),
            SavingsGoalDTO.Limit(BigDecimal.ONE, ""),
            null
        )
        val amountConfig = EditGoalDTO.Response.InputConfig(
            "Savings Goal amount",
            "",
            "40",
            SavingsGoalDTO.Limit(BigDecimal.TEN, ""),
            SavingsGoalDTO.Limit(BigDecimal.ONE, ""),
            null
        )
        // The Data state is also built positionally: a null event, bar title and button text, name
        // and amount configs with their inputs, round-ups and private-goal data with their checked
        // flags, delete data, null dialog and progress message, and sample analytics args.
        val uiState = EditGoalViewModel.UiState.Data(
            null,
            "Edit goal",
            "Save",
            inputConfig,
            EditGoalViewModel.Input("Tears of the Kingdom"),
            null,
            amountConfig,
            EditGoalViewModel.Input("40"),
            SavingsGoalDTO.RoundUps(
                "ic_round_up",
                "Round Ups",
                "Round up your debit card purchases to this goal. Learn more",
                false,
                "",
                null
            ),
            false,
            EditGoalDTO.Response.PrivateGoal(
                "ic_eye_hide",
                "This goal is private",
                "Hide this goal from activity feed and disable sharing",
                true
            ),
            true,
            EditGoalDTO.Response.DeleteCta(
                "Delete goal",
                EditGoalDTO.Response.Dialog("", "", "", "")
            ),
            null,
            null,
            "",
            "",
            SaveAnalytics.Args("5", "124", BigDecimal("68.16"), "PC")
        )
        // Every callback is a no-op, so interacting with the preview changes nothing.
        EditGoalContent(
            Modifier.padding(horizontal = GLUiTheme.spacing.md),
            uiState,
            rememberShakeController(),
            rememberShakeController(),
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )
    }
}

@Composable
private fun LoadingPreviewContent() {
    // A bare Modifier is enough here because Loading adds its own width limit and padding.
    Loading(Modifier)
}
