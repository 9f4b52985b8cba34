/*
 * Previews a default Caret inside GLUiTheme, so that theme applies while it renders.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Composable
@Preview
fun CaretPreview() =
    GLUiTheme(
        content = { Caret() }
    )
