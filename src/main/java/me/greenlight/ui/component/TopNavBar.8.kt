package me.greenlight.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

/**
 * Display the top nav bar style avatar with long title.
 */
@Preview("PROD: Top nav bar style avatar with long title ltr rtl")
@Composable
internal fun TopNavBarAvatarLongTitlePreview() {
    // GLUiTheme wraps every preview here so each bar is drawn with the theme it provides, and the
    // previews stay comparable with each other.
    GLUiTheme {
        // The empty callbacks are no-ops because a preview has nothing to navigate back to; only
        // the layout is being checked.
        TopNavBarAvatar(
            title = "Title that is long text",
            dataLabels = listOf("Data"),
            actions = { NavIcon(GLIcon.IconPreservedAdd) },
            onBackPressed = {},
        )
    }
}

/**
 * Display the small top nav bar with all icons.
 */
@Preview("PROD: Top nav bar - all icons ltr rtl")
@Composable
internal fun TopNavBarIconPreview() {
    GLUiTheme {
        TopNavBarIcon(
            title = "Title",
            onBackPressed = {},
            actions = { NavIcon(GLIcon.IconPreservedAdd) },
        )
    }
}

/**
 * Display the small top nav bar with multiple icons.
 */
@Preview("PROD: Top nav bar - multiple icons ltr rtl")
@Composable
internal fun TopNavBarTwoIconsPreview() {
    GLUiTheme {
        TopNavBarIcon(
            title = "Title",
            onBackPressed = {},
            actions = {
                Row {
                    // Row places the two icons side by side inside the single actions slot, so the
                    // bar is seen with more than one action.
                    NavIcon(GLIcon.IconSearch)
                    NavIcon(GLIcon.IconHistory)
                }
            },
        )
    }
}

/**
 * Display the small top nav bar with long title.
 */
@Preview("PROD: Top nav bar - all icons long title ltr rtl")
@Composable
internal fun TopNavBarIconLongTitlePreview() {
    GLUiTheme {
        // The long title checks how the title fits when it shares width with the back button and
        // an action.
        TopNavBarIcon(
            title = "Title that is very very long",
            onBackPressed = {},
            actions = { NavIcon(GLIcon.IconSearch) },
        )
    }
}

/**
 * Display the small top nav bar with a custom image action.
 */
@Preview("DEV: Top nav bar - all icons action with custom image ltr rtl")
@Composable
internal fun TopNavBarIconCustomImagePreview() {
    GLUiTheme {
        TopNavBarIcon(
            title = "Title",
            onBackPressed = {},
            actions = {
                NavIcon(
                    icon = GLIcon.IconPreservedAdd,
                    enabled = true,
                    contentDescription = "Placeholder",
                )
            },
        )
    }
}

/**
 * Display the small top nav bar with two custom icons.
 */
@Preview("DEV: Top nav bar - all icons action with two custom images ltr rtl")
@Composable
internal fun TopNavBarIconTwoCustomImagesPreview() {
    GLUiTheme {
        TopNavBarIcon(
            title = "Title",
            onBackPressed = {},
            actions = {
                Row {
                    // This icon leaves enabled at its default, while the next one passes enabled =
                    // true, so both states appear in one bar.
                    NavIcon(
                        icon = GLIcon.IconPreservedAdd,
                        contentDescription = "Placeholder",
                    )
                    NavIcon(
                        icon = GLIcon.IconLetterA,
                        enabled = true,
                        contentDescription = "Placeholder",
                    )
                }
            },
        )
    }
}

/**
 * Display the small top nav bar that supports passing a click effect for the title and icon.
 */
@Preview("PROD: Top nav bar - all icons custom click behavior ltr rtl")
@Composable
internal fun TopNavBarButtonPreview() {
    GLUiTheme {
        // TopNavBarButton takes onTitleClicked as well as onBackPressed, so the title itself is a
        // click target here.
        TopNavBarButton(
            title = "Title",
            onBackPressed = {},
            onTitleClicked = {},
            actions = { NavIcon(GLIcon.IconSearch) },
        )
    }
}

/**
 * Display the small top nav bar that supports passing a click effect for long title.
 */
@Preview("PROD: Top nav bar - all icons custom click behavior long title ltr rtl")
@Composable
internal fun TopNavBarButtonLongTitlePreview() {
    GLUiTheme {
        TopNavBarButton(
            title = "Title that is long text",
            onBackPressed = {},
            onTitleClicked = {},
            actions = { NavIcon(GLIcon.IconSearch) },
        )
    }
}

/**
 * Display the small top nav bar that supports passing a click effect for the title and icon.
 */
@Preview("PROD: Top nav bar - all icons custom click behavior icon action ltr rtl")
@Composable
internal fun TopNavBarButtonWithIconPreview() {
    GLUiTheme {
        TopNavBarButton(
            title = "Title",
            onBackPressed = {},
            onTitleClicked = {},
            actions = { NavIcon(icon = GLIcon.IconPreservedAdd) },
        )
    }
}

/**
 * Display the small top nav bar that supports passing a close icon for the button on the right.
 */
@Preview("PROD: Top nav bar - close base ltr rtl")
@Composable
internal fun TopNavBarCloseBasePreview() {
    GLUiTheme {
        // This variant passes avatarImgUrl, and the one after it omits it, so the two previews
        // differ only in whether an avatar image URL is given.
        TopNavBarClose(
            avatarImgUrl = "Some url",
            dataLabels = listOf("Data"),
            title = "Title",
            onBackPressed = {},
            onCloseClicked = {},
        )
    }
}

/**
 * Display the small top nav bar that supports passing a close icon for the button on the right.
 */
@Preview("PROD: Top nav bar - close avatar ltr rtl")
@Composable
internal fun TopNavBarCloseAvatarPreview() {
    GLUiTheme {
        TopNavBarClose(
            title = "Title",
            dataLabels = listOf("Data"),
            onBackPressed = {},
            onCloseClicked = {},
        )
    }
}

/**
 * Display the small top nav bar that supports passing a close icon for the button on the right.
 */
@Preview("PROD: Top nav bar - close avatar fallback ltr rtl")
@Composable
internal fun TopNavBarCloseAvatarNoDataFallbackPreview() {
    GLUiTheme {
        // The title is empty and an avatar URL is given, so the bar is seen with no title text
        // beside the avatar.
        TopNavBarClose(
            avatarImgUrl = "Test Img Url",
            title = "",
            dataLabels = listOf("Data"),
            onBackPressed = {},
            onCloseClicked = {},
        )
    }
}

/**
 * Display the small top nav bar that supports passing a close icon for the button on the right.
 */
@Preview("PROD: Top nav bar - close avatar fallback no data ltr rtl")
@Composable
private fun TopNavBarCloseAvatarNoDataPreview() {
    GLUiTheme {
        // Both the title and avatarImgUrl are left out or empty here, so the bar is drawn with
        // only the data labels and the close action.
        TopNavBarClose(
            title = "",
            dataLabels = listOf("Data"),
            onBackPressed = {},
            onCloseClicked = {},
        )
    }
}
