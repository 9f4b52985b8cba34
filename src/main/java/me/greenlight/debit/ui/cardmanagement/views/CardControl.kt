/*
 * Builds the card-management control panel as a bordered card holding a column of rows: card lock,
 * an optional payment-apps access row, reset PIN, replace card (not shown in the child view) and
 * activate a new card, with indented lines between them. The lock toggle sends no lock event
 * itself; it builds a confirmation DebitUiEvent.Dialog from string resources and hands it to
 * uiEventRequester, and CardLockToggleAction carries the management listener and card info. The
 * payment-apps toggle sends ToggleAccessToPaymentApps straight to the management listener unless
 * the lock status is disabled. The row click actions are remembered per listener, so a new action
 * object is made only when that listener changes.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.DialogProperties
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockStatus
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.UiEventRequest
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.token.GLUiTheme

/**
 * Lays out the rows in a fixed order. shouldShowAccessToPaymentApps adds the payment-apps row and
 * the separator before it. isChildPerspective drops the replace-card row and its separator, and is
 * also passed down to change the lock dialog text and the payment-apps behaviour. Example: a child
 * view with payment apps shown gives lock, line, payment apps, line, reset PIN, line, activate. A
 * parent view without them gives lock, line, reset PIN, line, replace card, line, activate. Both
 * end up with three separators.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun CardControlArea(
    childName: String,
    cardInfo: CardInformationDTO,
    isAccessToPaymentAppsEnabled: Boolean,
    shouldShowAccessToPaymentApps: Boolean,
    managementEventListener: (CardManagementViewModel.Event) -> Unit,
    userActionEventListener: (CardManagementViewModel.UserActionEvent) -> Unit,
    modifier: Modifier = Modifier,
    isChildPerspective: Boolean = false,
    uiEventRequester: (UiEventRequest) -> Unit,
) {
    CardControlAreaMainComponent(
        modifier = modifier,
    ) {
        // The primarySurface background is painted here, inside the transparent outer surface.
        // SpaceBetween only spreads the rows if the column gets more height than its content
        // needs.
        Column(
            modifier =
                Modifier
                    .background(GLUiTheme.colors.primarySurface)
                    .padding(vertical = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The arguments are positional, so they must follow CardLockControl's parameter order:
            // name, card info, UI requester, management listener, perspective.
            CardLockControl(
                childName,
                cardInfo,
                uiEventRequester,
                managementEventListener,
                isChildPerspective,
            )
            if (shouldShowAccessToPaymentApps) {
                SkewedSeparator()
                // Passes the card's lock status, not a payment-apps status, so that status.enabled
                // can dim and block this toggle.
                ExternalPaymentAppsControl(
                    status = cardInfo.cardLockStatus,
                    isAccessToPaymentAppsEnabled = isAccessToPaymentAppsEnabled,
                    managementEventListener = managementEventListener,
                    userActionEventListener = userActionEventListener,
                    isChildPerspective = isChildPerspective,
                )
            }
            SkewedSeparator()
            // remember keyed on the listener keeps the same action instance across recompositions,
            // so onClick stays stable until managementEventListener changes.
            ResetDebitPin(
                onClick = remember(managementEventListener) { ResetDebitPinAction(managementEventListener) },
            )
            SkewedSeparator()
            // The trailing separator sits inside this branch, so the child view does not show two
            // lines in a row when the replace row is left out.
            if (!isChildPerspective) {
                ReplaceCard(
                    onClick = remember(managementEventListener) { ReplaceCardAction(managementEventListener) },
                )
                SkewedSeparator()
            }
            ActivateNewCard(
                onClick = remember(managementEventListener) { ActivateCardAction(managementEventListener) },
            )
        }
    }
}

/**
 * The vertical padding spaces the rows apart. The start-only padding indents the line from the
 * left edge while it runs to the right edge.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun SkewedSeparator() {
    Element.Line.Horizontal(
        modifier =
            Modifier
                .padding(vertical = GLUiTheme.spacing.md)
                .padding(start = GLUiTheme.spacing.md),
    )
}

/**
 * The Surface gives the flat card shape and border. The caller's modifier goes on the inner Box,
 * not the Surface, and is followed by horizontal padding and a clip to the same shape, so the
 * content is clipped inside the padded area.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CardControlAreaMainComponent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Surface(
        color = Color.Transparent,
        shape = GLUiTheme.shapes.card.flat.shape,
        border = GLUiTheme.shapes.card.flat.borderStroke,
    ) {
        Box(
            modifier =
                modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .background(Color.Transparent)
                    .clip(GLUiTheme.shapes.card.flat.shape),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

/**
 * Shows the lock icon, the status title and subtitle, and a toggle, all read from
 * cardInfo.cardLockStatus. When status.enabled is false, the whole row is drawn at the disabled
 * alpha and the toggle is disabled.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CardLockControl(
    childName: String,
    cardInfo: CardInformationDTO,
    uiEventRequester: (UiEventRequest) -> Unit,
    managementEventListener: (CardManagementViewModel.Event) -> Unit,
    isChildPerspective: Boolean,
) {
    // Resources are captured here because the toggle callback is not composable, so stringResource
    // cannot be called inside it.
    val resources = LocalContext.current.resources
    val cardLockStatus = cardInfo.cardLockStatus

    val alphaValue = if (cardLockStatus.enabled) 1f else GLUiTheme.alpha.disabledCheckbox

    Row(
        modifier =
            Modifier
                .wrapContentHeight()
                .alpha(alphaValue)
                .padding(horizontal = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Crossfade animates between the locked and unlocked icons whenever isLocked flips.
        Crossfade(
            targetState = cardLockStatus.isLocked,
            label = "",
        ) { isLocked ->
            if (isLocked) {
                Icon.Lock.Md(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically),
                    tint = Color.Black,
                )
            } else {
                Icon.LockUnlocked.Md(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically),
                    tint = Color.Black,
                )
            }
        }

        Column(
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                Element.Text.Title4(
                    text = cardLockStatus.title,
                )
                Element.Text.Body2(
                    text = cardLockStatus.subtitle,
                )
            }
        }

        // Nothing here changes isChecked. The callback only requests a dialog, so the toggle keeps
        // showing cardLockStatus.isLocked until a new cardInfo arrives from the caller.
        Element.Toggle(
            modifier = Modifier.align(Alignment.CenterVertically),
            isChecked = cardLockStatus.isLocked,
            isEnabled = cardLockStatus.enabled,
            onCheckedStateChange = { newLocked ->
                val lockUnlockString =
                    resources.getString(
                        if (newLocked) {
                            // newLocked is the requested state, so turning the toggle on picks the
                            // lock prefix and turning it off picks the unlock prefix.
                            R.string.prefix_lock
                        } else {
                            R.string.prefix_unlock
                        },
                    )

                val lockUnlockFull =
                    buildString {
                        // The same prefix is reused bare in the dialog's second string, while the
                        // longer lockUnlockFull goes into the title.
                        append(lockUnlockString)
                        // In the parent view, a space and the child-name string, formatted with
                        // childName, are appended. For childName "Sam" and newLocked true, the
                        // title argument is the lock prefix, a space, then the apostrophe string
                        // filled with "Sam". In the child view only the prefix is used.
                        when (isChildPerspective) {
                            true -> append("")
                            false ->
                                append(
                                    " " +
                                        resources.getString(
                                            R.string.prefix_child_name_apostrophe,
                                            childName,
                                        ),
                                )
                        }
                    }

                val cardAction = resources.getString(
                    if (newLocked) R.string.suffix_will_be_declined else R.string.suffix_will_be_allowed
                )

                DebitUiEvent.Dialog(
                    resources.getString(R.string.prefix_lock_unlock_dialog_title, lockUnlockFull),
                    resources.getString(R.string.suffix_card, lockUnlockString),
                    DebitUiEvent.Dialog.Type.BASE,
                    resources.getString(R.string.prefix_lock_unlock_dialog_body, cardAction),
                    resources.getString(R.string.string_cancel),
                    DialogProperties(),
                    CardLockUiEventConsumerA(uiEventRequester),
                    CardLockUiEventConsumerB(uiEventRequester),
                    CardLockToggleAction(managementEventListener, cardInfo, uiEventRequester),
                ).also {
                    // The dialog is sent wrapped in UiEventRequested. Any lock change has to come
                    // from the passed actions, not from this callback.
                    uiEventRequester(UiEventRequest.UiEventRequested(it))
                }
            },
        )
    }
}

/**
 * Renders the payment-apps row: a card icon, a title, a clickable label and a toggle whose checked
 * state comes only from isAccessToPaymentAppsEnabled.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ExternalPaymentAppsControl(
    status: CardLockStatus,
    isAccessToPaymentAppsEnabled: Boolean,
    managementEventListener: (CardManagementViewModel.Event) -> Unit,
    userActionEventListener: (CardManagementViewModel.UserActionEvent) -> Unit,
    isChildPerspective: Boolean,
) {
    // Computed from status.enabled and recomputed whenever status.enabled changes.
    val isUserLockedFromUnblocking = remember(status.enabled) { !status.enabled }
    Row(
        modifier =
            Modifier
                .wrapContentHeight()
                .padding(horizontal = GLUiTheme.spacing.md),
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.Top,
    ) {
        Icon.Card.Md(
            modifier =
                Modifier
                    .align(Alignment.Top),
            tint = Color.Black,
        )

        Column(
            modifier =
                Modifier
                    .align(Alignment.Top)
                    .weight(1f),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.xxs),
            horizontalAlignment = Alignment.Start,
        ) {
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                Element.Text.Title4(
                    text = stringResource(R.string.string_debit_access_apps),
                )
            }
            // The text and the clickable text use the same resource, so the whole label is the
            // link. The same isChildPerspective test picks both the label and the event sent in
            // onClick, so they always match.
            Element.Text.ClickableBody2(
                text =
                    stringResource(
                        id =
                            if (isChildPerspective) {
                                R.string.string_request_access
                            } else {
                                R.string.string_learn_more
                            },
                    ),
                clickableText =
                    stringResource(
                        id =
                            if (isChildPerspective) {
                                R.string.string_request_access
                            } else {
                                R.string.string_learn_more
                            },
                    ),
                textDecoration = TextDecoration.None,
                onClick = {
                    userActionEventListener(
                        if (isChildPerspective) {
                            // The child view sends a request-access event, while the parent view
                            // sends a learn-more event.
                            CardManagementViewModel.UserActionEvent.RequestAccessToPaymentApps
                        } else {
                            CardManagementViewModel.UserActionEvent.LearnMoreAboutPaymentApps
                        },
                    )
                },
            )
        }

        // Two separate checks apply here. isEnabled depends only on perspective, so the child view
        // can never use the toggle. The lock status controls both the alpha and the early return.
        // Example: a parent with status.enabled false gets an enabled but dimmed toggle, and a tap
        // returns before any event is sent. With status.enabled true, the tap sends
        // ToggleAccessToPaymentApps with the new value.
        Element.Toggle(
            isEnabled = !isChildPerspective,
            isChecked = isAccessToPaymentAppsEnabled,
            modifier =
                Modifier
                    .align(Alignment.Top)
                    .alpha(if (isUserLockedFromUnblocking) GLUiTheme.alpha.disabledCheckbox else 1f),
            onCheckedStateChange = { value ->
                if (isUserLockedFromUnblocking) return@Toggle
                managementEventListener(CardManagementViewModel.Event.ToggleAccessToPaymentApps(value))
            },
        )
    }
}

/**
 * The whole row, including the icon, title and chevron, is one click target. Because padding comes
 * before clickable, the horizontal padding is outside the touch area.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ResetDebitPin(onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clickable { onClick() },
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon.DebitPin.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = Color.Black,
            )
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                // weight(1f) makes the title take up the leftover width, which pushes the chevron
                // to the row's end.
                Element.Text.Title4(
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    text = stringResource(R.string.string_reset_debit_pin),
                )
            }
            Icon.ChevronRight.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
            )
        }
    }
}

/**
 * Uses the same layout and click handling as the reset-PIN row, with a stop-sign icon. It is only
 * called from the parent view.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ReplaceCard(onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clickable { onClick() },
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon.StopSign.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = Color.Black,
            )
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                Element.Text.Title4(
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    text = stringResource(R.string.string_replace_card),
                )
            }
            Icon.ChevronRight.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
            )
        }
    }
}

/**
 * Uses the same layout and click handling as the reset-PIN row, with a check icon. It is always
 * the last row in the panel.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ActivateNewCard(onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .clickable { onClick() },
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon.Check.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = Color.Black,
            )
            CompositionLocalProvider(
                LocalContentColor provides Color.Black,
            ) {
                Element.Text.Title4(
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    text = stringResource(R.string.string_activate_a_new_card),
                )
            }
            Icon.ChevronRight.Md(
                modifier =
                    Modifier.align(Alignment.CenterVertically),
                tint = GLUiTheme.colors.onPrimarySurfaceSubdued,
            )
        }
    }
}

/**
 * Previews
 */
@Suppress("ktlint:standard:function-naming")
@Debit
@Composable
private fun CardControlAreaPreview() {
    GLUiTheme {
    }
}
