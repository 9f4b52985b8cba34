/*
 * Lays out a modal bottom sheet inside a BoxWithConstraints. The sheet is measured once placed,
 * and its height plus the container height define the swipe anchors that drive both dragging and
 * the drawn vertical offset. Before the first measurement there are no anchors, so the sheet is
 * neither swipeable nor offset. A scrim is emitted before the surface, and once a height is known
 * a still-hidden sheet animates open to its partial or expanded anchor.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntOffset
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.contentColorFor

/**
 * Holds the sheet state, close callback and styling. invoke must run inside BoxWithConstraints so
 * that constraints.maxHeight reflects the container.
 */
internal class ModalBottomSheetContent(
    private val sheetState: SheetState,
    private val closeSheet: () -> Unit,
    private val color: Color,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) = scope.run {
        // Measured sheet height in pixels, where -1 means not yet placed; every branch below
        // checks for it.
        val sheetHeightPx = remember(sheetState) { mutableStateOf(-1) }
        // Anchors map a downward offset to a sheet value: 0 shows the whole sheet, and the sheet
        // height pushes it fully off the bottom.
        val anchors = sheetHeightPx.value.let { sheetHeight ->
            remember(sheetHeight, constraints.maxHeight, sheetState) {
                mutableStateOf<Map<Float, SheetValue>>(
                    if (sheetHeight != -1) {
                        buildMap {
                            put(0f, SheetValue.EXPANDED)
                            // A partial stop exists only if the sheet is taller than half the
                            // container and partial expansion is allowed. For example, maxHeight
                            // 2000 with a 1500 px sheet puts the anchor at 500, leaving 1000 px
                            // (half the container) visible, while a 900 px sheet gets no partial
                            // stop.
                            if (constraints.maxHeight / 2 < sheetHeight
                                &&
                                !sheetState.skipPartiallyExpanded
                            ) {
                                put(
                                    (sheetHeight - constraints.maxHeight / 2).toFloat(),
                                    SheetValue.PARTIALLY_EXPANDED,
                                )
                            }
                            put(sheetHeight.toFloat(), SheetValue.HIDDEN)
                        }
                    } else {
                        emptyMap()
                    }
                )
            }
        }

        // Emitted before the surface so that it lies beneath the sheet in the box.
        ScrimBackground(
            sheetState.swipeableState,
            closeSheet,
        )

        val shape = GLUiTheme.shapes.bottomSheet.shape
        val borderStroke = GLUiTheme.shapes.bottomSheet.borderStroke
        val contentColor = contentColorFor(color)

        Surface(
            modifier = modifier
                .widthIn(max = BottomSheetMaxWidth)
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // A tap above the sheet's current top edge closes it.
                    detectTapGestures {
                        if (it.y < sheetState.swipeableState.offset.value) {
                            closeSheet()
                        }
                    }
                }
                .onPlaced { sheetHeightPx.value = it.size.height }
                .run {
                    // swipeable requires a non-empty anchor map, so it is attached only once the
                    // height is known.
                    if (sheetHeightPx.value != -1) {
                        swipeable(
                            state = sheetState.swipeableState,
                            anchors = anchors.value,
                            orientation = Orientation.Vertical,
                        )
                            .offset {
                                // The offset is clamped to the range 0..height, so an overshooting
                                // drag never lifts the sheet above its expanded position or moves
                                // it past fully hidden.
                                IntOffset(
                                    0,
                                    sheetState.swipeableState.offset.value
                                        .toInt()
                                        .coerceIn(0, sheetHeightPx.value)
                                )
                            }
                    } else {
                        this
                    }
                }
                .nestedScroll(
                    rememberSheetContentNestedScrollConnection(sheetState.swipeableState)
                ),
            color = color,
            shape = shape,
            contentColor = contentColor,
            border = borderStroke,
            content = content,
        )
        // Keyed on the measured height, this opens the sheet only while it is still hidden, so a
        // later height change leaves an already open sheet where it is.
        LaunchedEffect(sheetHeightPx.value) {
            if ((sheetHeightPx.value != -1) &&
                sheetState.swipeableState.currentValue == SheetValue.HIDDEN) {
                sheetState.swipeableState.animateTo(
                    if (anchors.value.containsValue(SheetValue.PARTIALLY_EXPANDED)) {
                        SheetValue.PARTIALLY_EXPANDED
                    } else {
                        SheetValue.EXPANDED
                    }
                )
            }
        }
    }
}
