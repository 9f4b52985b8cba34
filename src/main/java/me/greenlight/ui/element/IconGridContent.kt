/*
 * Fills a lazy grid with one padded cell per Icon value, each drawn with Md, and records the
 * tapped icon in the shared selection state.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import me.greenlight.ui.token.GLUiTheme

private class IconGridContent(private val selectedIconState: MutableState<Icon?>) :
    (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        lazyVerticalGrid.items(Icon.values()) { icon ->
            Box(modifier = Modifier.padding(GLUiTheme.spacing.xxs)) {
                // A click writes this icon to the shared state, replacing any earlier choice;
                // tapping the same icon again leaves it selected.
                icon.Md(modifier = Modifier.clickable() {
                    selectedIconState.value = icon
                })
            }
        }
    }
}
