package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Button {
    /**
     * The invoke operator lets callers use the object name as a composable call, with onClick
     * trailing.
     */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Button(text = text, onClick = onClick, modifier = modifier)
    }
}
