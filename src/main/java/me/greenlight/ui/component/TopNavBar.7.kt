package me.greenlight.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Small
import me.greenlight.ui.token.GLUiTheme

/**
 * End-slot variant: the title and close button come from BaseCloseButtonTopNavBar, and this adds
 * only a small text button at the end. The default close label is read from string resources
 * during composition, so it follows the current locale.
 */
@Composable
fun Component.TopNavBar.Close.Button(
    title: String?,
    buttonText: String,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonIcon: Icon? = null,
    buttonContentDescription: String? = null,
    closeButtonOnClickLabel: String = stringResource(R.string.top_nav_bar_close_button_default_click_label),
    closeButtonEnabled: Boolean = true
) {
    BaseCloseButtonTopNavBar(
        title = title,
        closeButtonOnClickLabel = closeButtonOnClickLabel,
        closeButtonEnabled = closeButtonEnabled,
        onCloseClick = onCloseClick,
        modifier = modifier
    ) {
        // Zero content padding removes the button's own inner padding, leaving its spacing to the
        // bar's layout. UI tests can find the button by this fixed tag, so renaming it affects
        // them.
        Element.Button.Text.Small(
            text = buttonText,
            onClick = onButtonClick,
            modifier = Modifier.testTag("glui:test-tag:top-nav-bar:end-button"),
            contentDescription = buttonContentDescription,
            startIcon = buttonIcon,
            contentPadding = PaddingValues(0.dp)
        )
    }
}

/**
 * Each preview renders once per locale, English and Polish, and is grouped by variant.
 */
@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBasePreview() {
    // GLUiTheme wraps the content so theme tokens resolve in the preview.
    GLUiTheme {
        TopNavBarBaseExample2()
    }
}

@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBaseEmptyTitlePreview() {
    GLUiTheme {
        TopNavBarBaseExample3()
    }
}

@Preview("En", group = "close", locale = "en")
@Preview("Pl", group = "close", locale = "pl")
@Composable
internal fun TopNavBarBaseLongTitlePreview() {
    GLUiTheme {
        TopNavBarBaseExample4()
    }
}

// AVATAR
@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarPreview() {
    GLUiTheme {
        TopNavBarAvatarExample1()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarNoDataFallbackPreview() {
    GLUiTheme {
        TopNavBarAvatarExample2()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
private fun TopNavBarAvatarNoDataPreview() {
    GLUiTheme {
        TopNavBarAvatarExample4()
    }
}

@Preview("En", group = "avatar", locale = "en")
@Preview("Pl", group = "avatar", locale = "pl")
@Composable
internal fun TopNavBarAvatarNoTitlePreview() {
    GLUiTheme {
        TopNavBarAvatarExample5()
    }
}
