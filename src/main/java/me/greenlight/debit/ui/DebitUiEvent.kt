/*
 * Defines the one-shot UI events that the debit screens emit, as a sealed hierarchy under UiEvent,
 * so a `when` over them can cover every case. Most cases only carry data: a navigation direction,
 * a deep link, a provisioning result or toast text. Two cases also draw themselves.
 * BottomSheetDialog renders an activation sheet from its ActivationText items, and Dialog picks
 * one of three AlertDialog variants by its Type. Both call the callbacks they were given, and
 * Dialog passes id to each of its callbacks.
 */
package me.greenlight.debit.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.ActivationText
import me.greenlight.debit.data.remote.dto.AssembleComposableBottomSheet
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

/**
 * Sealed, so every event the debit UI can emit is one of the subclasses declared below.
 */
sealed class DebitUiEvent: UiEvent() {
    data class Navigate(
        val direction: Direction,
    ): DebitUiEvent()

    data class BottomSheetDialog(
        val items: List<ActivationText>,
        val buttonText: String,
    ): DebitUiEvent() {

        @Composable
        fun AssembleComposableBottomSheet(onDismissAction: () -> Unit) {
            // Remembered across recompositions, so once the sheet is dismissed it stays hidden.
            // This holds even if the caller keeps composing this event, and AnimatedVisibility
            // animates the sheet out.
            var hideBottomSheet by remember { mutableStateOf(false) }

            // With partial expansion skipped, the sheet opens fully and collapses straight to
            // hidden, with no half-open stop.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )

            AnimatedVisibility(visible = !hideBottomSheet) {
                // A swipe-down or an outside tap runs the caller's dismiss action first and then
                // hides the sheet locally.
                ModalBottomSheet(
                    onDismissRequest = {
                        onDismissAction()
                        hideBottomSheet = true
                    },
                    sheetState = sheetState,
                ) {
                    // Sheet content
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The first item's text serves as the image's accessibility description,
                        // so items must not be empty. On an empty list, first() throws
                        // NoSuchElementException.
                        Image(
                            painter = painterResource(R.drawable.image_card_activated),
                            contentDescription = items.first().text,
                            modifier = Modifier
                                .defaultMinSize(minWidth = 181.dp, minHeight = 193.dp)
                                .padding(top = GLUiTheme.spacing.md),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillBounds,
                        )

                        Column(
                            modifier = Modifier.padding(vertical = GLUiTheme.spacing.lg),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each ActivationText draws its own content, in list order, stacked
                            // top to bottom and start-aligned inside the padded column.
                            items.map {
                                it.AssembleComposableBottomSheet()
                            }
                        }

                        // The button closes the sheet exactly as a dismiss gesture does: it runs
                        // the caller's action, then sets the hide flag.
                        Element.Button.Outlined.Full(
                            text = buttonText,
                            onClick = {
                                onDismissAction()
                                hideBottomSheet = true
                                      },
                            modifier = Modifier
                                .padding(horizontal = GLUiTheme.spacing.md)
                                .padding(bottom = GLUiTheme.spacing.xxl),
                        )
                    }

                }
            }
        }
    }

    /**
     * Carries no data, so a single shared instance is enough.
     */
    object PopBack: DebitUiEvent()

    object RequestCardProvisioning: DebitUiEvent()

    /**
     * The message defaults to null, so a result can be reported without any text.
     */
    data class CardProvisioned(
        val isSuccess: Boolean,
        val message: String? = null
    ): DebitUiEvent()

    data class HandleDeepLink(
        val deepLink: String
    ): DebitUiEvent()

    /**
     * Only title, primaryButtonText and primaryButtonAction are required. Every other callback
     * defaults to a no-op, secondaryButtonText defaults to empty, and type defaults to BASE.
     */
    data class Dialog(
        val title: String,
        val primaryButtonText: String,
        val type: Type = Type.BASE,
        val description: String? = null,
        val secondaryButtonText: String = "",
        val properties: DialogProperties = DialogProperties(),
        val secondaryButtonAction: (Long) -> Unit = {},
        val onDismissAction: (Long) -> Unit = {},
        val primaryButtonAction: (Long) -> Unit
    ): DebitUiEvent() {

        // Selects which AlertDialog variant AssembleDialogType renders.
        enum class Type {
            BASE,
            INFO,
            NEGATIVE,
        }

        @Composable
        fun AssembleDialogType(modifier: Modifier = Modifier) {
            // Maps the primary and secondary fields onto each variant's own button names. As a
            // result, the same Dialog data lands on different buttons depending on type.
            when(type) {
                // BASE puts the primary action on the end button and the secondary action on the
                // start button.
                Type.BASE -> {
                    AlertDialog.Base(
                        title = title,
                        description = description,
                        endButtonText = primaryButtonText,
                        startButtonText = secondaryButtonText,
                        modifier = modifier,
                        properties = properties,
                        onStartButtonClick = { secondaryButtonAction(id) },
                        onEndButtonClick = { primaryButtonAction(id) },
                        onDismissRequest = { onDismissAction(id) }
                    )
                }
                // INFO shows a single button, so secondaryButtonText and secondaryButtonAction are
                // not used in this branch.
                Type.INFO -> {
                    AlertDialog.Info(
                        title = title,
                        description = description,
                        buttonText = primaryButtonText,
                        modifier = modifier,
                        properties = properties,
                        onButtonClick = { primaryButtonAction(id) },
                        onDismissRequest = { onDismissAction(id) }
                    )
                }
                // NEGATIVE treats the primary action as the negative button and the secondary
                // action as the positive one. The primary is not always the affirming choice.
                Type.NEGATIVE -> {
                    AlertDialog.Negative(
                        title = title,
                        description = description,
                        negativeButtonText = primaryButtonText,
                        positiveButtonText = secondaryButtonText,
                        properties = properties,
                        modifier = modifier,
                        onPositiveButtonClick = { secondaryButtonAction(id) },
                        onNegativeButtonClick = { primaryButtonAction(id) },
                        onDismissRequest =  { onDismissAction(id) }
                    )
                }
            }
        }
    }

    /**
     * Use [ToastError] or [ToastSuccess] instead
     */
    @Deprecated("use [ToastError] or [ToastSuccess] instead")
    data class Toast(
        val toastMessage: String,
        val isError: Boolean = false,
    ): DebitUiEvent()

    /**
     * Plain success message; unlike Toast, it has no flag, because the class itself tells success
     * from error.
     */
    data class ToastSuccess(
        val toastMessage: String,
    ): DebitUiEvent()

    /**
     * Error counterpart of ToastSuccess, carrying only the message text.
     */
    data class ToastError(
        val toastMessage: String,
    ): DebitUiEvent()
}
