package me.greenlight.ui

import me.greenlight.ui.element.Icon
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import java.io.Serializable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start

@Composable
private fun ActionSheetDarkPreview() {
    GLUiThemeDark {
        ActionSheet(
            items = previewActionSheetItems,
            onItemClick = {}
        )
    }
}

/**
 * Previews the sheet on the bottom sheet's background and top-rounded shape, outside a real
 * dialog.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ActionSheetBottomSheetPreview() {
    GLUiTheme {
        // Only the top corners are rounded, matching a sheet attached to the screen's bottom edge.
        val shape = GLUiTheme.shapes.bottomSheet.shape
        LazyColumn(
            modifier = Modifier.background(
                color = GLUiTheme.colors.primarySurface,
                shape = shape
            )
        ) {
            item {
                ActionSheet(
                    items = previewActionSheetItems,
                    onItemClick = {}
                )
            }
        }
    }
}

/**
 * Same layout as ActionSheetBottomSheetPreview.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ActionSheetPreview() {
    GLUiTheme {
        val shape = GLUiTheme.shapes.bottomSheet.shape
        LazyColumn(
            modifier = Modifier.background(
                color = GLUiTheme.colors.primarySurface,
                shape = shape
            )
        ) {
            item {
                ActionSheet(
                    items = previewActionSheetItems,
                    onItemClick = {}
                )
            }
        }
    }
}

private val previewActionSheetItems = listOf(
    ActionSheet.Item(Icon.MoneyStack, title = "Add money"),
    ActionSheet.Item(Icon.Bank, title = "Transfer to linked account"),
    ActionSheet.Item(Icon.MoveMoney, title = "Move money"),
)


/**
 * ActionSheet — scrollable list of actions in a Card. Each item has an
 * optional icon and a title.
 *
 * Use two ways:
 *
 *  1. As a plain composable anywhere a list of actions is needed:
 *     ```kotlin
 *     ActionSheet(items = listOf(...), onItemClick = { action(it) })
 *     ```
 *
 *  2. As a modal bottom-sheet overlay — fullscreen scrim + sheet
 *     slides up from the bottom. Use the [BottomSheet] composable:
 *     ```kotlin
 *     BottomSheet(
 *         visible = isOpen,
 *         items = listOf(...),
 *         onItemClick = { action(it); isOpen = false },
 *         onDismiss = { isOpen = false },
 *     )
 *     ```
 */
object ActionSheet {

    /**
     * Serializable, so tag is typed Serializable too.
     */
    data class Item(
        /** [Icon] shown for the item; takes precedence over [iconName]. */
        val icon: Icon? = null,
        /** Optional fallback [Icon.byName] name. */
        val iconName: String? = null,
        val title: String,
        val tag: java.io.Serializable? = null,
    ) : Serializable {
        /**
         * Order is icon, then iconName via Icon.byName, then AlertTriangle when neither gives an
         * icon.
         */
        @Composable
        fun resolveIcon(): Icon = icon
            ?: iconName?.let { Icon.byName(it) }
            ?: Icon.AlertTriangle
    }

    /** List of actions inside an Elevated Card. */
    @Composable
    operator fun invoke(
        items: List<Item>,
        modifier: Modifier = Modifier,
        onItemClick: (Item) -> Unit,
    ) {
        // Inner padding is zero so rows and dividers reach the card edges and set their own md
        // inset. The md outer padding is added after the caller's modifier.
        Element.Card.Elevated(
            modifier = modifier.padding(GLUiTheme.spacing.md),
            cardPadding = PaddingValues(0.dp),
        ) {
            // Scrolls inside the card when the items are taller than the space given.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                // A divider goes only between rows, so n items give n - 1 lines. An empty list
                // gives an empty card.
                items.forEachIndexed { index, item ->
                    if (index > 0) Element.Line.Horizontal(
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                    )
                    // clickable comes before padding, so the padded area is part of the tap target
                    // too.
                    Pattern.Content.Icon.Tldr.Start(
                        title = item.title,
                        icon = item.resolveIcon(),
                        iconTint = GLUiTheme.colors.tertiary,
                        modifier = Modifier
                            .clickable { onItemClick(item) }
                            .padding(GLUiTheme.spacing.md)
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }

    /**
     * Full-screen modal bottom sheet: a scrim over the whole screen
     * plus the [invoke] list slid up from the bottom _over_ the scrim.
     * Driven by a single [visible] boolean — the caller flips it to
     * open / close. Tapping the scrim calls [onDismiss]; tapping a
     * sheet item calls [onItemClick].
     */
    @Composable
    fun BottomSheet(
        visible: Boolean,
        items: List<Item>,
        onItemClick: (Item) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        animationDuration: Int = 300,
    ) {
        // Enter and exit are None so this wrapper adds no motion of its own. It still keeps the
        // content composed until the children's animateEnterExit transitions finish, so closing is
        // removed after animationDuration ms, not at once.
        AnimatedVisibility(
            visible = visible,
            enter = EnterTransition.None,
            exit = ExitTransition.None,
        ) {
            // BottomCenter pins the sheet to the bottom edge. The slide offset of fullHeight
            // starts and ends the sheet exactly one of its own heights below that spot, fully off
            // screen.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Scrim — fades in/out via its own enter/exit, since the
                // [AnimatedVisibility] itself uses no transition.
                val scrimInteraction = remember { MutableInteractionSource() }
                // Drawn before the sheet, so the sheet sits above it. Indication is null so a
                // scrim tap shows no full-screen ripple and only calls onDismiss.
                Spacer(
                    modifier = Modifier.fillMaxSize().animateEnterExit(
                        enter = fadeIn(animationSpec = tween(durationMillis = animationDuration)),
                        exit = fadeOut(animationSpec = tween(durationMillis = animationDuration)),
                    ).background(GLUiTheme.colors.line)
                        .clickable(
                            interactionSource = scrimInteraction,
                            indication = null,
                            onClick = onDismiss,
                        ),
                )

                // Sheet — slides up from the bottom edge.
                Modifier.animateEnterExit(
                    enter = slideInVertically(
                        animationSpec = tween(durationMillis = animationDuration),
                    ) { fullHeight -> fullHeight },
                    exit = slideOutVertically(
                        animationSpec = tween(durationMillis = animationDuration),
                    ) { fullHeight -> fullHeight },
                )
                    .let { ActionSheet(items = items, onItemClick = onItemClick, modifier = it) }
            }
        }
    }
}
