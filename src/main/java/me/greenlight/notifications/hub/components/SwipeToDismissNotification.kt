/*
 * Renders a notification row that the user can swipe from end to start to dismiss, in a standard
 * form or a critical-alert form. Base and Critical each pass their own content lambda to the
 * private invoke. Invoke builds the dismiss state and wraps that content in SwipeToDismiss. A
 * swipe commits only when the state reaches DismissedToStart, and onDismiss runs at that moment.
 * The negative background with dismissText appears behind the row only when that text is
 * non-blank, and both content builders share the same surface, padding and recent-dot tint.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package me.greenlight.notifications.hub.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.notifications.R
import me.greenlight.ui.component.DismissDirection
import me.greenlight.ui.component.DismissValue
import me.greenlight.ui.component.SwipeToDismiss
import me.greenlight.ui.component.rememberDismissState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Negative
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title5
import me.greenlight.ui.pattern.End
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

object SwipeToDismissNotification {

    /**
     * Private operator, so only Base and Critical in this object call it, as invoke(...) with the
     * row content as the trailing lambda.
     */
    @Composable
    private operator fun invoke(
        onDismiss: () -> Unit,
        dismissText: String?,
        modifier: Modifier,
        notificationContent: @Composable () -> Unit,
    ) {
        // The confirm lambda is remembered with onDismiss as its key, so a new callback gives a
        // new lambda rather than keeping the first onDismiss.
        val dismissState = rememberDismissState(
            confirmStateChange = remember(onDismiss) {
                {
                    when (it) {
                        // Returning false rejects the change, so the row stays put even if an
                        // end-ward dismiss is somehow reached.
                        DismissValue.DismissedToEnd -> false
                        // onDismiss runs inside the confirm check, before the state settles, and
                        // true lets the row finish sliding out.
                        DismissValue.DismissedToStart -> {
                            onDismiss()
                            true
                        }
                        DismissValue.Default -> false
                    }
                }
            }
        )

        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = { 0.5f },
            background = {
                dismissText?.takeIf(String::isNotBlank)?.let {
                    BackgroundContent(dismissText = it)
                }
            },
            dismissContent = { notificationContent() },
            modifier = modifier,
        )
    }

    @Composable
    internal fun Base(
        title: String,
        description: String,
        showRecentIcon: Boolean,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        subtitle: String?,
        dismissText: String?,
        modifier: Modifier = Modifier,
    ) {
        invoke(
            onDismiss = onDismiss,
            dismissText = dismissText,
            modifier = modifier,
        ) {
            // The default variant has no badge; subtitle may be null and is passed through
            // unchanged.
            BaseNotificationContent(
                title = title,
                description = description,
                showRecentIcon = showRecentIcon,
                onClick = onClick,
                subtitle = subtitle,
            )
        }
    }

    @Composable
    internal fun Critical(
        title: String,
        description: String,
        showRecentIcon: Boolean,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        subtitle: String?,
        dismissText: String?,
        modifier: Modifier = Modifier,
    ) {
        invoke(
            onDismiss = onDismiss,
            dismissText = dismissText,
            modifier = modifier,
        ) {
            // Same parameters as Base, but rendered with the critical-alert badge on top.
            CriticalNotificationContent(
                title = title,
                description = description,
                showRecentIcon = showRecentIcon,
                onClick = onClick,
                subtitle = subtitle,
            )
        }
    }

    @Composable
    private fun BaseNotificationContent(
        title: String,
        description: String,
        showRecentIcon: Boolean,
        onClick: () -> Unit,
        subtitle: String?,
    ) {
        // The whole full-width surface is the click target for onClick, separate from the swipe
        // gesture.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = GLUiTheme.colors.primarySurface,
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With showRecentIcon, the pattern variant with a trailing filled dot is used, and
                // its tint is the same one the critical row uses. Otherwise the plain description
                // pattern is shown.
                if (showRecentIcon) {
                    Pattern.Content.Icon.Description.Sm.End(
                        title = title,
                        subtitle = subtitle,
                        description = description,
                        icon = Icon.DotFilled,
                        iconTint = GLUiTheme.colors.onNegativeAsset,
                    )
                } else {
                    Pattern.Content.Base.Description.Sm(
                        title = title,
                        subtitle = subtitle,
                        description = description,
                    )
                }
            }
        }
    }

    @Composable
    private fun CriticalNotificationContent(
        title: String,
        description: String,
        showRecentIcon: Boolean,
        onClick: () -> Unit,
        subtitle: String?,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = GLUiTheme.colors.primarySurface,
            onClick = onClick,
        ) {
            Column(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The badge label comes from a string resource, so it follows the device
                    // locale rather than any argument.
                    Element.Badge.Negative(
                        text = stringResource(R.string.notifications_hub_critical_alert),
                        textAlign = TextAlign.Center,
                        icon = Icon.AlertTriangleFilled,
                    )
                    // SpaceBetween pushes this optional dot to the far end of the row, opposite
                    // the badge.
                    if (showRecentIcon) {
                        // CenterVertically overrides the row's Top alignment for the dot alone,
                        // centering it against the badge height.
                        Icon.DotFilled.Sm(modifier = Modifier.align(Alignment.CenterVertically), tint = GLUiTheme.colors.onNegativeAsset)
                    }
                }
                // Small vertical gap separating the badge row from the title and description.
                Element.Space.Vertical.Sm()
                Pattern.Content.Base.Description.Sm(
                    title = title,
                    subtitle = subtitle,
                    description = description,
                )
            }
        }
    }

    @Composable
    private fun BackgroundContent(
        dismissText: String,
    ) {
        // fillMaxHeight makes the negative color cover the full height exposed behind the sliding
        // row.
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            color = GLUiTheme.colors.negativeSurface,
        ) {
            // TopStart is the default placement for children. The text below overrides it with its
            // own align.
            Box(
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                contentAlignment = Alignment.TopStart,
            ) {
                // Providing LocalContentColor lets the title text pick up onNegativeAsset without
                // a color argument of its own.
                CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.onNegativeAsset,
                ) {
                    // CenterEnd places the label at the end edge, the part uncovered first when
                    // the row slides toward the start.
                    Element.Text.Title5(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        text = dismissText,
                    )
                }
            }
        }
    }
}
