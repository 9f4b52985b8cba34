/*
 * Draws full-width spacers whose height is the theme's md spacing, each painted with a color that
 * resolveGLUiColor looks up by token name, with Color.White as its second argument. Two
 * composables hard-code the screenSurface and secondarySurface tokens. The data class is a
 * server-driven component whose token is read from the JSON field backgroundColor.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.token.GLUiTheme

/**
 * Small spacer with the screen surface background color, to be used between sections.
 */
@Composable
internal fun ScreenSurfaceSeparator() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(GLUiTheme.spacing.md)
            .background(resolveGLUiColor("screenSurface", Color.White))
    )
}

/**
 * Small spacer with the secondary surface background color, to be used between sections.
 */
@Composable
internal fun SecondarySurfaceSeparator() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(GLUiTheme.spacing.md)
            .background(resolveGLUiColor("secondarySurface", Color.White))
    )
}

/**
 * Gson maps the JSON key backgroundColor onto color, so renaming the property leaves the wire
 * format unchanged.
 */
data class SDUiSafetyProfileSectionSeparator(
    override val id: String,
    @SerializedName("backgroundColor")
    private val color: String,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // The caller's modifier comes first in the chain, with width, height and background added
        // after it.
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(GLUiTheme.spacing.md)
                .background(resolveGLUiColor(color, Color.White))
        )
    }
}

@Composable
fun PreviewScreenSurface() {
    GLUiTheme {
    }
}

@Composable
fun PreviewSecondarySurface() {
    GLUiTheme {
    }
}
