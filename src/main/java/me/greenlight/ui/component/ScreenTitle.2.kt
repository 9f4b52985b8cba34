package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

@Composable
@Preview
fun ScreenTitlePreview() {
    // Previews wrap the component in GLUiTheme so it is drawn with the theme's tokens.
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title"
        )
    }
}

@Composable
@Preview
fun ScreenTitleWithSubtitlePreview() {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            subtitle = "Subtitle",
        )
    }
}

@Composable
@Preview
fun ScreenTitleMultiLineSubtitleActionButtonPreview() {
    GLUiTheme {
        // trimIndent strips the source indentation and the blank first and last lines, which
        // leaves a two-line subtitle with one line break.
        Component.ScreenTitle(
            title = "Without Line Breaks",
            subtitle = """
                Subtitle text on a
                new line here
            """.trimIndent(),
            action = ScreenTitle.ScreenTitleAction.Button(
                text = "Button",
                style = ScreenTitle.ScreenTitleAction.Button.Style.Tertiary,
                onAction = {}
            )
        )
    }
}

@Composable
@Preview
fun ScreenTitleMultiLineSubtitleActionIconPreview() {
    GLUiTheme {
        // Here both the title and the subtitle span two lines, with an icon action instead of a
        // button.
        Component.ScreenTitle(
            title = """
                Title text on a
                new line here
            """.trimIndent(),
            subtitle = """
                Subtitle text on a
                new line here
            """.trimIndent(),
            action = ScreenTitle.ScreenTitleAction.Icon(
                icon = Icon.Add,
                onAction = {}
            )
        )
    }
}

/**
 * This preview is drawn once for each value of ScreenTitlePreviewParameter, so five times: the
 * icon action and four button styles.
 */
@Composable
@Preview
fun ScreenTitleWithActionPreview(
    @PreviewParameter(ScreenTitlePreviewParameter::class)
    screenTitleAction: ScreenTitle.ScreenTitleAction
) {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            modifier = Modifier,
            action = screenTitleAction
        )
    }
}

@Composable
@Preview
fun ScreenTitleWithSubtitleWithActionPreview(
    @PreviewParameter(ScreenTitlePreviewParameter::class)
    screenTitleAction: ScreenTitle.ScreenTitleAction
) {
    GLUiTheme {
        Component.ScreenTitle(
            title = "Title",
            modifier = Modifier,
            subtitle = "Subtitle",
            action = screenTitleAction
        )
    }
}
