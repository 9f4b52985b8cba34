/*
 * Renders the button components GLButton, GLIconButton and RoundedGLButton as IDE previews, one
 * function per combination of size (Full or Small), enabled or disabled, text, icon, icon-only and
 * loading. Every function is private and annotated with @Preview, so nothing in the app calls
 * them; only the preview tooling does. Each one wraps its button in GLUiTheme so the button is
 * drawn with the app's theme rather than bare Material defaults. The empty trailing lambda passed
 * to every button is a no-op, so interacting with a preview does nothing.
 */
package me.greenlight.ui.element

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

// Preview composables that render the button variants inside the app theme.
@Preview
@Composable
private fun FullDisabledPreview() {
    GLUiTheme {
        // Sets isEnabled to false to show the disabled styling at full size.
        GLButton(text = "Full Disabled", isEnabled = false, buttonSize = ButtonSize.Full) { }
    }
}

@Preview
@Composable
private fun FullIconPreview() {
    GLUiTheme {
        // The icon is passed as a composable lambda, and the Icon's contentDescription gives
        // screen readers a label for it.
        GLButton(
            text = "Full Icon",
            buttonSize = ButtonSize.Full,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun FullIconDisabledPreview() {
    GLUiTheme {
        GLButton(
            text = "Full Icon Disabled",
            isEnabled = false,
            buttonSize = ButtonSize.Full,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) { }
    }
}

@Preview
@Composable
private fun FullIconOnlyPreview() {
    GLUiTheme {
        // No text is passed here, so this shows the icon-only layout at full size and relies on
        // GLButton accepting a call without text.
        GLButton(
            buttonSize = ButtonSize.Full,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun SmallIconOnlyPreview() {
    GLUiTheme {
        GLButton(
            buttonSize = ButtonSize.Small,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun FullLoadingPreview() {
    GLUiTheme {
        // Passes loading = true together with a label, to show how the loading state looks next to
        // the text.
        GLButton(
            loading = true,
            text = "Full Loading",
            buttonSize = ButtonSize.Full,
        ) { }
    }
}

@Preview
@Composable
private fun SmallPreview() {
    GLUiTheme {
        GLButton(text = "Small", buttonSize = ButtonSize.Small) { }
    }
}

@Preview
@Composable
private fun SmallDisabledPreview() {
    GLUiTheme {
        // No buttonSize is passed, so this preview shows whatever size GLButton uses by default,
        // whatever the function name says.
        GLButton(text = "Small Disabled", isEnabled = false) { }
    }
}

@Preview
@Composable
private fun SmallIconPreview() {
    GLUiTheme {
        GLButton(
            text = "Small Icon",
            buttonSize = ButtonSize.Small,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun SmallIconDisabledPreview() {
    GLUiTheme {
        GLButton(
            text = "Small Icon Disabled",
            buttonSize = ButtonSize.Small,
            isEnabled = false,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) { }
    }
}

@Preview
@Composable
private fun SmallLoadingPreview() {
    GLUiTheme {
        GLButton(
            loading = true,
            text = "Small Loading",
            buttonSize = ButtonSize.Small,
        ) {}
    }
}

@Preview
@Composable
private fun IconButtonPreview() {
    GLUiTheme {
        // No buttonSize is given here, so GLIconButton uses its own default size, which can be
        // compared with the Small preview below.
        GLIconButton(
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun IconButtonSmallPreview() {
    GLUiTheme {
        GLIconButton(
            buttonSize = ButtonSize.Small,
            icon = {
                Icon(
                    imageVector = Icons.Default.MailOutline,
                    contentDescription = "Mail Icon",
                )
            },
        ) {}
    }
}

@Preview
@Composable
private fun ButtonByNamePreview() {
    GLUiTheme {
        // Uses named arguments, so their order differs from the other calls without changing what
        // is passed.
        RoundedGLButton(buttonSize = ButtonSize.Full, text = "Full Button") { }
    }
}
