/*
 * Shows a screen where the user picks, takes, removes and confirms a picture, driven by the state
 * of AddPictureViewModel. The public AddPictureScreen creates the view model, collects its
 * UiState, shows and then clears error toast events, and hands view-model and navigator callbacks
 * to a private stateless overload. That overload shows the uploaded image once one exists and no
 * upload is running; otherwise it shows a dashed placeholder box with a spinner or an empty
 * prompt. A gallery pick or a camera shot reaches the view model's uploadPicture as a
 * ParcelFileDescriptor. Done navigates back with whatever PictureInfo the state holds, which may
 * be null.
 */
package me.greenlight.movemoney.ui.picture

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.common.extensions.getActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.movemoney.R
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.movemoney.ui.PictureBoxCornerRadius
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Xl
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Dash geometry in dp for the placeholder outline; dashedBorder turns these into pixels for the
 * current density.
 */
private val DashWidth = 1.dp
private val DashLength = 10.dp
private val DashInterval = 10.dp

@Composable
fun AddPictureScreen(
    navigator: ResultBackNavigator<AddPictureScreenResult>,
    modifier: Modifier = Modifier,
) {
    // The view model is built through its Dagger factory with the destination's SavedStateHandle,
    // so its state is scoped to this navigation entry.
    val viewModel: AddPictureViewModel = daggerViewModel { factory: AddPictureViewModel.Factory, savedStateHandle -> factory.create(savedStateHandle) }
    // Collection pauses while the lifecycle is below STARTED, so no state updates are processed
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val toaster = LocalToaster.current

    val uiEvent = state.uiEvent
    // The toast is shown once per ShowErrorToast event, which is then cleared. If no activity can
    // be found from the context, no toast is shown.
    if (uiEvent is AddPictureViewModel.UiEvent.ShowErrorToast) {
        // The activity and the message text are both resolved during composition, because
        // LaunchedEffect's block is not composable and cannot call stringResource.
        val activity = LocalContext.current.getActivity()
        val errorMessage = stringResource(uiEvent.messageResId)
        // Keyed on the event object, so each new ShowErrorToast restarts the effect once, and
        // recomposing with the same event does not repeat the toast.
        LaunchedEffect(uiEvent) {
            if (activity != null) {
                toaster.showToast(
                    activity,
                    Toaster.ToastMessage.error(
                        errorMessage,
                    ),
                )
            }
            // The event is cleared by its id even when no activity was found, so a missing
            // activity never leaves the event stuck in the state.
            viewModel.clearEvent(uiEvent.id)
        }
    }
    Screen {
        // Wires the view model and navigator into the stateless overload; confirming returns the
        // picture as the screen result, while back returns with no result.
        AddPictureScreen(
            modifier = modifier,
            state = state,
            onPictureChosen = viewModel::uploadPicture,
            onPictureConfirmed = { pictureInfo -> navigator.navigateBack(AddPictureScreenResult(pictureInfo)) },
            onRemovePhotoClick = viewModel::removePicture,
            onBackClick = { navigator.navigateBack() },
        )
    }
}

/**
 * Stateless body of the screen: everything it shows comes from state, and every user action leaves
 * through the callback parameters.
 */
@Composable
private fun AddPictureScreen(
    state: AddPictureViewModel.UiState,
    modifier: Modifier = Modifier,
    onPictureChosen: (ParcelFileDescriptor) -> Unit,
    onPictureConfirmed: (PictureInfo?) -> Unit,
    onRemovePhotoClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val md = GLUiTheme.spacing.md

    val context = LocalContext.current
    // The gallery result is ignored when the Uri is null, which happens when the user cancels, or
    // when resolveFile gives null for it; only a non-null descriptor reaches onPictureChosen.
    val imagePicker = imagePicker { uri ->
        val pfd = uri?.let { context.resolveFile(it) } ?: return@imagePicker
        onPictureChosen(pfd)
    }

    fun openPictureChooser() {
        imagePicker.launch("image/*")
    }

    // The camera path gets the same onPictureChosen as the gallery path, so both sources end in
    // the same upload call; the returned lambda becomes the camera action's click handler.
    val takePicture = rememberPictureTaker(onPictureChosen)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar gets an empty title and only offers back navigation.
        Component.TopNavBar.Back.Base("", onBackClick)

        // The image appears only when a picture exists and no upload is running, so starting a new
        // upload swaps the old image for the uploading placeholder.
        if (state.pictureInfo != null && !state.isUploading) {
            Picture(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = md),
                url = state.pictureInfo.url,
            )
        } else {
            // The clip is applied before dashedBorder is appended inside DashedBox, so the dashed
            // outline is drawn within the same rounded shape.
            DashedBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = md)
                    .clip(RoundedCornerShape(PictureBoxCornerRadius)),
            ) {
                if (state.isUploading) {
                    UploadingPlaceholder(
                        modifier = Modifier.fillMaxSize(),
                        text = stringResource(R.string.add_picture_uploading_placeholder_label),
                    )
                } else {
                    val uploadPictureLabel =
                        stringResource(R.string.add_picture_upload_picture_label)
                    val emptyPlaceholderLabel = stringResource(R.string.add_picture_empty_placeholder_label)

                    // Only the empty state is clickable; while uploading, the box cannot start
                    // another pick.
                    EmptyPlaceholder(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                role = Role.Button,
                                onClickLabel = stringResource(R.string.add_picture_upload_picture_on_click_label),
                                onClick = { openPictureChooser() },
                            )
                            .semantics(mergeDescendants = true) {
                                contentDescription = uploadPictureLabel
                            }
                            .clearAndSetSemantics { },
                        text = emptyPlaceholderLabel,
                    )
                }
            }
        }

        val scrollState = rememberLazyListState()

        Element.Space.Vertical.Xl()

        // All actions are disabled while an upload runs, and the remove action appears only when
        // the state asks for it.
        QuickActions(
            modifier = Modifier
                .padding(horizontal = md, vertical = 0.dp)
                .widthIn(max = MAX_WIDTH),
            onChoosePictureClick = { openPictureChooser() },
            onTakePhotoClick = takePicture,
            onRemoveClick = onRemovePhotoClick,
            showRemoveAction = state.showRemovePhotoButton,
            enabled = !state.isUploading,
        )
        Element.Space.Vertical.Lg()

        val doneLabel = stringResource(R.string.add_picture_done_button_label)
        val doneOnClickLabel = stringResource(R.string.add_picture_done_button_on_click_label)
        // The current pictureInfo is passed as it is, including null when no picture was set or it
        // was removed; the loading flag shows the button busy during upload.
        Element.Button.Secondary.Full(
            doneLabel,
            { onPictureConfirmed(state.pictureInfo) },
            Modifier
                .padding(horizontal = md, vertical = 0.dp)
                .widthIn(max = MAX_WIDTH),
            doneOnClickLabel,
            loading = state.isUploading,
        )
        Element.Space.Vertical.Xl()
    }
}

/**
 * Registers the GetContent launcher during composition, as the activity-result API requires, and
 * remembers it across recompositions.
 */
@Composable
private fun imagePicker(onResult: (Uri?) -> Unit): ManagedActivityResultLauncher<String, Uri?> =
    rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = onResult,
    )

/**
 * Loads the uploaded image from its URL and rounds it with the same corner radius as the
 * placeholder box.
 */
@Composable
private fun Picture(url: String, modifier: Modifier = Modifier) = RemoteImage(
    url,
    stringResource(R.string.cd_add_picture_uploaded_picture),
    modifier.clip(RoundedCornerShape(PictureBoxCornerRadius)),
)


/**
 * Box with the dashed outline drawn behind its content; the content starts at the top-left and the
 * placeholders fill it to centre themselves.
 */
@Composable
private fun DashedBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .dashedBorder(
                strokeWidth = DashWidth,
                color = GLUiTheme.colors.line,
                cornerRadiusDp = PictureBoxCornerRadius,
                dashLength = DashLength,
                dashInterval = DashInterval,
            ),
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}

@Composable
private fun UploadingPlaceholder(text: String, modifier: Modifier = Modifier) {
    // Merging descendants makes the spinner and the label read as one accessibility node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Element.LoadingSpinner.Md()
        Element.Space.Vertical.Md()

        CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
        ) {
            Element.Text.Display3(text, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Has no click or semantics of its own; the caller supplies both through the modifier.
 */
@Composable
private fun EmptyPlaceholder(text: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon.AddImage.Md(tint = GLUiTheme.colors.onScreenSurfaceSubdued)
        Element.Space.Vertical.Md()
        CompositionLocalProvider(
            LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
        ) {
            Element.Text.Display3(text, textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun QuickActions(
    onChoosePictureClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    onRemoveClick: () -> Unit,
    showRemoveAction: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // animateContentSize smooths the row's size change while the remove action grows or shrinks.
    Row(
        modifier = modifier.animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The first two actions each take weight 1, so without the remove action each gets half
        // the row width minus the gap.
        Component.QuickAction.Base(
            modifier = Modifier.weight(1f),
            icon = Icon.AddImage,
            title = stringResource(R.string.add_picture_upload_picture_label),
            titleMaxLines = 2,
            onClick = onChoosePictureClick,
            onClickLabel = stringResource(R.string.add_picture_upload_picture_on_click_label),
            enabled = enabled,
        )

        Element.Space.Horizontal.Md()

        Component.QuickAction.Base(
            modifier = Modifier.weight(1f),
            icon = Icon.Camera,
            title = stringResource(R.string.add_picture_take_picture_label),
            titleMaxLines = 2,
            onClick = onTakePhotoClick,
            onClickLabel = stringResource(R.string.add_picture_take_picture_on_click_label),
            enabled = enabled,
        )

        // The alpha is a 0 to 1 fraction over 300 ms; it is not applied as transparency but used
        // below as the remove action's layout weight.
        val removePictureAlpha by animateFloatAsState(
            targetValue = if (showRemoveAction) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "remove picture button animation",
        )

        // The remove action grows in and out together with its visibility animation
        if (removePictureAlpha > 0f) {
            Row(
                modifier = Modifier
                    .weight(removePictureAlpha),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Element.Space.Horizontal.Md()

                Component.QuickAction.Base(
                    icon = Icon.Trash,
                    title = stringResource(R.string.add_picture_remove_picture_label),
                    titleMaxLines = if (removePictureAlpha < 1f) 1 else 2,
                    onClick = onRemoveClick,
                    onClickLabel = stringResource(R.string.add_picture_remove_picture_on_click_label),
                    enabled = enabled,
                )
            }
        }
    }
}

// Draws a dashed rounded outline behind the content
private fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
    dashLength: Dp,
    dashInterval: Dp,
): Modifier = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }
        val dashLengthPx = density.run { dashLength.toPx() }
        val dashIntervalPx = density.run { dashInterval.toPx() }
        return@composed then(
            Modifier.drawWithCache {
                // drawWithCache keeps the setup in one place and onDrawBehind draws the outline
                // under the box's content.
                onDrawBehind {
                    val stroke = Stroke(
                        width = strokeWidthPx,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(dashLengthPx, dashIntervalPx),
                            phase = 0f,
                        ),
                    )
                    // With no size given, the rounded rectangle covers the whole draw area, and
                    // the stroke is centred on its edge, so half the stroke width falls outside
                    // the bounds.
                    drawRoundRect(
                        cornerRadius = CornerRadius(cornerRadiusPx),
                        color = color,
                        style = stroke,
                    )
                }
            },
        )
    },
)

@Preview
@Composable
private fun AddPictureContentNoPicturePreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun AddPictureContentUploadingPicturePreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun AddPictureContentPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun AddPictureContentDarkPreview() {
    GLUiTheme(greenlightDarkColors()) {
    }
}
