/*
 * Draws a full-width top bar with a back chevron at the start, a centered title and an optional
 * text action button at the end, all stacked in one Box. The back chevron runs the caller's back
 * handler, or the system back dispatcher when no handler is given. The action button is shown only
 * when its label, its enabled flag and its click handler are all non-null. Two previews render the
 * bar without an action in light and dark colors.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSmall
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Composable
fun PlaceAlertsTopBar(
    modifier: Modifier = Modifier,
    title: String,
    actionButton: String? = null,
    actionButtonEnabled: Boolean? = true,
    onTopBarBackClicked: (() -> Unit)? = null,
    onSaveButtonClicked: (() -> Unit)? = null,
) {
    // The dispatcher is null when no back-press owner is provided in the composition, so a back
    // tap with no custom handler then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The background is applied before the padding, so the surface color also fills the vertical
    // padding.
    Box(
        modifier =
            modifier
                .background(color = GLUiTheme.colors.screenSurface)
                .padding(vertical = GLUiTheme.spacing.sm)
                .fillMaxWidth()
                .wrapContentHeight(),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BackButtonIconSmall(
                modifier = Modifier.testTag("PlaceAlerts:back_button"),
                // Without a custom handler, fall back to the system back dispatcher
                onClicked = { onTopBarBackClicked?.invoke() ?: onBackPressedDispatcher?.onBackPressed() },
            )
        }
        // The title is centered on the whole bar width, not in the space between the side rows.
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .testTag("PlaceAlerts:screenTitle"),
        ) {
            Element.Text.Title4(
                text = title,
                textAlign = TextAlign.Center,
            )
        }
        // Passing null for actionButtonEnabled hides the action area just as a null label does.
        if (actionButton != null && actionButtonEnabled != null) {
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without a click handler the end Row is still composed but stays empty.
                if (onSaveButtonClicked != null) {
                    Element.Button.Text.Small(
                        actionButton,
                        onSaveButtonClicked,
                        enabled = actionButtonEnabled,
                    )
                }
            }
        }
    }
}

@Composable
fun BackButtonIconSmall(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    Element.Button.IconSmall(
        icon = Icon.ChevronLeft,
        onClick = onClicked,
        modifier = modifier,
    )
}

@Composable
@Preview
private fun PlaceAlertTopBarPreview() {
    GLUiTheme {
        // With no action label, the preview shows only the back chevron and the title.
        PlaceAlertsTopBar(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            title = "Alerts",
            actionButton = null,
        )
    }
}

@Composable
@Preview
private fun PlaceAlertTopBarDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        PlaceAlertsTopBar(
            modifier = Modifier.padding(GLUiTheme.spacing.md),
            title = "Alerts",
            actionButton = null,
        )
    }
}
