/*
 * Holds a composable lambda, run inside an animated-visibility scope, that draws one character
 * centred in the theme's title3 style, recoloured with onPrimarySurface.
 */
package me.greenlight.ui.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import me.greenlight.ui.token.GLUiTheme

internal val `ComposableSingletonsTextFieldKt-1`: @Composable AnimatedVisibilityScope.(Char?) -> Unit =
    @Composable { it ->
        it?.let {
            Text(
                text = it.toString(),
                textAlign = TextAlign.Center,
                style =
                    GLUiTheme.typography.title3.copy(
                        color = GLUiTheme.colors.onPrimarySurface
                    )
            )
        }
    }
