/*
 * Shows a modal bottom sheet holding a title, a subtitle and two full-width buttons stacked in a
 * column. AddMoneyBottomSheet clears the host dialog's dim, opens the sheet and passes its texts
 * and callbacks on to AddMoneyBottomSheetContent, which lays them out. The secondary button and
 * the sheet's dismiss request both call onDismiss, so the caller has a single close path. Test
 * tags from AddMoneyFlyUpTestTags mark the sheet and both buttons.
 */
package me.greenlight.ssg.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.DialogWindowProvider
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.token.GLUiTheme

@Composable
fun AddMoneyBottomSheet(
    title: String,
    subtitle: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safe cast yields null when the view's parent is not a DialogWindowProvider, so outside a
    // dialog host the dim change is simply skipped.
    val view = LocalView.current
    // Turn off the background dim of the hosting dialog window
    (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0f)
    // The caller's modifier goes to the content, not the sheet, so the sheet itself carries only
    // its test tag.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag(AddMoneyFlyUpTestTags.bottomSheet),
    ) {
        // Passing onDismiss as the secondary click makes the text button fire the same callback as
        // the sheet's own dismiss request.
        AddMoneyBottomSheetContent(
            title = title,
            subtitle = subtitle,
            primaryButtonText = primaryCtaText,
            secondaryButtonText = secondaryCtaText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onDismiss,
            modifier = modifier,
        )
    }
}

@Composable
internal fun AddMoneyBottomSheetContent(
    title: String,
    subtitle: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding follows the caller's modifier in the chain, so it sits inside any size or background
    // the caller set, and the bottom inset uses the larger xxl step.
    Column(
        modifier = modifier.padding(
            start = GLUiTheme.spacing.md,
            top = GLUiTheme.spacing.lg,
            end = GLUiTheme.spacing.md,
            bottom = GLUiTheme.spacing.xxl,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Pattern.Content.Base.Detail.Lg(
            title = title,
            subtitle = subtitle,
        )
        Element.Space.Vertical.Lg()
        Element.Button.Primary.Full(
            text = primaryButtonText,
            onClick = onPrimaryButtonClick,
            modifier = Modifier.testTag(AddMoneyFlyUpTestTags.primaryButton),
        )
        Element.Space.Vertical.Lg()
        Element.Button.Text.Full(
            text = secondaryButtonText,
            onClick = onSecondaryButtonClick,
            modifier = Modifier.testTag(AddMoneyFlyUpTestTags.secondaryButton),
        )
    }
}

/**
 * The preview renders only the content, without the sheet or the dim change, and uses no-op
 * callbacks.
 */
@GLUIPreview
@Composable
private fun AddMoneyBottomSheetContentPreview() {
    GLUiTheme {
        AddMoneyBottomSheetContent(
            title = "Activate Account to Send and Receive Funds",
            subtitle = "Please Upload a picture of your plate and photo ID",
            primaryButtonText = "Activate",
            secondaryButtonText = "Cancel",
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }
}
