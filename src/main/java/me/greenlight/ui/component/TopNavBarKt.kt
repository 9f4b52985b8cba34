/*
 * Builds top navigation bar variants: one with a back button and a small text button at the end,
 * and one with only a close button. Both public entry points forward their arguments to shared
 * internal builders. Those builders hand start and end slot content to TopNavBar.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/**
 * The click label default is read from string resources when the caller omits it. The end button's
 * text, icon and content description are wrapped into the end slot. Everything else is passed
 * unchanged to BaseBackButtonTopNavBar.
 */
@Composable
public fun Component.TopNavBar.Back.Button(
    title: String?,
    buttonText: String,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonIcon: Icon? = null,
    buttonContentDescription: String? = null,
    backButtonOnClickLabel: String =
        stringResource(R.string.top_nav_bar_back_button_default_click_label),
    backButtonEnabled: Boolean = true,
) {
    // The end button has zero content padding. Its test tag lets UI tests find it apart from the
    // back control.
    val endContent: @Composable RowScope.() -> Unit = {
        Element.Button.Text.Small(
            buttonText,
            onButtonClick,
            Modifier.testTag("glui:test-tag:top-nav-bar:end-button"),
            buttonContentDescription,
            buttonIcon,
            contentPadding = PaddingValues(0.dp),
        )
    }

    BaseBackButtonTopNavBar(
        title = title,
        onBackClick = onBackClick,
        backButtonOnClickLabel = backButtonOnClickLabel,
        backButtonEnabled = backButtonEnabled,
        modifier = modifier,
        endContent = endContent,
    )
}

/**
 * The X icon goes into the start slot as a clickable element with Role.Button, so accessibility
 * services announce it as a button. When closeButtonEnabled is false, clicks and the click label
 * are disabled.
 */
@Composable
internal fun BaseCloseButtonTopNavBar(
    title: String?,
    closeButtonOnClickLabel: String,
    closeButtonEnabled: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    endContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // This localized description is the remember key below. The semantics lambda is rebuilt only
    // when this string changes, not on every recomposition.
    val closeButtonContentDescription =
        stringResource(R.string.top_nav_bar_close_button_default_content_description)
    TopNavBar(
        title = title,
        startContent = {
            Icon.X.Sm(
                modifier = Modifier
                    .clickable(
                        enabled = closeButtonEnabled,
                        onClickLabel = closeButtonOnClickLabel,
                        role = Role.Button,
                        onClick = onCloseClick,
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = remember<SemanticsPropertyReceiver.() -> Unit>(
                            closeButtonContentDescription,
                        ) {
                            { contentDescription = closeButtonContentDescription }
                        },
                    )
                    .padding(GLUiTheme.spacing.md)
                    .testTag("glui:test-tag:top-nav-bar:close-button"),
            )
        },
        modifier = modifier,
        endContent = endContent,
    )
}

/**
 * Passes an empty lambda, not null, as end content. The caller cannot add anything to the end
 * slot.
 */
@Composable
public fun Component.TopNavBar.Close.Base(
    title: String?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    closeButtonOnClickLabel: String =
        stringResource(R.string.top_nav_bar_close_button_default_click_label),
    closeButtonEnabled: Boolean = true,
) {
    BaseCloseButtonTopNavBar(
        title = title,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        onCloseClick = onCloseClick,
        modifier = modifier,
        endContent = {},
    )
}
