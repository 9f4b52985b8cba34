/*
 * Feeds JobItem a short title together with long filler text for subtitle, description and note
 * and a nine-digit balance string. The preview then shows the item with far more text than
 * JobItemPreview1, unchecked and with no avatar.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview10() {
    // Balance arrives here as ready-made text, so no number formatting happens in this function.
    // The $ in "$100,000,000" is followed by a digit rather than an identifier or brace, so Kotlin
    // keeps it as a literal character.
    JobItem(
        id = "JobId",
        title = "A long title for the job",
        subtitle = "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        description = "Job description - Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        badgeText = "Child Name",
        badgeAvatarUrl = null,
        balance = "$100,000,000",
        note = "Lorem ipsum dolor sit, sed do ut et magna. Ut ad minim, ut ex ea. Dolor in eu. Non sunt in qui anim id est.",
        isChecked = false,
        onCheckedChange = JobItemPreview10OnCheckedChange,
        onClick = JobItemPreview10OnClick,
        modifier = Modifier.padding(GLUiTheme.spacing.md)
    )
}
