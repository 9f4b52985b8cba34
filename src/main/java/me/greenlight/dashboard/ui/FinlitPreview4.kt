/*
 * Previews LevelUpEngaged under the name FinLit, with the same arguments as FinlitPreview3.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

class FinlitPreview4 {
    @Preview
    @Composable
    fun FinLit() {
        // "1200/1500" and "To Level 15" are literal text, so the preview shows no progress that is
        // computed from numbers.
        LevelUpEngaged(
            cta = "Level Up",
            illustration = Illustration.StarTeal,
            leadingIndicatorText = "1000",
            leadingIndicatorSubText = "Coins",
            trailingIndicatorText = "1200/1500",
            trailingIndicatorSubText = "To Level 15",
            modifier = Modifier.padding(16.dp),
            onActionClick = {}
        )
    }
}
