/*
 * Draws a centered balance header: a title, a large balance figure and, when both badge strings
 * are filled in, a badge that can be tapped. MainBalance is an object whose invoke operator is the
 * composable, so callers write MainBalance(...) as if it were a function. The children are stacked
 * from the top, with a spacer after the title and another after the balance.
 */
package me.greenlight.accountsHub.components.mainBalance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Display1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import kotlin.text.isNullOrBlank

object MainBalance {
    @Composable
    operator fun invoke(
        title: String,
        balance: String,
        badgeText: String?,
        badgeName: String?,
        modifier: Modifier = Modifier,
        icon: Icon? = null,
        onBadgeClick: (() -> Unit)? = null,
    ) {
        // The caller's modifier comes first and fillMaxWidth is added after it, so padding or
        // other settings from the caller are applied before the width is stretched.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Element.Text.Title5(title)
            Element.Space.Vertical.Xxs()
            Element.Text.Display1(balance)
            Element.Space.Vertical.Sm()
            // The badge is only shown when both its name and its text are present
            if (!badgeName.isNullOrBlank() && !badgeText.isNullOrBlank()) {
                // A blank string counts as absent. For example, a badgeName of "  " hides the
                // badge even when badgeText is set. In that case icon and onBadgeClick are never
                // used.
                Element.Badge.byName(
                    badgeName,
                    badgeText,
                    icon = icon,
                    onClick = onBadgeClick
                )
            }
        }
    }
}
