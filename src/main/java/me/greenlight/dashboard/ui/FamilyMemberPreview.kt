/*
 * Previews FamilyMember with fixed sample text, a no-op activity handler and 16 dp of padding
 * around it.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

class FamilyMemberPreview {
    @Preview
    @Composable
    fun FamilyMemberPreview() {
        // The spending amounts arrive as ready-made strings, so any currency formatting happens
        // before FamilyMember is called.
        FamilyMember(
            name = "abc.com",
            spentToday = "$76.23",
            spentMonth = "Spending",
            activityText = "Send $",
            onActivityClick = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
