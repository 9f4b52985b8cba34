/*
 * Calls SectionTitleWithBadgeVariants with "Subtitle" as the first argument and null as the
 * second. This is the reverse of the combination used in Preview4.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.SDUiSectionTitlePreview5() {
    SectionTitleWithBadgeVariants(
        "Subtitle",
        null
    )
}
