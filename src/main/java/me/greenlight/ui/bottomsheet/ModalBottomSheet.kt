/*
 * Shows a modal bottom sheet in a focusable Popup, with its position held in the
 * SwipeableState<SheetValue> inside SheetState. ModalBottomSheet sends popup dismissal and the
 * sheet content through one coroutine-launched close action. It then watches the settled sheet
 * value and calls onDismissRequest once the sheet reaches HIDDEN after having been shown.
 * ScrimBackground fades a tappable black overlay by the swipe target. The nested scroll connection
 * lets inner scrollable content drag and settle the sheet before or after the child scrolls.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package me.greenlight.ui.bottomsheet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.launch
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.token.GLUiTheme

private const val UNKNOWN = -1

/**
 * Opacity of the black scrim whenever the sheet is headed to a non-hidden value; 0.32f draws the
 * overlay at 32% black.
 */
private const val SCRIM_ALPHA = 0.32f


@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    color: Color = GLUiTheme.colors.screenSurface,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Closing is launched in the composition's coroutine scope, so plain lambdas such as the popup
    // callback and the content's closeSheet can start it.
    val closeSheet: () -> Unit = {
        scope.launch { ModalBottomSheetClose(sheetState)(this) }
    }
    // Back or outside dismissal goes through closeSheet rather than straight to onDismissRequest,
    // so the caller is told only later, by the effect below, once the state reaches HIDDEN.
    Popup(
        onDismissRequest = closeSheet,
        properties = PopupProperties(focusable = true)
    ) {
        // Filling the popup and aligning BottomCenter keeps the sheet at the screen's bottom edge;
        // this box scope is passed to ModalBottomSheetContent as its receiver.
        BoxWithConstraints(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            ModalBottomSheetContent(
                sheetState = sheetState,
                closeSheet = closeSheet,
                color = color,
                modifier = modifier,
                content = content
            )(this)
        }
    }
    // Only report a dismissal once the sheet has actually been shown.
    val wasSheetShown = remember(sheetState) { mutableStateOf(false) }
    val currentValue = sheetState.swipeableState.currentValue
    // The effect restarts on each change of the settled value. A state that starts HIDDEN leaves
    // the flag false, so nothing is reported. After reaching EXPANDED or PARTIALLY_EXPANDED the
    // flag is true, so a later swipe to HIDDEN calls onDismissRequest. A new sheetState gets a
    // fresh false flag.
    LaunchedEffect(currentValue) {
        when (sheetState.swipeableState.currentValue) {
            SheetValue.PARTIALLY_EXPANDED -> wasSheetShown.value = true
            SheetValue.EXPANDED -> wasSheetShown.value = true
            SheetValue.HIDDEN -> if (wasSheetShown.value) onDismissRequest()
        }
    }
}

@Composable
internal fun ScrimBackground(
    swipeableState: SwipeableState<SheetValue>,
    onClick: () -> Unit
) {
    // Keying on targetValue rather than currentValue starts the fade-out as soon as a swipe heads
    // for HIDDEN; derivedStateOf only reports when the boolean flips.
    val showScrim = remember { derivedStateOf { swipeableState.targetValue != SheetValue.HIDDEN } }
    val scrimAlpha by animateFloatAsState(if (showScrim.value) SCRIM_ALPHA else 0f)
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A tap anywhere on the scrim triggers onClick, which the caller uses to close the
                // sheet.
                detectTapGestures(onTap = { onClick() })
            },
    ) {
        drawRect(
            color = Color.Black,
            alpha = scrimAlpha
        )
    }
}

@Composable
internal fun rememberSheetContentNestedScrollConnection(
    sheetPosition: SwipeableState<SheetValue>
): NestedScrollConnection =
    remember(sheetPosition) {
        object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                when {
                    // Only upward drags reach the sheet before the child, so pulling content up
                    // first expands the sheet; the delta performDrag consumed is returned and the
                    // child scrolls with the rest.
                    available.y < 0 && source == NestedScrollSource.Drag -> {
                        toOffset(sheetPosition.performDrag(available.y))
                    }

                    else -> Offset.Zero
                }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset =
                when (source) {
                    // Any drag the child leaves unused moves the sheet, e.g. a downward drag once
                    // the list is already at its top pulls the sheet down.
                    NestedScrollSource.Drag -> toOffset(sheetPosition.performDrag(available.y))
                    else -> Offset.Zero
                }

            override suspend fun onPreFling(available: Velocity): Velocity =
                when {
                    // An upward fling while the sheet offset is above zero settles the sheet and
                    // claims all the velocity, so the child gets no fling.
                    available.y < 0 && sheetPosition.offset.value > 0 -> {
                        sheetPosition.animateTo(sheetPosition.targetValue)
                        available
                    }
                    else -> Velocity.Zero
                }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // After the child flings, the sheet always snaps to its current target and reports
                // all remaining velocity as consumed.
                sheetPosition.animateTo(sheetPosition.targetValue)
                return available
            }

            /**
             * The sheet only moves vertically, so consumed amounts carry no horizontal part.
             */
            private fun toOffset(delta: Float): Offset = Offset(x = 0f, y = delta)
        }
    }

@Preview(device = Devices.PHONE)
@Composable
private fun ModalBottomSheetPreview() {
    // rememberSaveable keeps which preview sheet is open across configuration changes.
    var showSheetSmall by rememberSaveable { mutableStateOf(false) }
    var showSheetLarge by rememberSaveable { mutableStateOf(false) }
    GLUiTheme {
        Column(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Element.Button.Primary.Full(text = "Show Expanded sheet",
                onClick = {
                    showSheetSmall = true
                })
            Element.Button.Primary.Full(text = "Show full screen sheet",
                onClick = {
                    showSheetLarge = true
                })
        }
        // Each sheet stays in composition only while its flag is set; its dismissal clears the
        // flag, removing the popup.
        if (showSheetSmall) {
            ModalBottomSheet(
                onDismissRequest = { showSheetSmall = false },
                sheetState = rememberModalBottomSheetState()
            ) { }
        }
        if (showSheetLarge) {
            ModalBottomSheet(
                onDismissRequest = { showSheetLarge = false },
                sheetState = rememberModalBottomSheetState(true),
            ) { }
        }
    }
}

@Composable
internal fun BottomSheetContent(counterRange: Int) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start
    ) {
        // Emits items 0 until counterRange, e.g. 3 gives items 0, 1 and 2; zero or a negative
        // count leaves the column empty.
        for (i in 0 until counterRange) {
            Element.Text.Body1(text = "Bottom Sheet item number $i")
        }
    }
}
