/*
 * Shows the empty-transactions card illustration in a fixed 112 dp square, since size sets both
 * width and height regardless of the surrounding layout.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

@Composable
internal fun ComposableSingletonsSectionEmptyState1() {
    Illustration.CardEmptyTransactions(
        modifier = Modifier.size(112.dp),
    )
}
