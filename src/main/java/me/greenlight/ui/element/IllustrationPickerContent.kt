/*
 * Lays out every Illustration value in an adaptive grid and holds the clicked one in remembered
 * state. While a choice is held, its resource entry name is looked up from the current context and
 * shown in a centered popup card. Dismissing the popup clears the state, which removes the popup
 * on the next composition.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import me.greenlight.ui.token.GLUiTheme

// Grid of every illustration; clicking one shows its resource name in a popup.
internal val IllustrationPickerContent: @Composable () -> Unit = {
    var showIllustration by remember { mutableStateOf<Illustration?>(null) }

    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 64.dp),
        contentPadding = PaddingValues(GLUiTheme.spacing.md),
        content = {
            items(Illustration.values()) {
                Box(modifier = Modifier.padding(GLUiTheme.spacing.xxs)) {
                    // Each illustration is invoked as a composable and given a clickable modifier
                    // that records it as the shown one.
                    it(
                        modifier = Modifier.clickable(
                            onClick = { showIllustration = it }
                        )
                    )
                }
            }
        }
    )

    if (showIllustration != null) {
        // The double-bang is needed because a delegated var can't be smart-cast after the null
        // check.
        val name = LocalContext.current.resources.getResourceEntryName(
            showIllustration!!.resId
        )

        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { showIllustration = null }
        ) {
            Element.Card.Elevated {
                Element.Text.Title4(name)
            }
        }
    }
}
