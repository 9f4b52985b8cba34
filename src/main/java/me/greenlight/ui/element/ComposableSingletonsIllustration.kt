/*
 * Holds fixed composable lambdas: a title text, a plus icon, a stateful illustration picker and
 * the full illustration grid. Each is stored once as a top-level value.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal val `lambda-1`: @Composable () -> Unit = {
    Element.Text.Title4("A")
}

internal val `lambda-2`: @Composable () -> Unit = {
    Icon(Illustration.Plus, "Plus")
}

/**
 * Selection starts empty, and each pick writes back into remembered state, so the picker
 * recomposes showing the new choice.
 */
internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {
    var selectedIllustration by remember { mutableStateOf<Illustration?>(null) }
    IllustrationPicker(
        selected = selectedIllustration,
        onSelect = { selectedIllustration = it }
    )
}

internal val `lambda-4`: @Composable () -> Unit = IllustrationPickerContent
