package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
fun ButtonGroupSideBySidePreview() = GLUiTheme {
    Component.ButtonGroup.SideBySide(
        startButton = {
            Component.Button.Default(buttonText = "Primary")
        },
        endButton = {
            Component.Button.PrimaryDestructive(
                buttonText = "Destructive",
                iconLeading = Res.drawable.ic_star_01,
                iconTrailing = Res.drawable.ic_arrow_right
            )
        }
    )
}

@Preview
@Composable
fun ButtonGroupStackedPreview() = GLUiTheme {
    Component.ButtonGroup.Stacked(
        topButton = { Component.Button.Default(buttonText = "Primary") },
        bottomButton = { Component.Button.Flat(buttonText = "Flat") }
    )
}

