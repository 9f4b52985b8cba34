package me.greenlight.sdui.component.standard.containers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun VerticalGridPreview() =
    GLUiTheme {

    }
