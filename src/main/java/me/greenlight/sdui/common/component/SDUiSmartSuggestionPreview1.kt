/*
 * Renders two smart suggestions in one vertical list padded by the theme's md spacing token. They
 * have the same headline, subhead, footnote, CTA title, media and onTap. The first has a trailing
 * arrow icon and the second has none, so the layout can be compared with and without the icon.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * This function is internal and extends ColumnScope, so SDUiSmartSuggestionPreview2 can pass it to
 * ColorPreviewTable.
 */
@Composable
internal fun ColumnScope.SDUiSmartSuggestionPreview1() {
    // Unlike the other previews, onTap here is a non-null string, "openReferrals", not null. Both
    // suggestions are idle, and each child's id names its icon case.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiSmartSuggestion(
                headline = "Invite friends, get $600",
                subhead = "Every friend you invite can earn you more!",
                footnoteTitle = "Use by July 26, 2023",
                ctaTitle = "Learn more",
                media = "image url",
                icon = "ic_arrow_right",
                id = "smartSuggestionWithIcon",
                onTap = "openReferrals",
                trackingId = null, loading = false,
            ),
            SDUiSmartSuggestion(
                headline = "Invite friends, get $600",
                subhead = "Every friend you invite can earn you more!",
                footnoteTitle = "Use by July 26, 2023",
                ctaTitle = "Learn more",
                media = "image url",
                icon = null,
                id = "smartSuggestionWithOutIcon",
                onTap = "openReferrals",
                trackingId = null, loading = false,
            )
        ),
        loading = false,
    ).Ui(modifier = Modifier.padding(GLUiTheme.spacing.md))
}
