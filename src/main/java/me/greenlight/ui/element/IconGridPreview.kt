/*
 * Shows every Icon entry as a clickable image in an adaptive grid. Clicking an image stores that
 * icon in remembered state, and while that state is non-null a centered popup card shows the
 * icon's resource entry name. Dismissing the popup clears the state.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Popup
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun IconGridPreview() {
    // Null means no popup is shown. remember keeps the selection across recompositions but not
    // across configuration changes.
    var selectedIcon: Icon? by remember {
        mutableStateOf(value = null)
    }
    // Fits as many columns as the width allows, each at least IconSizeMd wide.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = IconSizeMd),
        contentPadding = PaddingValues(GLUiTheme.spacing.md),
        content = {
            items(Icon.entries) { icon ->
                Image(
                    painter = painterResource(id = icon.resId),
                    contentDescription = null,
                    modifier = Modifier.clickable { selectedIcon = icon },
                )
            }
        },
    )

    // This runs on every recomposition while an icon is selected, so choosing a different icon
    // rebuilds the popup with that icon's name.
    selectedIcon?.let { icon ->
        // The resource name is resolved before the popup opens and passed into it.
        val name = LocalContext.current.resources
            .getResourceEntryName(/* resId = */ icon.resId)
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = { selectedIcon = null },
        ) {
            Element.Card.Elevated {
                Element.Text.Title4(
                    text = name,
                )
            }
        }
    }
}
